package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gysh.dllhg.R;

public final class FraFileBinding {
    public final RecyclerView recycler;

    private FraFileBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static FraFileBinding bind(View root) {
        return new FraFileBinding(root);
    }
}
