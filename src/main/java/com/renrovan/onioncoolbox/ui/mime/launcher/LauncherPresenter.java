/*
 * Presenter contract for the launch screen, exposing its single launch check.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void checkLaunch();
}
