/*
 * Draws a column of 27 index letters, "#" then A to Z, in equal slices of its height, and turns a
 * touch into the letter whose slice it falls in. The listener is told on each down and move inside
 * the view, never on lift or cancel.
 */
package manage.cylmun.com.ui.daixaidan.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index beside the city list: touching a letter reports it to the listener.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice: a view 540 high gives 20 per letter.
        float itemHeight = getHeight() / (float) LETTERS.length;
        // Text is 80% of the smaller of slice height and width, so letters fit a narrow or a short
        // view.
        paint.setTextSize(Math.min(itemHeight * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < LETTERS.length; i++) {
            // Each baseline sits 20% of a slice above that slice's bottom, centred horizontally.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * (i + 1) - itemHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps y to a slice: with height 540, y = 30 gives 30 / 540 * 27 = 1.5, truncated to 1,
        // which is "A".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // The bounds check drops touches dragged past the top or bottom, and lift and cancel
        // report nothing.
        if (index >= 0 && index < LETTERS.length && listener != null
                && event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            listener.onTouchingLetterChanged(LETTERS[index]);
        }
        // Always true, so the view keeps receiving the move events of a drag.
        return true;
    }
}
