package com.renrovan.onioncoolbox.utils;

import android.content.Context;

import java.util.Locale;

public class VTBStringUtils {

    /**
     * A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String getVideoTime(long duration) {
        long seconds = duration / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Told to the user when a permission is refused.
     */
    public static String getPersmissionsPrompt(Context context) {
        return "未获得权限，该功能无法使用，可在系统设置中为应用开启权限";
    }
}
