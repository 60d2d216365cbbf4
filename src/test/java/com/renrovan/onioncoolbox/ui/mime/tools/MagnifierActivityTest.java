/*
 * Drives MagnifierActivity against the CameraX stubs, reading zoom and torch back from the
 * activity's cameraInfo LiveData. The first test goes through the start dialog and the camera
 * permission request, then checks the zoom buttons, the seek bar, the torch icon and the lock. The
 * second grants the permission before the activity is built and checks that the zoom buttons
 * clamp. Each step idles the main looper before it asserts.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    /**
     * Reads the current LiveData value, so a zoom must already have been set.
     */
    private static float zoom(MagnifierActivity m) {
        return m.cameraInfo.getZoomState().getValue().getLinearZoom();
    }

    /**
     * Clicks the view the given number of times, then idles the main looper so posted updates land
     * before the caller asserts.
     */
    private static void click(MagnifierActivity m, int id, int times) {
        for (int i = 0; i < times; i++) {
            m.findViewById(id).performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void asksForTheCameraThenZoomsLightsAndLocks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_magnifier).performClick();
        MagnifierActivity m = Robolectric.buildActivity(MagnifierActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Confirming the dialog shown on start is what leads to the permission request read next.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        var request = shadowOf(m).getLastRequestedPermission();
        shadowOf(m.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is recorded before the callback, and 0 is PackageManager.PERMISSION_GRANTED,
        // so the activity sees the permission both ways.
        m.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        shadowOf(getMainLooper()).idle();
        click(m, R.id.iv_add, 1);
        // One add gives 0.5 and one reduce then gives 0.4, so each button step is 0.1.
        assertEquals(0.5f, zoom(m), 1e-6f);
        click(m, R.id.iv_reduce, 1);
        assertEquals(0.4f, zoom(m), 1e-6f);
        ((SeekBar) m.findViewById(R.id.seek_bar)).setProgress(70);
        assertEquals(0.7f, zoom(m), 1e-6f);

        ImageView torch = m.findViewById(R.id.iv_kai);
        // The first pass (on = 1) lights the torch with icon aa_gj_ic6; the second (on = 0) turns
        // it off with aa_gj_ic5.
        for (int on = 1; on >= 0; on--) {
            click(m, R.id.iv_kai, 1);
            assertEquals(on, (int) m.cameraInfo.getTorchState().getValue());
            assertEquals(on == 1 ? R.mipmap.aa_gj_ic6 : R.mipmap.aa_gj_ic5, shadowOf(torch.getDrawable()).getCreatedFromResId());
        }

        ImageView frame = m.findViewById(R.id.locked_img_view);
        for (boolean locked : new boolean[]{true, false}) {
            click(m, R.id.iv_lock, 1);
            // Locking shows the captured frame: the stub's 64x48 JPEG turned by its 90-degree
            // rotation gives height 64.
            assertEquals(locked, frame.getVisibility() == View.VISIBLE && frame.getDrawable().getIntrinsicHeight() == 64);
            assertEquals(locked, m.findViewById(R.id.preview_view).getVisibility() == View.GONE);
            // While locked, the torch and zoom buttons are disabled; unlocking enables them again.
            for (int id : new int[]{R.id.iv_kai, R.id.iv_add, R.id.iv_reduce}) {
                assertEquals(!locked, m.findViewById(id).isEnabled());
            }
        }
    }

    @Test
    public void buttonsKeepTheZoomWithin10And100() {
        // Granting before the activity is built lets this test work without the dialog and
        // permission callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MagnifierActivity m = Robolectric.buildActivity(MagnifierActivity.class).setup().get();
        // Eight adds would overshoot, but the zoom stops at 1; twelve reduces then stop at 0.1
        // instead of going below it.
        click(m, R.id.iv_add, 8);
        assertEquals(1f, zoom(m), 1e-6f);
        click(m, R.id.iv_reduce, 12);
        assertEquals(0.1f, zoom(m), 1e-6f);
    }
}
