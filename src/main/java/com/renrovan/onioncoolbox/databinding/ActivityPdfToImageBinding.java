/*
 * Finds the views of the PDF conversion screen: a toolbar with an edit and cancel flipper, a list,
 * an empty label, a size chooser and a bottom bar with confirm.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.gysh.dllhg.R;

public final class ActivityPdfToImageBinding {
    public final View toolbarBack, tvEdit, tvCancel, tvConfirm, tvEmpty, bottomTool;
    public final TextView toolbarTitle, tvChooseSize;
    public final ViewFlipper rightViewFlipper;
    public final RecyclerView recycler;

    private ActivityPdfToImageBinding(View root) {
        toolbarBack = root.findViewById(R.id.toolbar_back);
        tvEdit = root.findViewById(R.id.tv_edit);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvConfirm = root.findViewById(R.id.tv_confirm);
        tvEmpty = root.findViewById(R.id.tv_empty);
        bottomTool = root.findViewById(R.id.bottom_tool);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        tvChooseSize = root.findViewById(R.id.tv_choose_size);
        rightViewFlipper = root.findViewById(R.id.right_view_flipper);
        recycler = root.findViewById(R.id.recycler);
    }

    public static ActivityPdfToImageBinding bind(View root) {
        return new ActivityPdfToImageBinding(root);
    }

    /**
     * Four views share the listener. tvEmpty, bottomTool, tvChooseSize, the title and the list get
     * none here, so a tap on the size chooser needs separate wiring.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        for (View view : new View[]{toolbarBack, tvEdit, tvCancel, tvConfirm}) {
            view.setOnClickListener(listener);
        }
    }
}
