package app.files;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.drararo.streamline3admin.Streamline3AdminApplication;

import java.io.File;

public class FileUtils {
    /**
     * The file behind a picked file:// or content:// Uri, or null when the content provider does
     * not give its path.
     */
    public static File getFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = Streamline3AdminApplication.getInstance().getContentResolver();
        String[] projection = { MediaStore.MediaColumns.DATA };
        try (Cursor cursor = resolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                return path != null ? new File(path) : null;
            }
        }
        return null;
    }
}
