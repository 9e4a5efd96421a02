// Stand-in for the lcw ImagePicker's gallery screen; see the class comment.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lcw.library.imagepicker.ImagePicker;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.ArrayList;

/**
 * Stand-in for the lcw ImagePicker's gallery screen. There is no gallery to pick from: the screen
 * finishes at once. When it is handed picked image paths (String list extra "selectItems" of the
 * intent that starts it), it answers RESULT_OK with the current selection plus those paths, up to
 * the "maxCount" extra, under "selectItems", as the picker does on confirm. Otherwise it answers
 * RESULT_CANCELED, as when the user backs out.
 */
public class ImagePickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> picked = getIntent().getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
        if (picked == null) {
            setResult(RESULT_CANCELED);
        } else {
            int maxCount = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_COUNT, 1);
            ArrayList<String> selection = SelectionManager.getInstance().getSelectPaths();
            for (String path : picked) {
                if (selection.size() < maxCount && !selection.contains(path)) {
                    selection.add(path);
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(selection)));
        }
        finish();
    }
}
