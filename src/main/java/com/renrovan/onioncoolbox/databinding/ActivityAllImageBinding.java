/*
 * Finds the views of the all-media list screen inside a given root and exposes them as fields.
 * bind is the only way to build one. Six tappable views are kept privately in clickable, so
 * callers reach them only through setOnClickListener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.gysh.dllhg.R;

public final class ActivityAllImageBinding {
    public final ViewFlipper leftViewFlipper, rightViewFlipper;
    public final TextView toolbarTitle;
    public final RecyclerView recycler;
    public final View bottomTool;
    /**
     * Holds back, choose, edit, cancel, compress and delete, so one loop can wire them all.
     */
    private final View[] clickable;

    private ActivityAllImageBinding(View root) {
        leftViewFlipper = root.findViewById(R.id.left_view_flipper);
        rightViewFlipper = root.findViewById(R.id.right_view_flipper);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        recycler = root.findViewById(R.id.recycler);
        bottomTool = root.findViewById(R.id.bottom_tool);
        clickable = new View[]{root.findViewById(R.id.toolbar_back), root.findViewById(R.id.tv_choose), root.findViewById(R.id.tv_edit),
                root.findViewById(R.id.tv_cancel), root.findViewById(R.id.tv_compress), root.findViewById(R.id.tv_del)};
    }

    public static ActivityAllImageBinding bind(View root) {
        return new ActivityAllImageBinding(root);
    }

    /**
     * Gives all six views one listener, which must tell them apart by view id. Root must hold
     * every id looked up, since findViewById returns null for a missing one.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (View view : clickable) {
            view.setOnClickListener(listener);
        }
    }
}
