/*
 * Resolves a picked uri to a readable file path. A file uri returns its own path; any other uri is
 * copied into the cache folder and the copy's path is returned. The empty string is returned for a
 * null uri or a failed copy.
 */
package manage.cylmun.com.ui.enclosure.view;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the uri a file picker returns into a path on the device. A content uri is copied into the
 * app's cache folder under its display name, since its real location is not readable directly.
 */
public class FileChooseUtil {

    /**
     * Keeps the application context of whichever caller arrives first, so the shared instance
     * doesn't hold an activity.
     */
    private static FileChooseUtil instance;
    private final Context context;

    private FileChooseUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileChooseUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FileChooseUtil(context);
        }
        return instance;
    }

    public String getChooseFileResultPath(Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Used when the query returns no cursor, no row or a null display name.
        String name = "file";
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        // getName() drops any folder parts from the display name, so "docs/a.pdf" is saved as
        // a.pdf directly in the cache folder; a later pick with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[2048];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return file.getAbsolutePath();
    }
}
