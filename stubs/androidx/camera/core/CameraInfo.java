/* Stand-in for CameraX, which is not served; the camera is a device. */
package androidx.camera.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class CameraInfo {
    final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    final MutableLiveData<Integer> torchState = new MutableLiveData<>(0); // TorchState: 0 off, 1 on

    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    public LiveData<Integer> getTorchState() {
        return torchState;
    }
}
