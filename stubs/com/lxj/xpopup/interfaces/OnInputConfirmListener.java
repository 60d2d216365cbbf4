/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.interfaces;

/** The confirm button of an input popup: hands on the typed text. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
