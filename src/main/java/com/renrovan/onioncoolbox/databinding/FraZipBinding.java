package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gysh.dllhg.R;

public final class FraZipBinding {
    public final RecyclerView recycler;

    private FraZipBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static FraZipBinding bind(View root) {
        return new FraZipBinding(root);
    }
}
