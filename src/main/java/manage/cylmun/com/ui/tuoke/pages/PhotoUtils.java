/*
 * Two static launchers that send the camera or gallery intent from the caller's activity; the
 * caller handles the result itself.
 */
package manage.cylmun.com.ui.tuoke.pages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the camera or the gallery for a photo; the result comes back in onActivityResult under
 * the given request code.
 */
public class PhotoUtils {

    /**
     * Takes a photo into imageUri.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app write into imageUri; without this grant the other app could not
        // write to a content uri it does not own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Picks an image from the gallery.
     */
    public static void openPic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
