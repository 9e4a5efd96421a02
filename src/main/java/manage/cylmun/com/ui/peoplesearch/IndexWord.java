/*
 * Draws 27 labels in equal-height cells. A touch maps its y position to a cell index, records it
 * in touchIndex, notifies the listener and redraws. Release or cancel clears the highlight. The
 * listener hears about a letter only when the index changes.
 */
package manage.cylmun.com.ui.peoplesearch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter bar beside a people list: A to Z and "#", top to bottom. Touching or sliding over a
 * letter reports it to the IndexPressWord listener.
 */
public class IndexWord extends View {

    /**
     * This order fixes both where each label is drawn and which label is reported: index i covers
     * y from i*h/27 to (i+1)*h/27.
     */
    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touchIndex = -1;
    private IndexPressWord indexPressWord;

    public IndexWord(Context context) {
        this(context, null);
    }

    public IndexWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 is multiplied by scaledDensity, so the text follows the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / WORDS.length;
        for (int i = 0; i < WORDS.length; i++) {
            paint.setColor(i == touchIndex ? Color.parseColor("#3D6DFF") : Color.parseColor("#666666"));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting (ascent+descent)/2 moves the baseline down to
            // centre the text. For example, cellHeight 20, ascent -11 and descent 3 give y = 10 +
            // 4 = 14 for the first cell.
            float y = cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(WORDS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // For example, height 540 and y 100 give 100/540*27 = 5, which is "F". Casting
                // truncates toward zero, so a y slightly above the top still yields 0 ("A").
                int index = (int) (event.getY() / getHeight() * WORDS.length);
                // Repeating the same index sends no new notification. With no listener set, the
                // highlight still updates.
                if (index >= 0 && index < WORDS.length && index != touchIndex) {
                    touchIndex = index;
                    if (indexPressWord != null) {
                        indexPressWord.setIndexPressWord(WORDS[index]);
                    }
                    invalidate();
                }
                // Returning true on down keeps the later move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to -1 lets the next touch on the same letter notify again.
                touchIndex = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setIndexPressWord(IndexPressWord indexPressWord) {
        this.indexPressWord = indexPressWord;
    }

    public interface IndexPressWord {
        void setIndexPressWord(String word);
    }
}
