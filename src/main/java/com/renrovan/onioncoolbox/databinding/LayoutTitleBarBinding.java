/*
 * Binds the back and title views of the shared title bar. The compass and flashlight bindings
 * build it from their include_title subtree.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;

import com.gysh.dllhg.R;

public final class LayoutTitleBarBinding {
    /**
     * Back is a TextView, so callers can set its text as well as its click.
     */
    public final TextView toolbarBack;
    public final TextView toolbarTitle;

    private LayoutTitleBarBinding(View root) {
        toolbarBack = root.findViewById(R.id.toolbar_back);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
    }

    public static LayoutTitleBarBinding bind(View root) {
        return new LayoutTitleBarBinding(root);
    }
}
