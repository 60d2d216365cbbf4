/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.Iu4e28L;

/** The confirm button of an input popup: hands on the typed text. */
public interface iIu4e28LLL1 {
    void IL1Iii(String text);
}
