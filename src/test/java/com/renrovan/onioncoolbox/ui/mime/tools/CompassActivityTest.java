/*
 * Checks the heading shown by CompassActivity's ChaosCompassView for given accelerometer and
 * magnetometer readings sent through Robolectric's SensorManager. Both sensors are added before
 * each test, so the activity finds them when it registers its listener. heading() then sends a
 * flat-device gravity reading followed by the field vector and reads getVal(). The first test
 * reaches the compass through MainActivity's button; the second builds it directly.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.gysh.dllhg.R;
import com.renrovan.onioncoolbox.ui.mime.main.MainActivity;
import com.renrovan.onioncoolbox.widget.view.ChaosCompassView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class CompassActivityTest {
    private SensorManager sm;
    /**
     * The same Sensor objects must be used in the events, since listeners receive events only for
     * the sensor they registered for.
     */
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    private final Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);

    @Before
    public void addSensors() {
        sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sm).addSensor(accelerometer);
        shadowOf(sm).addSensor(magnetometer);
    }

    /**
     * Call only once the activity is set up, so its listener is already registered to receive the
     * two events.
     */
    private float heading(Activity compass, float... geomagnetic) {
        // The device lies flat, with all gravity on the z axis.
        send(accelerometer, 0, 0, 9.81f);
        send(magnetometer, geomagnetic);
        return ((ChaosCompassView) compass.findViewById(R.id.ccv)).getVal();
    }

    private void send(Sensor sensor, float... values) {
        // The timestamp is fixed at 1 and only the values vary.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(1).build());
    }

    @Test
    public void eastReadingsShowAbout90() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_compass).performClick();
        Activity compass = Robolectric.buildActivity(CompassActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A field of (-22, 0, -40) on a flat device is expected to read 90 degrees, within 1.
        assertEquals(90, heading(compass, -22, 0, -40), 1);
    }

    @Test
    public void westWrapsFromNegativeTo270() {
        // Flipping x to +22 gives the mirror direction, which must show as 270 (within 1) rather
        // than a negative angle.
        assertEquals(270, heading(Robolectric.buildActivity(CompassActivity.class).setup().get(), 22, 0, -40), 1);
    }
}
