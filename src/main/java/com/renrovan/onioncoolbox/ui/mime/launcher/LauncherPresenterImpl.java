package com.renrovan.onioncoolbox.ui.mime.launcher;

/**
 * Leads the launcher on to the main screen once consent exists.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void checkLaunch() {
        view.toMain();
    }
}
