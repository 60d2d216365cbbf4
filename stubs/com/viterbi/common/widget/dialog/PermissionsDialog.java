/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The privacy consent dialog: links to the user agreement and the privacy policy, then agree or
 * decline. It cannot be dismissed without an answer.
 */
public class PermissionsDialog extends Dialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        setCancelable(false);
        setTitle("用户协议与隐私政策");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("请您阅读并同意《用户协议》和《隐私政策》后开始使用。");
        root.addView(message);
        root.addView(button(context, "《用户协议》", v -> callback.onXieyi()));
        root.addView(button(context, "《隐私政策》", v -> callback.onYinsi()));
        root.addView(button(context, "同意", v -> {
            dismiss();
            callback.onYes();
        }));
        root.addView(button(context, "不同意", v -> {
            dismiss();
            callback.onNo();
        }));
        setContentView(root);
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
