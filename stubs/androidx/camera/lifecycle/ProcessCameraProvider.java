/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class ProcessCameraProvider {

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        class Ready extends FutureTask<ProcessCameraProvider> implements ListenableFuture<ProcessCameraProvider> {
            Ready() {
                super(ProcessCameraProvider::new);
                run();
            }

            @Override
            public void addListener(Runnable listener, Executor executor) {
                executor.execute(listener);
            }
        }
        return new Ready();
    }

    /**
     * Ignores all arguments and returns a fresh Camera, whereas CameraX binds the use cases to the
     * lifecycle and the selected camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, Object... useCases) {
        return new Camera();
    }
}
