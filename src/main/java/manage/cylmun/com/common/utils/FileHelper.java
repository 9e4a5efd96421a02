/*
 * Resolves a content Uri to the file path in its _data column: a null Uri gives null, and a failed
 * query gives an empty string.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class FileHelper {

    public static String getFileFromContentUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String[] projection = new String[2];
        projection[0] = "_data";
        projection[1] = "_display_name";
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            try {
                // If the cursor is empty or has no _data column, getString throws and the catch
                // returns an empty string; the finally block closes the cursor either way.
                return cursor.getString(cursor.getColumnIndex(projection[0]));
            } catch (Exception e) {
                return "";
            } finally {
                cursor.close();
            }
        }
        return "";
    }
}
