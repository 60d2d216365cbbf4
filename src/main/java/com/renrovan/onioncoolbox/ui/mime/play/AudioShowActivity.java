/*
 * initView creates one MediaPlayer, onClickCallback toggles it and onDestroy releases it, so the
 * player lives exactly as long as the activity.
 */
package com.renrovan.onioncoolbox.ui.mime.play;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.databinding.ActivityAudioShowBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.io.IOException;

/**
 * Plays the FileHandleEntity of the "data" extra; tv_play pauses and plays on.
 */
public class AudioShowActivity extends BaseActivity<ActivityAudioShowBinding, BasePresenter> {
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    public void initView() {
        // The caller must put a FileHandleEntity under "data"; the cast fails for any other type.
        FileHandleEntity entity = (FileHandleEntity) getIntent().getSerializableExtra("data");
        binding.tvName.setText(entity.getFileName());
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(entity.getRealPath());
            // prepare is the blocking form, so the main thread waits until the file is ready
            // before start.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The label names the next action: after a pause it reads 播放 (play), after a start it
        // reads 暂停 (pause).
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.tvPlay.setText("播放");
        } else {
            mediaPlayer.start();
            binding.tvPlay.setText("暂停");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the player is not used after this.
        mediaPlayer.release();
    }
}
