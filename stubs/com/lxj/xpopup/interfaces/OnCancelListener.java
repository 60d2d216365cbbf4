/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.interfaces;

/** The cancel button of a popup. */
public interface OnCancelListener {
    void onCancel();
}
