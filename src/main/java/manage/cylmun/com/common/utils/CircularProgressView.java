/*
 * Draws a ring in a centred square: first the full grey track, then a round-capped arc on top.
 * Both paints get a 6 dp stroke in the constructor. setProgress and setProgColor2 store the new
 * value and call invalidate so that onDraw repaints.
 */
package manage.cylmun.com.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress ring: a grey track with an arc of progress percent (0 to 100) drawn clockwise from
 * the top.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels for this screen's density.
        float width = 6 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(width);
        backPaint.setColor(Color.parseColor("#EEEEEE"));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeWidth(width);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(Color.parseColor("#3D6DFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the rect is inset by half the stroke width to keep
        // the whole ring inside the view.
        float half = backPaint.getStrokeWidth() / 2;
        // The smaller side sets the diameter; for example, a 200x100 view gives a 100-wide square
        // centred from x 50 to x 150.
        float size = Math.min(getWidth(), getHeight());
        rect.set(half + (getWidth() - size) / 2, half + (getHeight() - size) / 2,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // A start angle of -90 means the top of the ring. Progress is clamped to 0..100, so 25
        // sweeps 90 degrees and 150 draws a full circle.
        canvas.drawArc(rect, -90, 360f * Math.max(0, Math.min(progress, 100)) / 100, false, progPaint);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * The colour of the progress arc.
     */
    public void setProgColor2(int color) {
        progPaint.setColor(color);
        invalidate();
    }
}
