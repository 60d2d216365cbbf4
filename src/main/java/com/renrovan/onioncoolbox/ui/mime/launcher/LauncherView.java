/*
 * View contract that the launch presenter uses to send the user onward.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    /**
     * 跳转到首页
     */
    void toMain();
}
