/*
 * One Robolectric test with native graphics. It prepares the provider, camera permission, external
 * storage and optional consent, and builds each started activity in turn. The screen is the
 * showing dialog, or else the last activity; printTexts prints its texts and it is rendered to a
 * PNG.
 */
package com.renrovan.onioncoolbox;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;
import com.renrovan.onioncoolbox.ui.mime.launcher.LauncherActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;

/**
 * The host's part of a start (the media provider, the camera and all files access granted):
 * launches the launcher activity as Android does on a fresh install
 * (with -Dconsented=true, as after consent was given), follows the activities the app starts,
 * prints the screen it reaches and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.addExternalDir("sdcard0");
        // Boolean.getBoolean is true only when the system property reads "true"; otherwise consent
        // stays unstored, so the privacy dialog path is reached.
        if (Boolean.getBoolean("consented")) {
            SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LauncherActivity.class.getName());
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // Each activity is built through setup (create, start, resume) and asked for the next
        // intent it started; the loop ends at the first activity that starts nothing.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is still showing; a dismissed one falls back to the
        // activity window.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getName() + (screen == activity.getWindow().getDecorView() ? "" : " + dialog"));
        printTexts(screen);
        // Bitmap.createBitmap rejects zero sizes, so a view that was never laid out still yields a
        // 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    /**
     * Depth-first, prints the text of each visible, non-empty TextView; a view that is not visible
     * cuts off its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
