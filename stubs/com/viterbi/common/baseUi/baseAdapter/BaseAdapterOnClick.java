/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/** A click on a view of a list row. */
public interface BaseAdapterOnClick {
    void baseOnClick(View view, int position, Object obj);
}
