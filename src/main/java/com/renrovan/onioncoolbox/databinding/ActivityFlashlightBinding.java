/*
 * Binds the flashlight screen to the shared title bar and a start view. Back and start share one
 * click listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import com.gysh.dllhg.R;

public final class ActivityFlashlightBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final View viewStart;

    private ActivityFlashlightBinding(View root) {
        includeTitle = LayoutTitleBarBinding.bind(root.findViewById(R.id.include_title));
        viewStart = root.findViewById(R.id.view_start);
    }

    public static ActivityFlashlightBinding bind(View root) {
        return new ActivityFlashlightBinding(root);
    }

    /**
     * Both views report to the same listener, so it has to tell back from start by view id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
        viewStart.setOnClickListener(listener);
    }
}
