package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import com.gysh.dllhg.R;

public final class ActivityMainBinding {
    public final View tvDoc;

    private ActivityMainBinding(View root) {
        tvDoc = root.findViewById(R.id.tv_doc);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvDoc.setOnClickListener(listener);
    }
}
