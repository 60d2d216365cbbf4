/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.lxj.xpopup.XPopup;

import java.util.Arrays;
import java.util.Map;

/**
 * Asks for permissions: held ones answer at once; missing ones are explained in a confirm popup
 * first, then requested; a refusal shows the prompt. All files access is asked for on its settings
 * page. The callers' flags all ask for this one way.
 */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean allPermission);
    }

    private static int requests;

    public static void requestPersmissionsOnConfirmPopupPrompt(Context context, boolean popup, boolean request, String title,
                                                               String content, boolean showPrompt, String prompt,
                                                               PermissionListener listener, String... permissions) {
        if (granted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        new XPopup.Builder(context).asConfirm(title, content, "取消", "确定", () -> {
            ComponentActivity activity = (ComponentActivity) context;
            String key = "XXPermissionManager" + requests++;
            ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
            Runnable answer = () -> {
                launcher[0].unregister();
                boolean all = granted(context, permissions);
                if (!all) {
                    ToastUtils.showLong(prompt);
                }
                listener.requestResult(all);
            };
            if (Arrays.asList(permissions).contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.StartActivityForResult(), result -> answer.run());
                launcher[0] = settings;
                settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + context.getPackageName())));
            } else {
                ActivityResultLauncher<String[]> runtime = activity.getActivityResultRegistry().register(key,
                        new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> answer.run());
                launcher[0] = runtime;
                runtime.launch(permissions);
            }
        }, () -> listener.requestResult(false), false, context.getResources().getIdentifier("popup_confirm", "layout",
                context.getPackageName())).show();
    }

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            boolean held = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                    ? Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
                    : ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!held) {
                return false;
            }
        }
        return true;
    }
}
