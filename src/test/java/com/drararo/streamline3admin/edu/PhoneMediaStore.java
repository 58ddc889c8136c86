/*
 * Serves a read-only media content provider at authority "media" through Robolectric. onCreate
 * writes three real files into the public external storage folders and records one row per file.
 * query first requires READ_EXTERNAL_STORAGE. It then filters rows by the URI's kind segment and
 * trailing id, and by the selection columns it recognises, and copies the requested columns by
 * name. Writes and getType do nothing.
 */
package com.drararo.streamline3admin.edu;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.Robolectric;

/**
 * The host's part: the phone's media store (authority "media") with what its shared storage holds,
 * two screenshots and a note, for the app's file picker to list. Like the phone's it answers only an
 * app granted READ_EXTERNAL_STORAGE. Used by {@link AppHostRun}.
 */
public class PhoneMediaStore extends ContentProvider {
    /**
     * The order matters: each row built in add stores its values at these same positions, and
     * query maps projection names to indexes here.
     */
    private static final String[] COLUMNS = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
    /**
     * One entry per file, in insertion order, filled by onCreate.
     */
    private final List<Object[]> files = new ArrayList<>();

    static void install() {
        // Robolectric creates and attaches the provider here, so onCreate runs and the files are
        // written at install time.
        Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
    }

    @Override
    public boolean onCreate() {
        // The two screenshots get different fill colours so their PNG contents differ.
        add(1, "Screenshot_playground.png", "image/png", "Screenshots", Color.rgb(70, 130, 180));
        add(2, "Screenshot_error.png", "image/png", "Screenshots", Color.rgb(200, 60, 60));
        // The colour is unused for a non-image file.
        add(3, "notes.txt", "text/plain", "Download", 0);
        return true;
    }

    private void add(long id, String name, String mime, String folder, int colour) {
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // An image MIME type gets a 64×64 PNG filled with the colour. Anything else gets a
            // single text line.
            if (mime.startsWith("image/")) {
                Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(colour);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(("Notes of " + name + "\n").getBytes());
            }
        } catch (java.io.IOException e) {
            // Write failures become unchecked, so onCreate fails instead of listing a file that
            // was never written.
            throw new IllegalStateException(e);
        }
        // The bucket id is the folder name's hash as a string, so both screenshots share one
        // bucket. The date added is base plus id, e.g. id 2 gives 1_700_000_002.
        files.add(new Object[]{id, name, mime, String.valueOf(folder.hashCode()), folder, file.getPath(), 1_700_000_000L + id});
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        // Checked before any row is read, so a caller without the grant gets no data at all.
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("no storage permission");
        }
        // content://media/external/{images|video}/media[/id] or content://media/external/file[/id]
        List<String> path = uri.getPathSegments();
        String last = path.get(path.size() - 1);
        String kind = path.size() > 1 ? path.get(1) : "file";
        String[] columns = projection != null ? projection : COLUMNS;
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] file : files) {
            String mime = (String) file[2];
            // Any kind other than images or video, such as "file", matches every MIME type.
            boolean match = kind.equals("images") ? mime.startsWith("image/") : kind.equals("video") ? mime.startsWith("video/") : true;
            if (last.matches("\\d+")) match &= file[0].equals(Long.parseLong(last));
            // The selection is only searched for column names, never parsed. A bucket filter
            // compares args[0], and a MIME filter accepts a row whose type appears anywhere in
            // args.
            if (selection != null && selection.contains(MediaStore.MediaColumns.BUCKET_ID)) match &= file[3].equals(args[0]);
            if (selection != null && selection.contains(MediaStore.MediaColumns.MIME_TYPE)) match &= Arrays.asList(args).contains(mime);
            if (!match) continue;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // A projection column not in COLUMNS is filled with null.
                int at = Arrays.asList(COLUMNS).indexOf(columns[i]);
                row[i] = at >= 0 ? file[at] : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The provider cannot be written through, so insert, delete and update change nothing.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
