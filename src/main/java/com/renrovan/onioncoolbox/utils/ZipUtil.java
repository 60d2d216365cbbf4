package com.renrovan.onioncoolbox.utils;

import android.content.Context;

import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /** The folder of the app's archives, under VtbFileUtil.getBaseFilePath. */
    public static final String ZIP_DIR = "Zip";

    /**
     * Writes name.zip of the files at paths into the archives folder, each under its file name.
     */
    public static void zipFile(Context context, List<String> paths, String name) {
        File zip = new File(VtbFileUtil.getBaseFilePath(context, ZIP_DIR), name + ".zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (String path : paths) {
                File file = new File(path);
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
