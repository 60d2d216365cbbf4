/*
 * A popup with one text field whose confirm button closes it and then hands the field's text to
 * the listener given at construction, as typed and possibly empty.
 */
package com.renrovan.onioncoolbox.widget.pop;

import android.content.Context;
import android.widget.EditText;

import com.gysh.dllhg.R;
import com.lxj.xpopup.core.BasePopupView;
import com.renrovan.onioncoolbox.listener.ResultListener;

/** 输入文件名, 确定时交给回调 */
public class SetNamePopup extends BasePopupView {
    /**
     * Must be non-null: the confirm click calls it with no check.
     */
    ResultListener<String> listener;

    public SetNamePopup(Context context, ResultListener<String> listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_set_name;
    }

    @Override
    protected void onCreate() {
        EditText etName = findViewById(R.id.et_name);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            listener.result(etName.getText().toString());
        });
    }
}
