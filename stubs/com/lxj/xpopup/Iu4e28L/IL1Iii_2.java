/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.Iu4e28L;

/** The cancel button of a popup. */
public interface IL1Iii_2 {
    void onCancel();
}
