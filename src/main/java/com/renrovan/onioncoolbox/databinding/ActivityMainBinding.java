package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final TextView tvMagnifier;
    public final TextView tvFlashlight;
    public final TextView tvCompass;

    private ActivityMainBinding(View root) {
        tvMagnifier = root.findViewById(R.id.tv_magnifier);
        tvFlashlight = root.findViewById(R.id.tv_flashlight);
        tvCompass = root.findViewById(R.id.tv_compass);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvMagnifier.setOnClickListener(listener);
        tvFlashlight.setOnClickListener(listener);
        tvCompass.setOnClickListener(listener);
    }
}
