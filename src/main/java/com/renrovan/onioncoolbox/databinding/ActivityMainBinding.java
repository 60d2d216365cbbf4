package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final TextView tvImage;
    public final TextView tvVideo;
    public final TextView tvAudio;

    private ActivityMainBinding(View root) {
        tvImage = root.findViewById(R.id.tv_image);
        tvVideo = root.findViewById(R.id.tv_video);
        tvAudio = root.findViewById(R.id.tv_audio);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvImage.setOnClickListener(listener);
        tvVideo.setOnClickListener(listener);
        tvAudio.setOnClickListener(listener);
    }
}
