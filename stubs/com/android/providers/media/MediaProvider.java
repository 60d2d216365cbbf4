/*
 * Stand-in for Android's media provider (the host's, which Robolectric lacks): the start example
 * and the tests register it for MediaStore.AUTHORITY. Files come in as the media scanner hands them
 * (insert with _data, mime_type and, for video and audio, duration); a query answers from the files
 * on disk, so a deleted file is gone from the answers.
 */
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class MediaProvider extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
        row.put("table", uri.getPathSegments().get(1));
        rows.add(row);
        return ContentUris.withAppendedId(uri, rows.size());
    }

    /**
     * Rows of the uri's table (files: all), whose file exists, and, for a selection of
     * "mime_type = ?" or "mime_type like ?" clauses joined by OR, whose type matches an argument;
     * sorted by "numeric_column [ASC|DESC]".
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (selection != null && !selection.toLowerCase(Locale.ROOT)
                .matches("mime_type (=|like) \\?( or mime_type (=|like) \\?)*")) {
            throw new UnsupportedOperationException(selection);
        }
        String table = uri.getPathSegments().get(1);
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            File file = new File(row.getAsString(MediaStore.MediaColumns.DATA));
            if ((table.equals("file") || table.equals(row.getAsString("table"))) && file.exists()
                    && (selection == null || matches(row.getAsString(MediaStore.MediaColumns.MIME_TYPE), selectionArgs))) {
                ContentValues answer = new ContentValues(row);
                answer.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
                answer.put(MediaStore.MediaColumns.SIZE, file.length());
                answer.put(MediaStore.MediaColumns.DATE_ADDED, file.lastModified() / 1000);
                found.add(answer);
            }
        }
        if (sortOrder != null) {
            String[] order = sortOrder.split(" ");
            Comparator<ContentValues> byColumn = Comparator.comparingLong(row -> row.getAsLong(order[0]));
            found.sort(order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    private static boolean matches(String mimeType, String[] args) {
        for (String arg : args) {
            if (mimeType != null && mimeType.matches(Pattern.quote(arg).replace("%", "\\E.*\\Q"))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
