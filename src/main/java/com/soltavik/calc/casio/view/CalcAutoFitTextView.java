/*
 * Shrinks the text size so the content fits inside the padding, and rechecks after every draw.
 * calculate lays the text out at the current size. If the summed line widths exceed the inner
 * width, or else the layout height exceeds the inner height, it binary-searches a smaller size
 * between 10 and the current one. It applies that size through setTextSize, so later draws use it.
 * The width check wins when both overflow.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Custom text view resize autmatic when text content is too long
 */
public class CalcAutoFitTextView extends CalcTextView {
    private static final String TAG = "CalcAutoFitTextView";

    public CalcAutoFitTextView(Context context) {
        super(context);
    }

    public CalcAutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcAutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void calculate() {
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        int innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        CharSequence source = getText();
        StaticLayout layout = new StaticLayout(source,
                getPaint(), innerWidth, alignment, 1.0f, 0.0f, false);
        // Wrapped text counts as if it were on one line: lines of 80 and 60 px against a 100 px
        // inner width trigger a shrink.
        if (getWidth(layout) > innerWidth) {
            TextPaint paint = new TextPaint(getPaint());
            float high = paint.getTextSize();
            // Sizes here are in pixels, and the search probes no size below this floor.
            float low = 10;
            while (low <= high) {
                // Middle may be fractional: low 10 and high 25 give 17.5. A probe that fits raises
                // low to middle+1, and one that overflows drops high to middle-1.
                float middle = (low + high) / 2;
                paint.setTextSize(middle);
                layout = new StaticLayout(source,
                        paint, innerWidth, alignment, 1.0f, 0.0f, false);

                float widthRendered = getWidth(layout);

                if (widthRendered == innerWidth) {
                    break;
                } else if (widthRendered < innerWidth) {
                    low = middle + 1;
                } else {
                    high = middle - 1;
                }
            }
            // Applies the last probed size, or the last that fitted when the last probe was too large.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelsToSp(high < paint.getTextSize() ? low - 1 : paint.getTextSize()));
        } else if (layout.getHeight() > innerHeight) {
            TextPaint paint = new TextPaint(getPaint());
            float high = paint.getTextSize();
            float low = 10;
            while (low <= high) {
                float middle = (low + high) / 2;
                paint.setTextSize(middle);
                layout = new StaticLayout(source,
                        paint, innerWidth, alignment, 1.0f, 0.0f, false);

                int textHeight = layout.getHeight();

                if (textHeight == innerHeight) {
                    break;
                } else if (textHeight < innerHeight) {
                    low = middle + 1;
                } else {
                    high = middle - 1;
                }
            }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelsToSp(high < paint.getTextSize() ? low - 1 : paint.getTextSize()));
        }
    }

    /**
     * Adds up every line's width rather than taking the widest, so a layout with zero lines yields
     * 0.
     */
    private float getWidth(StaticLayout layout) {
        int line = layout.getLineCount();
        float result = 0;
        for (int i = 0; i < line; i++) {
            result += layout.getLineWidth(i);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Runs after the text is drawn at the old size. Any exception from layout or resizing
            // is printed, and drawing carries on.
            calculate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns its argument unchanged, so the size handed to setTextSize stays in pixels to match
     * COMPLEX_UNIT_PX.
     */
    public float pixelsToSp(float px) {
        return px;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
    }
}
