/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.base;

/**
 * A screen that a presenter drives.
 */
public interface BaseView {

    void hideLoading();
}
