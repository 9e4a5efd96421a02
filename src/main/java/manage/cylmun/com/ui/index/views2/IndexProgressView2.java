/*
 * Circular progress indicator with a percentage label and a description line. initView sets all
 * three. upDateValue changes only the progress and its label, and keeps the description.
 */
package manage.cylmun.com.ui.index.views2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import manage.cylmun.com.R;
import manage.cylmun.com.common.utils.CircularProgressView;

public class IndexProgressView2  extends LinearLayout{

    private final CircularProgressView mProgressView;
    private final TextView mProgressValue;
    private final TextView mProgressDec;

    public IndexProgressView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_index_progress_view_2,this,true);

        mProgressView = findViewById(R.id.index_progress_view);
        mProgressValue = findViewById(R.id.progress_value);
        mProgressDec = findViewById(R.id.progress_dec);

    }

    /**
     * The same value drives the ring and the text, and the text adds a percent sign, so 45 gives
     * "45%".
     */
    public void initView(int value, String dec){
        mProgressView.setProgress(value);
        mProgressValue.setText(value+"%");
        mProgressDec.setText(dec);
    }

    /**
     * Used after the first setup, so the description passed to initView stays as it was.
     */
    public void upDateValue(int value){
        mProgressView.setProgress(value);
        mProgressValue.setText(value+"%");
    }

}
