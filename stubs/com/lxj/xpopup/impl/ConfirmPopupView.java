/* Stand-in for the XPopup popup library, which no registry serves: popups shown as plain dialogs. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * A confirm popup on a layout with tv_title, tv_content, tv_cancel and tv_confirm; given an
 * input listener, also et_input, whose text confirm hands on.
 */
public class ConfirmPopupView extends BasePopupView {
    private final int layoutId;
    public String title, content, cancelText, confirmText, inputContent, hint;
    public boolean hideCancel;
    public OnConfirmListener confirmListener;
    public OnInputConfirmListener inputListener;
    public OnCancelListener cancelListener;

    public ConfirmPopupView(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate() {
        setText("tv_title", title);
        setText("tv_content", content);
        TextView cancel = setText("tv_cancel", cancelText);
        if (hideCancel) {
            cancel.setVisibility(View.GONE);
        }
        setText("tv_confirm", confirmText);
        EditText input = findViewByName("et_input");
        if (input != null) {
            input.setText(inputContent);
            input.setHint(hint);
        }
        cancel.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        findViewByName("tv_confirm").setOnClickListener(v -> {
            dismiss();
            if (inputListener != null) {
                inputListener.onConfirm(input.getText().toString());
            } else if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    /** Sets the text if there is one, else keeps the layout's own. */
    private TextView setText(String idName, String text) {
        TextView view = findViewByName(idName);
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
        return view;
    }
}
