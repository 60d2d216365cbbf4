package com.renrovan.onioncoolbox.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /** The folder of the app's archives, under VtbFileUtil.getBaseFilePath. */
    public static final String ZIP_DIR = "Zip";
    /** The folder of the unzip records: one folder per unzipped archive. */
    public static final String UNZIP_DIR = "UnZip";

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

    /**
     * Unzips the archive at path into the unzip records, in a folder named after the archive.
     */
    public static void unZipFile(Context context, String path) {
        File dir = new File(VtbFileUtil.getBaseFilePath(context, UNZIP_DIR), FileUtils.getFileNameNoExtension(path));
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(path))) {
            byte[] buffer = new byte[8192];
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File file = new File(dir, entry.getName());
                file.getParentFile().mkdirs();
                if (entry.isDirectory()) {
                    continue;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The files of the app's folder dirName that filter takes, as rows: size as text, date as
     * seconds.
     */
    public static List<ZFileBean> getFiles(Context context, String dirName, FileFilter filter) {
        List<ZFileBean> list = new ArrayList<>();
        for (File file : new File(VtbFileUtil.getBaseFilePath(context, dirName)).listFiles(filter)) {
            list.add(new ZFileBean(file.getName(), file.getPath(), ZFileUtil.getFileSize(FileUtils.getLength(file)),
                    String.valueOf(file.lastModified() / 1000)));
        }
        return list;
    }
}
