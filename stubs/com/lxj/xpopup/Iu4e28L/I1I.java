/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.Iu4e28L;

/** The confirm button of a confirm popup. */
public interface I1I {
    void IL1Iii();
}
