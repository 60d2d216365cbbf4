/*
 * Checks that each press of the flashlight tool's view_start button toggles the torch of camera
 * "0" through CameraManager.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraManager;
import android.view.View;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class FlashlightActivityTest {

    @Test
    public void buttonTurnsTheTorchOnThenOff() {
        CameraManager cm = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        // Robolectric's CameraManager starts with no cameras, so camera "0" is added with default
        // characteristics before the activity is opened.
        shadowOf(cm).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_flashlight).performClick();
        View button = Robolectric.buildActivity(FlashlightActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().findViewById(R.id.view_start);
        button.performClick();
        // The first press turns the torch on and the second turns it off again.
        assertTrue(shadowOf(cm).getTorchMode("0"));
        button.performClick();
        assertFalse(shadowOf(cm).getTorchMode("0"));
    }
}
