/*
 * Finds the home screen's nine entry views and the frame that hosts a fragment, and routes taps on
 * all nine entries to one click listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvImage, tvVideo, tvAudio, tvDoc, tvImagePdf, tvPdfImage, tvMagnifier, tvFlashlight, tvCompass;
    /**
     * MainActivity places its fragment into this frame by the same id, fl_two.
     */
    public final FrameLayout flTwo;

    private ActivityMainBinding(View root) {
        tvImage = root.findViewById(R.id.tv_image);
        tvVideo = root.findViewById(R.id.tv_video);
        tvAudio = root.findViewById(R.id.tv_audio);
        tvDoc = root.findViewById(R.id.tv_doc);
        tvImagePdf = root.findViewById(R.id.tv_image_pdf);
        tvPdfImage = root.findViewById(R.id.tv_pdf_image);
        tvMagnifier = root.findViewById(R.id.tv_magnifier);
        tvFlashlight = root.findViewById(R.id.tv_flashlight);
        tvCompass = root.findViewById(R.id.tv_compass);
        flTwo = root.findViewById(R.id.fl_two);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    /**
     * MainActivity switches on the view id of these nine entries. Any view left out of this array
     * gets no listener here.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (View entry : new View[]{tvImage, tvVideo, tvAudio, tvDoc, tvImagePdf, tvPdfImage, tvMagnifier, tvFlashlight, tvCompass}) {
            entry.setOnClickListener(listener);
        }
    }
}
