/*
 * Binds the compass screen to a nested title-bar binding plus the compass view. setOnClickListener
 * wires only the title bar's back view.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.widget.view.ChaosCompassView;

public final class ActivityCompassBinding {
    public final LayoutTitleBarBinding includeTitle;
    public final ChaosCompassView ccv;

    private ActivityCompassBinding(View root) {
        // Binds the title bar against the included subtree, so its ids resolve inside that include
        // rather than across the whole screen.
        includeTitle = LayoutTitleBarBinding.bind(root.findViewById(R.id.include_title));
        ccv = root.findViewById(R.id.ccv);
    }

    public static ActivityCompassBinding bind(View root) {
        return new ActivityCompassBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
    }
}
