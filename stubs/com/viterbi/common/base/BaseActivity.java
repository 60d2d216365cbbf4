/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.ParameterizedType;

/**
 * Base screen: VDB is the layout's binding class, P the presenter. setDataBindingLayout sets the
 * layout, binds it through VDB's static bind(View), then calls initView and bindEvent. Clicks that
 * reach onClick go on to onClickCallback.
 */
public abstract class BaseActivity<VDB, P extends BasePresenter> extends AppCompatActivity implements View.OnClickListener {
    protected VDB binding;
    protected P presenter;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        binding = bind(getClass(), ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initView();
        bindEvent();
    }

    /**
     * Calls the static bind(View) of the binding class that the subclass names as its first type
     * argument.
     */
    @SuppressWarnings("unchecked")
    static <T> T bind(Class<?> screen, View root) {
        while (!(screen.getGenericSuperclass() instanceof ParameterizedType)) {
            screen = screen.getSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) screen.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (T) bindingClass.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot bind " + bindingClass, e);
        }
    }

    public void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public void skipAct(Class<?> target, Bundle bundle) {
        Intent intent = new Intent(this, target);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * These screens show no loading dialog of their own, so there is nothing to close.
     */
    public void hideLoadingDialog() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
