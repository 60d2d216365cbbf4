package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvDoc;
    public final FrameLayout flTwo;
    public final TextView tvMagnifier;
    public final TextView tvFlashlight;
    public final TextView tvCompass;

    private ActivityMainBinding(View root) {
        tvDoc = root.findViewById(R.id.tv_doc);
        flTwo = root.findViewById(R.id.fl_two);
        tvMagnifier = root.findViewById(R.id.tv_magnifier);
        tvFlashlight = root.findViewById(R.id.tv_flashlight);
        tvCompass = root.findViewById(R.id.tv_compass);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvDoc.setOnClickListener(listener);
        tvMagnifier.setOnClickListener(listener);
        tvFlashlight.setOnClickListener(listener);
        tvCompass.setOnClickListener(listener);
    }
}
