package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Turns a picked file's uri into a file path (the feedback form attaches files by path). A file
 * uri gives its path; a content uri gives the media store's data column, or null when the
 * provider has none.
 */
public class FilePathResolver {
    public static final FilePathResolver instance = new FilePathResolver();

    public String getFilePath(Activity activity, Uri uri) throws URISyntaxException {
        String scheme = uri.getScheme();
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(scheme)) {
            throw new URISyntaxException(uri.toString(), "not a file or content uri");
        }
        String[] projection = {MediaStore.MediaColumns.DATA};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return column >= 0 ? cursor.getString(column) : null;
            }
        }
        return null;
    }
}
