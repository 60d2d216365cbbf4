/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.Iu4e28L.I1I;
import com.lxj.xpopup.Iu4e28L.iIu4e28LLL1;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.util.Iu4e28iL;

public class IL1Iii_2 {

    /** The popup builder; XPopup.Builder is the same builder. */
    public static class IL1Iii_3 {
        private final Context context;

        public IL1Iii_3(Context context) {
            this.context = context;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }

        /** Image viewer for url, opened from srcView. */
        public BasePopupView I1I(ImageView srcView, Object url, Iu4e28iL loader) {
            return new ImageViewerPopupView(context, url, loader);
        }

        /** Input popup: confirm hands on the typed text. */
        public BasePopupView I丨L(String title, String content, String inputContent, String hint, iIu4e28LLL1 confirm,
                                   com.lxj.xpopup.Iu4e28L.IL1Iii_2 cancel, int layoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, layoutId);
            popup.title = title;
            popup.content = content;
            popup.inputContent = inputContent;
            popup.hint = hint;
            popup.inputListener = confirm;
            popup.cancelListener = cancel;
            return popup;
        }

        /** Confirm popup. */
        public BasePopupView IL1Iii(String title, String content, String cancelText, String confirmText, I1I confirm,
                                    com.lxj.xpopup.Iu4e28L.IL1Iii_2 cancel, boolean hideCancel, int layoutId) {
            ConfirmPopupView popup = new ConfirmPopupView(context, layoutId);
            popup.title = title;
            popup.content = content;
            popup.cancelText = cancelText;
            popup.confirmText = confirmText;
            popup.confirmListener = confirm;
            popup.cancelListener = cancel;
            popup.hideCancel = hideCancel;
            return popup;
        }
    }
}
