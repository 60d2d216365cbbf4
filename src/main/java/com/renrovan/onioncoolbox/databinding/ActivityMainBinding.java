package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvImagePdf;
    public final View tvPdfImage;

    private ActivityMainBinding(View root) {
        tvImagePdf = root.findViewById(R.id.tv_image_pdf);
        tvPdfImage = root.findViewById(R.id.tv_pdf_image);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvImagePdf.setOnClickListener(listener);
        tvPdfImage.setOnClickListener(listener);
    }
}
