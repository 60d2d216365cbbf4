package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvDoc;
    public final FrameLayout flTwo;

    private ActivityMainBinding(View root) {
        tvDoc = root.findViewById(R.id.tv_doc);
        flTwo = root.findViewById(R.id.fl_two);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvDoc.setOnClickListener(listener);
    }
}
