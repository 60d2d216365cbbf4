/*
 * Shows a compass needle from the accelerometer and magnetometer. Each sensor event stores its
 * sensor's latest values. Once both sensors have reported, the two are combined into a rotation
 * matrix and then an azimuth in degrees, which is passed to ChaosCompassView. The listener is
 * registered in onResume and removed in onPause and onDestroy, so readings arrive only while the
 * screen is in the foreground.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import com.gysh.dllhg.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.renrovan.onioncoolbox.databinding.ActivityCompassBinding;
import com.renrovan.onioncoolbox.widget.view.ChaosCompassView;

public class CompassActivity extends BaseActivity<ActivityCompassBinding, BasePresenter> implements SensorEventListener {

    private SensorManager mSensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * Stays null until that sensor first reports, which keeps the azimuth from being computed from
     * only one source.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * Output buffers reused on every event so that no arrays are allocated per reading.
     */
    private float[] rotationMatrix = new float[9];
    private float[] orientation = new float[3];

    private ChaosCompassView chaosCompassView;
    private float val;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText("指南针");
        chaosCompassView = findViewById(R.id.ccv);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);


        I1I.I丨L().ILL(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_compass);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering again after onPause has no effect, but it also covers any path that skips
        // onPause.
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both sensors report at the UI rate, which is enough to animate the needle.
        mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values;
        }

        if (gravity != null && geomagnetic != null) {
            // getRotationMatrix returns false when the readings cannot give an orientation, for
            // example during free fall; the needle then keeps its last value.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
                mSensorManager.getOrientation(rotationMatrix, orientation);

                // getOrientation gives the azimuth in radians in [-π, π], so the degrees fall in
                // [-180, 180]. No declination is added, so the value is the azimuth measured
                // against the magnetic field readings.
                float azimuthDegrees = (float) Math.toDegrees(orientation[0]);

                // Ensure the value is within the range [0, 360)
                if (azimuthDegrees < 0) {
                    // For example, -90° becomes 270°, and 0° to 180° pass through unchanged.
                    azimuthDegrees += 360;
                }

                chaosCompassView.setVal(azimuthDegrees);
            }
        }
    }

    /**
     * Accuracy changes are ignored, so low-accuracy readings still move the needle.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
