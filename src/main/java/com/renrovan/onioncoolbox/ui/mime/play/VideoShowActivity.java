/*
 * Starts playback in initView from the path extra. The screen has no clicks to handle, so
 * bindEvent and onClickCallback stay empty.
 */
package com.renrovan.onioncoolbox.ui.mime.play;

import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.databinding.ActivityVideoShowBinding;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

/**
 * Plays the video at the "path" extra.
 */
public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_show);
    }

    @Override
    public void initView() {
        // The caller must supply a file path under "path". start is called at once, and VideoView
        // begins playing when the source is ready.
        binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        binding.videoView.start();
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View v) {
    }
}
