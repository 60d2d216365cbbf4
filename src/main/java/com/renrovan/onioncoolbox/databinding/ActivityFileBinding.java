/*
 * Finds the views of the document screen: a toolbar with a flipper, a tab strip over a ViewPager2,
 * a bottom compress and delete bar, and a container. Every field is public and final, filled once
 * by the private constructor that bind calls.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gysh.dllhg.R;

public final class ActivityFileBinding {
    public final View toolbarBack;
    public final TextView toolbarTitle;
    public final ViewFlipper rightViewFlipper;
    public final TextView tvEdit;
    public final TextView tvCancel;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPage;
    public final View bottomTool;
    public final TextView tvCompress;
    public final TextView tvDel;
    public final FrameLayout container;

    private ActivityFileBinding(View root) {
        toolbarBack = root.findViewById(R.id.toolbar_back);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        rightViewFlipper = root.findViewById(R.id.right_view_flipper);
        tvEdit = root.findViewById(R.id.tv_edit);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPage = root.findViewById(R.id.view_page);
        bottomTool = root.findViewById(R.id.bottom_tool);
        tvCompress = root.findViewById(R.id.tv_compress);
        tvDel = root.findViewById(R.id.tv_del);
        container = root.findViewById(R.id.container);
    }

    public static ActivityFileBinding bind(View root) {
        return new ActivityFileBinding(root);
    }

    /**
     * Back, edit, cancel, compress and delete share the listener. The title, tabs, pager, bottom
     * bar and container get none here, so any tab or page events need their own wiring.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (View view : new View[]{toolbarBack, tvEdit, tvCancel, tvCompress, tvDel}) {
            view.setOnClickListener(listener);
        }
    }
}
