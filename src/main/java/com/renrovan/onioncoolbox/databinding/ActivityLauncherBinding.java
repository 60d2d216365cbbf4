/*
 * Exposes the launcher screen's container and masker views. It sets no listeners, so any wiring
 * happens in the screen that binds it.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.gysh.dllhg.R;

public final class ActivityLauncherBinding {
    public final FrameLayout container;
    public final View masker;

    private ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }

    public static ActivityLauncherBinding bind(View root) {
        return new ActivityLauncherBinding(root);
    }
}
