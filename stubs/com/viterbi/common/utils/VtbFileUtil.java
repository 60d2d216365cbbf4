/* Stand-in for the maker's base library (com.viterbi.common), which no registry serves. */
package com.viterbi.common.utils;

import android.content.Context;

public class VtbFileUtil {

    /**
     * The app's own folder dirName on external storage, made on first use.
     */
    public static String getBaseFilePath(Context context, String dirName) {
        return context.getExternalFilesDir(dirName).getAbsolutePath();
    }
}
