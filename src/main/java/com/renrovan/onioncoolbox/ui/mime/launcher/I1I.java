package com.renrovan.onioncoolbox.ui.mime.launcher;

/**
 * Leads the launcher on to the main screen once consent exists.
 */
public class I1I implements LauncherPresenter {
    private final LauncherView view;

    public I1I(LauncherView view) {
        this.view = view;
    }

    @Override
    public void checkLaunch() {
        view.toMain();
    }
}
