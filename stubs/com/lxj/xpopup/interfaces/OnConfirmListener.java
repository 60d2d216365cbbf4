/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.interfaces;

/** The confirm button of a confirm popup. */
public interface OnConfirmListener {
    void onConfirm();
}
