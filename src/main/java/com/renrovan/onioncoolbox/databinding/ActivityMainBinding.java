package com.renrovan.onioncoolbox.databinding;

import android.view.View;

public final class ActivityMainBinding {

    private ActivityMainBinding(View root) {
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }

    public void setOnClickListener(View.OnClickListener listener) {
    }
}
