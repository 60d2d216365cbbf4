/*
 * Holds the RecyclerView of the shared fra_list layout, which the document, zip and unzip list
 * pages fill with their own adapters.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gysh.dllhg.R;

public final class FraListBinding {
    public final RecyclerView recycler;

    private FraListBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }

    public static FraListBinding bind(View root) {
        return new FraListBinding(root);
    }
}
