/*
 * Turns the back camera into a magnifier with CameraX. Once camera permission is granted, the
 * provider binds a preview and a still-capture use case to this activity's lifecycle. The zoom
 * field, from 0 to 100, stays in step with the seek bar and maps to linear zoom as zoom/100.
 * Locking captures one frame and shows it in place of the live preview. The torch is switched
 * through CameraControl. cameraControl and imageCapture stay null until binding finishes, so
 * controls first check for null.
 */
package com.renrovan.onioncoolbox.ui.mime.tools;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.gysh.dllhg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.renrovan.onioncoolbox.databinding.ActivityMagnifierBinding;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutionException;

public class MagnifierActivity extends BaseActivity<ActivityMagnifierBinding, BasePresenter> {

    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    private Preview preview;
    private CameraSelector cameraSelector;
    private ImageCapture imageCapture;
    private Camera camera;
    private CameraControl cameraControl;
    CameraInfo cameraInfo;
    /**
     * True while a frozen frame is shown, or is about to be shown, instead of the live preview.
     */
    private boolean isLocked = false;
    /**
     * Percentage of the linear zoom range; the starting 40 matches the 0.4f applied in
     * bindPreview.
     */
    private int zoom = 40;
    /**
     * Holds the torch state last requested, so onResume can turn the torch back on.
     */
    private boolean isFlashOn = false;

    private void startCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The provider comes from a future; the listener runs on the main executor, so binding and
        // view access happen on the UI thread.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                // If the provider cannot be obtained the camera stays unbound, and the null checks
                // turn every control into a no-op.
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        preview = new Preview.Builder().build();
        cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
        imageCapture = new ImageCapture.Builder().setFlashMode(ImageCapture.FLASH_MODE_OFF).build(); // 设置初始闪光灯模式为关闭

        preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
        // Binding to this activity's lifecycle opens and closes the camera along with the
        // activity.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        cameraControl = camera.getCameraControl();
        cameraInfo = camera.getCameraInfo();

        // 初始化缩放比例
        cameraControl.setLinearZoom(0.4f);
        // When the seek bar's progress changes, setProgress fires onProgressChanged, which stores
        // 40 and applies 0.4 again.
        binding.seekBar.setProgress(40);
    }

    private void captureImage() {
        // Returns without capturing until bindPreview has created imageCapture.
        if (imageCapture == null) {
            return;
        }

        // Capture is asynchronous, so the frozen frame only replaces the preview once
        // onCaptureSuccess runs, and only if the view is still locked.
        imageCapture.takePicture(ContextCompat.getMainExecutor(this), new ImageCapture.OnImageCapturedCallback() {
            @Override
            public void onCaptureSuccess(@NonNull ImageProxy imageProxy) {
                // If the user unlocked before the capture arrived, the frame is thrown away and
                // the live preview stays.
                if (isLocked) {
                    Bitmap bitmap = imageToBitmap(imageProxy);
                    binding.lockedImgView.setImageBitmap(bitmap);
                    binding.lockedImgView.setVisibility(View.VISIBLE);
                    binding.previewView.setVisibility(View.GONE);
                }
                // The image is closed in both branches so that CameraX can deliver later captures.
                imageProxy.close();
            }

            @Override
            public void onError(@NonNull ImageCaptureException exception) {
                // A failed capture leaves nothing to show, so the lock is undone, which also
                // enables the buttons again.
                if (isLocked) {
                    toggleLock();
                }
            }
        });
    }

    private Bitmap imageToBitmap(ImageProxy imageProxy) {
        // Relies on plane 0 holding a compressed image that BitmapFactory can decode.
        ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The matrix turns the frame by the capture's rotation, so it matches the preview.
        Matrix matrix = new Matrix();
        matrix.postRotate(imageProxy.getImageInfo().getRotationDegrees());
        // For example, a 4000×3000 frame with a rotation of 90 comes out as 3000×4000; filtering
        // smooths the resampled pixels.
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    private void toggleLock() {
        isLocked = !isLocked; // 切换冻结状态
        if (isLocked) {
            // Capture starts before the buttons are disabled, and the frame shows up later in
            // onCaptureSuccess.
            captureImage();
            //禁用调整倍数和开灯
            binding.ivKai.setEnabled(false);
            binding.ivReduce.setEnabled(false);
            binding.ivAdd.setEnabled(false);
        } else {
            binding.ivKai.setEnabled(true);
            binding.ivReduce.setEnabled(true);
            binding.ivAdd.setEnabled(true);
            binding.lockedImgView.setVisibility(View.GONE); // 隐藏ImageView
            binding.previewView.setVisibility(View.VISIBLE); // 显示PreviewView
        }
    }

    private void toggleFlash() {
        if (cameraControl == null) {
            return;
        }
        if (isFlashOn) {
            disableFlash();
        } else {
            enableFlash();
        }
        // The flag flips after the torch call, so it always holds the state that was just
        // requested.
        isFlashOn = !isFlashOn; // 切换闪光灯状态
    }

    private void enableFlash() {
        cameraControl.enableTorch(true); // 打开手电筒
        binding.ivKai.setImageResource(R.mipmap.aa_gj_ic6); // 更改按钮图标
    }

    private void disableFlash() {
        cameraControl.enableTorch(false); // 关闭手电筒
        binding.ivKai.setImageResource(R.mipmap.aa_gj_ic5); // 更改按钮图标
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.ivBack.setOnClickListener(this);
        // 监听SeekBar的滑动
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for programmatic setProgress, which keeps the +/- steps relative to
                // the bar; for example, progress 65 becomes linear zoom 0.65.
                zoom = progress;
                if (cameraControl != null) {
                    // 调整预览的缩放比例
                    cameraControl.setLinearZoom(progress / 100f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void initView() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 没有相机权限时先请求权限
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用相机权限，点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allPermission) {
                            // If permission is refused the camera never starts, and the controls
                            // do nothing because of their null checks.
                            if (allPermission) {
                                startCamera();
                            }
                        }
                    },
                    Manifest.permission.CAMERA);
        } else {
            startCamera();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The torch goes off while the camera is closed, so it is turned on again.
        if (isFlashOn) {
            enableFlash();
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_add) {
            // Steps of 10: from 40, presses give 50, 60 and so on, stopping once zoom reaches 100
            // (linear zoom 1.0).
            if (zoom < 100) {
                zoom += 10;
                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoom / 100f);
                }
                // Moving the bar fires onProgressChanged, which applies the same value again.
                binding.seekBar.setProgress(zoom);
            }
        } else if (view.getId() == R.id.iv_reduce) {
            // Button presses stop at 10 (linear zoom 0.1); only the seek bar can go lower.
            if (zoom > 10) {
                zoom -= 10;  // 缩小10%的倍率
                if (cameraControl != null) {
                    cameraControl.setLinearZoom(zoom / 100f);
                }
                binding.seekBar.setProgress(zoom);
            }
        } else if (view.getId() == R.id.iv_lock) {
            //冻结按钮
            toggleLock();
        } else if (view.getId() == R.id.iv_kai) {
            //闪光灯开关按钮
            toggleFlash();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_magnifier);
    }
}
