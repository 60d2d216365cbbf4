/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup;

import android.content.Context;

public class XPopup {

    public static class Builder extends IL1Iii_2.IL1Iii_3 {
        public Builder(Context context) {
            super(context);
        }
    }
}
