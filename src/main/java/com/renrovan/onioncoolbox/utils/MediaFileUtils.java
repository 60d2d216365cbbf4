/*
 * getFilesByMediaType turns a type code into a content URI and an optional MIME filter, queries
 * the media store, and maps each row to a FileHandleEntity. getDocumentMimeTypes supplies the
 * filter for the document codes from the five MIME arrays.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.renrovan.onioncoolbox.entitys.FileHandleEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the media store for one kind of file, newest first.
 * 1 图片, 2 视频, 3 音频, 4 全部文档, 5 PDF, 6 TXT, 7 Word, 8 Excel, 9 PPT.
 */
public class MediaFileUtils {
    /**
     * Each array lists the MIME types of one document kind and serves both the single-kind case
     * and the combined list.
     */
    private static final String[] PDF = {"application/pdf"};
    private static final String[] TXT = {"text/plain"};
    private static final String[] WORD = {"application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    private static final String[] EXCEL = {"application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};
    private static final String[] PPT = {"application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"};

    public static List<FileHandleEntity> getFilesByMediaType(Context context, int type) {
        Uri uri;
        String[] mimeTypes = null;
        // Codes 1 to 3 query the whole image, video or audio table with no filter. Every other
        // code, including 0 or a negative number, queries the files table with a document filter.
        switch (type) {
            case 1:
                uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                break;
            case 2:
                uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                break;
            case 3:
                uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                break;
            default:
                uri = MediaStore.Files.getContentUri("external");
                mimeTypes = getDocumentMimeTypes(type);
        }
        String selection = null;
        // Builds one placeholder per MIME type joined by OR. For Word that is "mime_type = ? OR
        // mime_type = ?" with the two strings bound in order.
        if (mimeTypes != null) {
            String[] clauses = new String[mimeTypes.length];
            Arrays.fill(clauses, MediaStore.MediaColumns.MIME_TYPE + " = ?");
            selection = String.join(" OR ", clauses);
        }
        // The order here fixes the column indexes 0 to 5 that are read below.
        String[] projection = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
        List<FileHandleEntity> list = new ArrayList<>();
        // mimeTypes doubles as the selection arguments and, like the selection, stays null for
        // codes 1 to 3. The cursor is closed on exit, and a null cursor yields an empty list.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, mimeTypes,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                FileHandleEntity entity = new FileHandleEntity();
                entity.setPath(cursor.getString(0));
                // Both fields get the DATA column, so thumbnails and playback use the same file
                // path.
                entity.setRealPath(cursor.getString(0));
                entity.setFileName(cursor.getString(1));
                entity.setSize(cursor.getLong(2));
                // date_added is in seconds
                entity.setDateAddedTime(cursor.getLong(3) * 1000);
                entity.setMineType(cursor.getString(4));
                entity.setDuration(cursor.getLong(5));
                list.add(entity);
            }
        }
        return list;
    }

    private static String[] getDocumentMimeTypes(int type) {
        switch (type) {
            case 5:
                return PDF;
            case 6:
                return TXT;
            case 7:
                return WORD;
            case 8:
                return EXCEL;
            case 9:
                return PPT;
            default:
                List<String> all = new ArrayList<>();
                // Joins every kind: 2 Word, 1 text, 2 Excel, 2 PowerPoint and 1 PDF, giving eight
                // types and so eight placeholders.
                for (String[] kind : new String[][]{WORD, TXT, EXCEL, PPT, PDF}) {
                    all.addAll(Arrays.asList(kind));
                }
                return all.toArray(new String[0]);
        }
    }
}
