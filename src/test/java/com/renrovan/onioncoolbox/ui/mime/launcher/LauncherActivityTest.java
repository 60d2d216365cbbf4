/*
 * Robolectric tests of the launcher's consent dialog. Agreeing starts MainActivity and stores
 * consent, and stored consent skips the dialog. Declining finishes without starting anything, and
 * the two links open the agreement page with the matching text from App. Buttons are reached by
 * their text through click, and consent is read back from SharedPreferencesUtil.
 */
package com.renrovan.onioncoolbox.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renrovan.onioncoolbox.common.App;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /**
     * findViewsWithText matches by containment and ignores case, so a search for 同意 also finds
     * 不同意; the exact-equality check picks the right one. Every match is cast to TextView.
     */
    private static void click(Dialog dialog, String text) {
        ArrayList<android.view.View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        // Failing here stops a test from passing when no button carries exactly that text.
        throw new AssertionError("no " + text);
    }

    private static boolean consent() {
        return SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication());
    }

    @Test
    public void agreeingOpensMainAndStoresConsent() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog, "同意");
        // getNextStartedActivity takes the first intent the launcher started, so MainActivity must
        // head that queue.
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(consent());
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // No dialog was created at all, not just a hidden one.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningClosesTheAppAndStoresNothing() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        click(ShadowDialog.getLatestDialog(), "不同意");
        assertTrue(launcher.isFinishing());
        // Declining must start no activity and must leave the stored flag false.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(consent());
    }

    @Test
    public void linksShowTheAgreementAndThePrivacyText() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        String[][] links = {{"《用户协议》", App.appTerms}, {"《隐私政策》", App.appPrivacy}};
        for (String[] link : links) {
            click(dialog, link[0]);
            String text = link[1];
            // Each link click starts one activity; its intent is replayed into a fresh
            // UserPrivacyOrAgreementActivity, whose window must hold exactly one view containing
            // the expected text.
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            ArrayList<android.view.View> found = new ArrayList<>();
            page.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
        // Opening the pages must not dismiss the consent dialog.
        assertTrue(dialog.isShowing());
    }
}
