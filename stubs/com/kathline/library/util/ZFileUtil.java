/* Stand-in for the ZFileManager file library, which no registry serves. */
package com.kathline.library.util;

import java.util.Locale;

public class ZFileUtil {

    /** Bytes as text: "512 B", "1.5 KB", "2.0 MB", "1.1 GB". */
    public static String getFileSize(long size) {
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
