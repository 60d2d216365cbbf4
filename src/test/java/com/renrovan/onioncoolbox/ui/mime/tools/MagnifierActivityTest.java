package com.renrovan.onioncoolbox.ui.mime.tools;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.camera.core.TorchState;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MagnifierActivityTest {

    private static float zoom(MagnifierActivity m) {
        return m.cameraInfo.getZoomState().getValue().getLinearZoom();
    }

    private static void click(MagnifierActivity m, int id, int times) {
        for (int i = 0; i < times; i++) {
            m.findViewById(id).performClick();
        }
        shadowOf(getMainLooper()).idle();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void asksForTheCameraThenZoomsLightsAndLocks() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_magnifier).performClick();
        MagnifierActivity m = Robolectric.buildActivity(MagnifierActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(m).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(m.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        m.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(getMainLooper()).idle();
        assertEquals(0.4f, zoom(m), 1e-6f);
        click(m, R.id.iv_add, 1);
        assertEquals(0.5f, zoom(m), 1e-6f);
        click(m, R.id.iv_reduce, 2);
        assertEquals(0.3f, zoom(m), 1e-6f);
        ((SeekBar) m.findViewById(R.id.seek_bar)).setProgress(70);
        assertEquals(0.7f, zoom(m), 1e-6f);

        ImageView torch = m.findViewById(R.id.iv_kai);
        click(m, R.id.iv_kai, 1);
        assertEquals(TorchState.ON, (int) m.cameraInfo.getTorchState().getValue());
        assertEquals(R.mipmap.aa_gj_ic6, icon(torch));
        click(m, R.id.iv_kai, 1);
        assertEquals(TorchState.OFF, (int) m.cameraInfo.getTorchState().getValue());
        assertEquals(R.mipmap.aa_gj_ic5, icon(torch));

        ImageView locked = m.findViewById(R.id.locked_img_view);
        click(m, R.id.iv_lock, 1);
        assertEquals(View.VISIBLE, locked.getVisibility());
        assertNotNull(locked.getDrawable());
        assertEquals(View.GONE, m.findViewById(R.id.preview_view).getVisibility());
        assertFalse(torch.isEnabled() || m.findViewById(R.id.iv_add).isEnabled() || m.findViewById(R.id.iv_reduce).isEnabled());
        click(m, R.id.iv_lock, 1);
        assertEquals(View.GONE, locked.getVisibility());
        assertEquals(View.VISIBLE, m.findViewById(R.id.preview_view).getVisibility());
        assertTrue(torch.isEnabled() && m.findViewById(R.id.iv_add).isEnabled() && m.findViewById(R.id.iv_reduce).isEnabled());
    }

    @Test
    public void buttonsKeepTheZoomWithin10And100() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MagnifierActivity m = Robolectric.buildActivity(MagnifierActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        click(m, R.id.iv_add, 8);
        assertEquals(1f, zoom(m), 1e-6f);
        click(m, R.id.iv_reduce, 12);
        assertEquals(0.1f, zoom(m), 1e-6f);
    }
}
