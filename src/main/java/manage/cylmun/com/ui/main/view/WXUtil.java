/*
 * Static helpers that turn a Bitmap or an InputStream into a byte array and parse an int with a
 * fallback.
 */
package manage.cylmun.com.ui.main.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class WXUtil {

    private static final String TAG = "SDK_Sample.Util";
    private static final int MAX_DECODE_PICTURE_SIZE = 1920 * 1440;

    /**
     * Encodes as PNG, a lossless format that ignores the 100 quality value.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Copies one byte per read() until it returns -1. An exception prints a stack trace and
     * returns null, and the stream is left open for the caller.
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte imgdata[] = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns def for null, empty or unparseable input: "12a" gives def, and "42" gives 42.
     */
    public static int parseInt(final String string, final int def) {
        int result = def;
        try {
            if (string != null && string.length() > 0) {
                result = Integer.parseInt(string);
            }
        } catch (Exception e) {
            result = def;
        }

        return result;
    }
}
