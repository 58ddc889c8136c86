package app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * The file-system path behind a picked Uri, as one shared instance.
 */
public class FilePathResolver {

    public static final FilePathResolver instance = new FilePathResolver();

    /**
     * A file:// Uri gives its path, a content:// Uri the path its provider reports (or null);
     * any other scheme is refused.
     */
    public String getFilePath(Activity activity, Uri uri) throws URISyntaxException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            throw new URISyntaxException(uri.toString(), "not a file or content Uri");
        }
        String[] projection = { MediaStore.MediaColumns.DATA };
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
