/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;

public class XPopup {

    /** The popup builder. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Returns the popup untouched, whereas XPopup's builder first attaches its popup settings
         * to it.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }

        /** Image viewer for url, opened from srcView. */
        public BasePopupView asImageViewer(ImageView srcView, Object url, SmartGlideImageLoader loader) {
            // srcView is ignored here, so there is no opening animation from the source view as
            // there is in XPopup.
            return new ImageViewerPopupView(context, url, loader);
        }

        /** Input popup: confirm hands on the typed text. */
        public BasePopupView asInputConfirm(String title, String content, String inputContent, String hint,
                                            OnInputConfirmListener confirm, OnCancelListener cancel, int layoutId) {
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
        public BasePopupView asConfirm(String title, String content, String cancelText, String confirmText, OnConfirmListener confirm,
                                       OnCancelListener cancel, boolean hideCancel, int layoutId) {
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
