package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gysh.dllhg.R;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvDoc;
    public final View tvImagePdf;
    public final View tvPdfImage;
    public final FrameLayout flTwo;
    public final TextView tvMagnifier;
    public final TextView tvFlashlight;
    public final TextView tvCompass;

    private ActivityMainBinding(View root) {
        tvDoc = root.findViewById(R.id.tv_doc);
        tvImagePdf = root.findViewById(R.id.tv_image_pdf);
        tvPdfImage = root.findViewById(R.id.tv_pdf_image);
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
        tvImagePdf.setOnClickListener(listener);
        tvPdfImage.setOnClickListener(listener);
        tvMagnifier.setOnClickListener(listener);
        tvFlashlight.setOnClickListener(listener);
        tvCompass.setOnClickListener(listener);
    }
}
