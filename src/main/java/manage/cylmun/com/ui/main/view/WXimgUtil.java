/*
 * Converts a Bitmap into PNG bytes held in memory.
 */
package manage.cylmun.com.ui.main.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WXimgUtil {

    /**
     * Encodes bmp as PNG for a WeChat thumbnail; needRecycle frees bmp afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress works because the bytes are already in output; the caller must
        // not use bmp afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
