package com.xys.libzxing.zxing.activity.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the libzxing scanner screen com.xys.libzxing.zxing.activity.android.CaptureActivity.
 * There is no camera to scan with: the screen finishes at once. It returns a code only when it is
 * handed one, as the String extra "codedContent" of the intent that starts it; it then answers
 * RESULT_OK with that code under "codedContent", as the scanner does after a scan. Otherwise it
 * answers RESULT_CANCELED, as when the user backs out of the scanner.
 */
public class CaptureActivity extends Activity {
    public static final String EXTRA_CODED_CONTENT = "codedContent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra(EXTRA_CODED_CONTENT);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_CODED_CONTENT, code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
