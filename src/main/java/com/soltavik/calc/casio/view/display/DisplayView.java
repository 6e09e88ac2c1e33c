package com.soltavik.calc.casio.view.display;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import app.display.cursor.CursorState;
import app.expr.parse.ExpressionUtil;
import app.functions.MathFunction;
import app.token.PairableToken;
import app.token.base.TextElement;
import app.token.base.Token;
import app.util2.ClipboardUtil;
import matrix.MatrixValue;
import operators.Operator;

import com.soltavik.calc.casio.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The expression display: draws the token list in natural layout at the positions FormulaLayout
 * computes (x per token, and the baseline of each token, raised in exponents and numerators,
 * lowered in denominators and subscripts), with the blinking cursor that the arrow keys and a tap
 * move, pinch zoom, the error highlight and copy to the clipboard.
 * <p>
 * The cursor has two indices: the display index counts the places the cursor can stand on, and
 * the real index is the place in the token list where a key inserts. The hidden tokens that open
 * a part of a template (the "(" of "sin(", the start of an exponent, numerator, radicand or
 * argument, the fraction bar and the root sign) and the labels of a template (the "x=" of Σ)
 * belong to the place on their left, so the cursor never stands before them: after "sin(" the
 * cursor is inside the bracket, after "√" inside the radicand, after "x=" in its box.
 */
public class DisplayView extends NaturalView implements IDisplayView, GestureDetector.OnGestureListener {
    /**
     * Pinch zoom keeps the text size between these two bounds.
     */
    private static final float MIN_TEXT_SIZE = 12f;
    private static final float MAX_TEXT_SIZE = 400f;
    private final CursorState mCursor = new CursorState();
    private final GestureDetector mGestureDetector;
    private final ArrayList<Token> mErrorTokens = new ArrayList<>();
    /**
     * Toggles the cursor and reposts itself every half limit, so one on and one off phase make one
     * limit. Example: a limit of 1000 ms toggles every 500 ms. It runs until removeCallbacks is
     * called.
     */
    private final Runnable mBlink = new Runnable() {
        @Override
        public void run() {
            mCursor.toggleEnabled();
            invalidate();
            postDelayed(this, mCursor.getLimit() / 2);
        }
    };
    private ScaleGestureDetector mScaleDetector;
    private HorizontalScrollView mScrollView;
    private boolean mCursorEnable = true;
    /**
     * Set by enableGestureDetector. Until then, a tap does not move the cursor.
     */
    private boolean mTapMovesCursor;
    /**
     * A display index that may be out of range for the current expression. getCursorIndex bounds
     * it on every read.
     */
    private int mCursorIndex;

    public DisplayView(Context context) {
        this(context, null);
    }

    public DisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, this);
    }

    /**
     * Whether the cursor can stand before the token at index; it always can at the end.
     */
    private static boolean isCursorStop(List tokens, int index) {
        // index == size is the place after the last token.
        if (index >= tokens.size()) return true;
        Token token = (Token) tokens.get(index);
        if (token instanceof PairableToken) {
            switch (token.getCode()) {
                // The cursor never stands before these codes. It stands after them, inside the
                // part they open.
                case 26: case 28: case 30: case 35: case 36: case 38:
                case 40: case 42: case 44: case 46: case 48: case 50: case 52:
                    return false;
                case 22:
                    // Right after a MathFunction, 22 is that function's bracket, as in sin(, and
                    // takes no stop. Anywhere else it does.
                    return index == 0 || !(tokens.get(index - 1) instanceof MathFunction);
                default:
                    return true;
            }
        }
        // Labels, and the operators 12 and 13 that drawRoot and drawFractionBar draw, take no stop
        // either.
        return !(token instanceof TextElement)
                && !(token instanceof Operator && (token.getCode() == 12 || token.getCode() == 13));
    }

    /**
     * Whether the token closes a part of a template: the cursor before it is at the end of that
     * part, so it takes the height of the token on its left.
     */
    private static boolean isClosing(Token token) {
        if (!(token instanceof PairableToken)) return false;
        switch (token.getCode()) {
            // Without this, the cursor at the end of a part would take the closing token's
            // baseline rather than that of the part's last token.
            case 27: case 29: case 31: case 37: case 39: case 41: case 43: case 45: case 47: case 49: case 51: case 53:
                return true;
            default:
                return false;
        }
    }

    /**
     * The index of the token that pairs with the bracket at index (code and code + 1), or -1.
     */
    private static int findPair(List tokens, int index, int open) {
        // A token with code open searches right; any other searches left. The start token moves
        // depth to ±1, and the match is where depth comes back to 0. Example: ( a ( b ) ) from 0
        // gives depths 1, 1, 2, 2, 1, 0, so 5. A token that is neither open nor open + 1 returns
        // its own index. An unmatched bracket gives -1.
        int step = ((Token) tokens.get(index)).getCode() == open ? 1 : -1;
        int depth = 0;
        for (int i = index; i >= 0 && i < tokens.size(); i += step) {
            Token t = (Token) tokens.get(i);
            if (t instanceof PairableToken && t.getCode() == open) depth += step;
            else if (t instanceof PairableToken && t.getCode() == open + 1) depth -= step;
            if (depth == 0) return i;
        }
        return -1;
    }

    @Override
    public void display(List expr) {
        // Replaced under the same lock that onDraw holds, so a draw never sees the new list with
        // the old layout.
        synchronized (mExpression) {
            // A copy, so later changes to the caller's list do not reach the display.
            mExpression.replaceAll(new ArrayList(expr));
            // The reset makes layout() recompute positions on the next measure or draw.
            mFormulaLayout.reset();
        }
        // A new expression drops the error highlight.
        mErrorTokens.clear();
        showCursorNow();
        requestLayout();
        invalidate();
    }

    /**
     * Lays the line out once per expression. It returns false when layoutLine could not lay it
     * out, and the callers then skip anything that needs positions.
     */
    private boolean layout() {
        if (!mFormulaLayout.isReady()) {
            mFormulaLayout.layoutLine(mExpression);
        }
        return mFormulaLayout.isReady();
    }

    /**
     * the number of places the cursor can stand on
     */
    private int getStopCount() {
        // The count is always at least 1, since the end is always a stop. Example: [sin, (, x, )]
        // has stops at 0, 2, 3 and 4, so the count is 4.
        int count = 0;
        for (int i = 0; i <= mExpression.size(); i++) {
            if (isCursorStop(mExpression, i)) count++;
        }
        return count;
    }

    public int getCursorIndex() {
        // Example: with 4 stops, a stored 9 reads as 3 and -2 reads as 0.
        return Math.max(0, Math.min(mCursorIndex, getStopCount() - 1));
    }

    /**
     * Set where the cursor stands; the index is kept as it is and bounded when it is used, since
     * the callers set it before they show the expression it belongs to.
     */
    public void setCursorIndex(int index) {
        mCursorIndex = index;
        showCursorNow();
        invalidate();
    }

    public int getRealCursorIndex() {
        // This finds the n-th stop. In the example above, display index 1 gives real index 2, just
        // after the bracket.
        int displayIndex = getCursorIndex();
        for (int i = 0; i <= mExpression.size(); i++) {
            if (isCursorStop(mExpression, i) && displayIndex-- == 0) return i;
        }
        return mExpression.size();
    }

    public void setRealCursorIndex(int realIndex) {
        // Counts the stops before realIndex. An index that is not a stop lands on the next stop to
        // its right, so real 1 gives display 1, which is real 2.
        int displayIndex = 0;
        for (int i = 0; i < realIndex && i <= mExpression.size(); i++) {
            if (isCursorStop(mExpression, i)) displayIndex++;
        }
        setCursorIndex(displayIndex);
    }

    public CursorState getCursor() {
        return mCursor;
    }

    public boolean isCursorEnable() {
        return mCursorEnable;
    }

    public void setCursorEnable(boolean enable) {
        mCursorEnable = enable;
        invalidate();
    }

    public void moveLeft() {
        setCursorIndex(Math.max(getCursorIndex() - 1, 0));
    }

    public void moveRight() {
        // Not bounded here; getCursorIndex bounds it on the next read.
        setCursorIndex(getCursorIndex() + 1);
    }

    public void moveUp() {
        moveVertical(-1);
    }

    public void moveDown() {
        moveVertical(1);
    }

    /**
     * Moves the cursor to the nearest place on a line above (direction -1) or below (1); from a
     * numerator down into its denominator and from a denominator up into its numerator.
     */
    private void moveVertical(int direction) {
        // Positions come from the layout, so without one the cursor does not move.
        if (!layout()) return;
        int real = getRealCursorIndex();
        float[] current = getCursorPosition(real);
        int[] part = getOtherPart(real, direction);
        int best = -1;
        float bestDistance = Float.MAX_VALUE;
        int displayIndex = 0;
        for (int i = 0; i <= mExpression.size(); i++) {
            if (!isCursorStop(mExpression, i)) continue;
            float[] p = getCursorPosition(i);
            // dy is positive only in the chosen direction. A place counts as another line only if
            // it is more than a quarter text height away.
            float dy = (p[1] - current[1]) * direction;
            // Inside a fraction, only places after the other part's opening token, up to and
            // including its closing token, count.
            if (dy > mTextHeight / 4 && (part == null || i > part[0] && i <= part[1])) {
                // The distance is the horizontal gap plus the vertical gap.
                float distance = Math.abs(p[0] - current[0]) + dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = displayIndex;
                }
            }
            displayIndex++;
        }
        // With no place in that direction, the cursor stays where it is.
        if (best >= 0) setCursorIndex(best);
    }

    /**
     * The opening and closing tokens of the denominator below the numerator that holds the cursor
     * at index (direction 1), or of the numerator above the denominator that holds it (-1); null
     * outside such a part.
     */
    private int[] getOtherPart(int index, int direction) {
        // Down looks for the enclosing numerator (28), up for the enclosing denominator (30).
        // Other tokens are skipped.
        int open = direction > 0 ? 28 : 30;
        // Walking left, a whole part on the left takes depth to -1 and back to 0. The first
        // opening token that takes depth to 1 encloses the cursor.
        for (int i = index - 1, depth = 0; i >= 0; i--) {
            Token t = (Token) mExpression.get(i);
            if (!(t instanceof PairableToken) || t.getCode() != open && t.getCode() != open + 1) continue;
            depth += t.getCode() == open ? 1 : -1;
            if (depth == 1) {
                // a fraction is numerator (28 to 29), bar, denominator (30 to 31)
                if (direction < 0) return new int[]{findPair(mExpression, i - 2, 28), i - 2};
                int close = findPair(mExpression, i, open);
                // Going down, the same fraction gives 30 at 4 and its 31 at 6, so places 5 and 6
                // qualify.
                return new int[]{close + 2, findPair(mExpression, close + 2, 30)};
            }
        }
        return null;
    }

    /**
     * Put the cursor back at the start.
     */
    public void resetPosition() {
        setCursorIndex(0);
        // Also scrolls back to the left edge.
        if (mScrollView != null) mScrollView.scrollTo(0, 0);
    }

    public void setScrollView(HorizontalScrollView scrollView) {
        mScrollView = scrollView;
    }

    /**
     * Pinch to change the text size.
     */
    public void enableZoom() {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor multiplies the current size. Example: 40 × 1.5 gives 60, and
                // 300 × 2 is held at 400.
                setTextSize(Math.max(MIN_TEXT_SIZE, Math.min(MAX_TEXT_SIZE, mTextSize * detector.getScaleFactor())));
                return true;
            }
        });
    }

    /**
     * A tap moves the cursor to the place nearest to it.
     */
    public void enableGestureDetector() {
        mTapMovesCursor = true;
    }

    /**
     * Highlight the tokens where an error was found and put the cursor after the first.
     */
    public void drawErrorAt(Token... tokens) {
        mErrorTokens.clear();
        // Tokens are matched against the expression with equals.
        mErrorTokens.addAll(Arrays.asList(tokens));
        // The cursor goes after the first error token in list order, not argument order. With no
        // match it stays.
        for (int i = 0; i < mExpression.size(); i++) {
            if (mErrorTokens.contains(mExpression.get(i))) {
                setRealCursorIndex(i + 1);
                break;
            }
        }
        invalidate();
    }

    public void copyExprToClipboard() {
        ClipboardUtil.copyText(getContext(), "expression", ExpressionUtil.joinTokenText(mExpression));
        Toast.makeText(getContext(), R.string.copy_success, Toast.LENGTH_SHORT).show();
    }

    private void showCursorNow() {
        // The cursor shows at once and the blink restarts a half limit later, so a key press never
        // leaves the cursor hidden.
        mCursor.setEnabled(true);
        removeCallbacks(mBlink);
        // Posted only when attached; otherwise onAttachedToWindow starts it.
        if (isAttachedToWindow()) postDelayed(mBlink, mCursor.getLimit() / 2);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        showCursorNow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the blink, so the detached view no longer posts to itself.
        removeCallbacks(mBlink);
        super.onDetachedFromWindow();
    }

    /**
     * x and baseline of the cursor standing before the token at index
     */
    private float[] getCursorPosition(int index) {
        // xs must hold one entry past the last token, the x of the end, because index may equal
        // size.
        ArrayList xs = mFormulaLayout.getXPositions();
        ArrayList ys = mFormulaLayout.getYPositions();
        // With no tokens, the cursor stands at the padding on the start line.
        if (mExpression.isEmpty()) return new float[]{mPaddingX, mFormulaLayout.getStartY()};
        int yIndex = index;
        // The end and a closing token take the baseline of the token on their left, so at the end
        // of an exponent the cursor stays raised.
        if (index == mExpression.size() || isClosing((Token) mExpression.get(index))) yIndex = index - 1;
        // yIndex is -1 for a closing token at 0, so it is raised to 0.
        return new float[]{(float) xs.get(index), (float) ys.get(Math.max(yIndex, 0))};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        layout();
        // Leaves two text widths of room beyond the formula.
        int width = (int) (mFormulaLayout.getTotalWidth() + mTextWidth * 2);
        // Uses the lower of the lowest baseline and the start line, with padding above and below.
        int height = (int) (Math.max(mFormulaLayout.getMaxY(), mFormulaLayout.getStartY())
                + mTextHeight * X_PADDING_TO_TEXT_HEIGHT * 2);
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (mExpression) {
            if (!layout()) {
                // Without a layout, the plain text of the tokens is drawn on one line.
                canvas.drawText(ExpressionUtil.joinTokenText(mExpression), mPaddingX, mTextHeight * 1.5f, mTextPaint);
                return;
            }
            ArrayList xs = mFormulaLayout.getXPositions();
            ArrayList ys = mFormulaLayout.getYPositions();
            for (int i = 0; i < mExpression.size(); i++) {
                drawToken(canvas, i, (float) xs.get(i), (float) ys.get(i));
            }
            if (mCursorEnable) {
                float[] p = getCursorPosition(getRealCursorIndex());
                // The position is stored in the off phase too, so readers of getCursor always get
                // it.
                mCursor.setPosition(p[0], p[1]);
                if (mCursor.isEnabled()) {
                    // The line runs from 1.2 text heights above the baseline to a quarter below
                    // it.
                    canvas.drawLine(p[0], p[1] - mTextHeight * 1.2f, p[0], p[1] + mTextHeight * 0.25f, mCursorPaint);
                }
                scrollToCursor(p[0]);
            }
        }
    }

    private void scrollToCursor(final float x) {
        if (mScrollView == null) return;
        final int left = mScrollView.getScrollX();
        final int right = left + mScrollView.getWidth();
        // Scrolls only when the cursor is off screen or within one text width of the right edge.
        // It then centres the cursor.
        if (x < left || x > right - mTextWidth) {
            // Posted, so the scroll runs after this draw.
            mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    mScrollView.scrollTo((int) (x - mScrollView.getWidth() / 2f), 0);
                }
            });
        }
    }

    private void drawToken(Canvas canvas, int i, float x, float y) {
        Token t = (Token) mExpression.get(i);
        Paint paint = mTextPaint;
        if (mErrorTokens.contains(t)) {
            // Error tokens get a copy of the paint, so the shared text paint keeps its colour.
            paint = new Paint(mTextPaint);
            paint.setColor(mErrorColor);
        }
        int code = t.getCode();
        if (t instanceof PairableToken) {
            switch (code) {
                case 22: case 42: case 44: case 46: case 48: case 50:
                    drawBracket(canvas, i, x, code, true);
                    break;
                case 23: case 43: case 45: case 47: case 49: case 51:
                    // A closing code is drawn with its opening code, one less.
                    drawBracket(canvas, i, x, code - 1, false);
                    if (code == 45) canvas.drawText("dx", x + mTextWidth * 0.75f, y, paint);
                    break;
                case 38: case 39:
                    drawAbsBar(canvas, i, x + mUnitPadding, code);
                    break;
                // These take a place in the layout but draw nothing.
                case 26: case 27: case 28: case 29: case 30: case 31: case 34: case 35:
                case 36: case 37: case 40: case 41: case 52: case 53:
                    break;
                default:
                    canvas.drawText(t.getText(), x, y, paint);
            }
        } else if (t instanceof MathFunction && code == 68 || t instanceof Operator && code == 12) {
            drawRoot(canvas, i, x);
        } else if (t instanceof Operator && code == 13) {
            drawFractionBar(canvas, i, y);
        } else if (t instanceof MatrixValue) {
            drawMatrix(canvas, i, (MatrixValue) t, x, y, paint);
        } else if (t instanceof MathFunction && code == 79) {
            float small = mSubscriptPaint.getTextSize();
            canvas.drawText("d", x + mTextWidth * 0.25f, y - small * 0.8f, mSubscriptPaint);
            canvas.drawLine(x, y - small * 0.6f, x + mTextWidth, y - small * 0.6f, mPathPaint);
            canvas.drawText("dx", x, y + small * 0.4f, mSubscriptPaint);
        } else if (t instanceof MathFunction && code == 89) {
            canvas.drawText("\u222B", x, y, paint);
        } else if (t instanceof MathFunction && code == 78) {
            // Abs is drawn as the bars of its delimiters
        } else if (t instanceof Operator && code == 7) {
            Paint small = new Paint(paint);
            // Code 7 is drawn at four fifths of the text size.
            small.setTextSize(paint.getTextSize() * 4f / 5f);
            canvas.drawText(t.getText(), x, y, small);
        } else {
            canvas.drawText(t.getText(), x, y, paint);
        }
    }

    /**
     * top and bottom of the tokens between from and to (both excluded)
     */
    private float[] getExtent(int from, int to, float y) {
        ArrayList ys = mFormulaLayout.getYPositions();
        float top = y - mTextHeight, bottom = y;
        // from is -1 for an unmatched bracket, so the start is raised to 0. Example: from 2 to 5
        // looks at 3 and 4.
        for (int k = Math.max(from + 1, 0); k < to && k < mExpression.size(); k++) {
            float yk = (float) ys.get(k);
            top = Math.min(top, yk - mTextHeight);
            bottom = Math.max(bottom, yk);
        }
        // Adds one unit of padding above and a quarter text height below.
        return new float[]{top - mUnitPadding, bottom + mTextHeight * 0.25f};
    }

    private void drawBracket(Canvas canvas, int i, float x, int open, boolean opening) {
        int pair = findPair(mExpression, i, open);
        float y = (float) mFormulaLayout.getYPositions().get(i);
        // An opening bracket without a pair spans to the end of the expression. A closing one
        // without a pair spans from the start.
        float[] extent = opening ? getExtent(i, pair < 0 ? mExpression.size() : pair, y)
                : getExtent(pair, i, y);
        float width = mTextWidth * 0.75f;
        float outer = opening ? x + width * 0.8f : x + width * 0.2f;
        float inner = opening ? x + width * 0.2f : x + width * 0.8f;
        Path path = new Path();
        path.moveTo(outer, extent[0]);
        // The control point lies half the outer–inner gap beyond inner, so an opening bracket bows
        // left and a closing one bows right. Example: at width 1, an opening bracket ends at 0.8
        // with its control at -0.1.
        path.quadTo(inner - (outer - inner) * 0.5f, (extent[0] + extent[1]) / 2f, outer, extent[1]);
        canvas.drawPath(path, mPathPaint);
    }

    private void drawAbsBar(Canvas canvas, int i, float x, int code) {
        int pair = findPair(mExpression, i, 38);
        float y = (float) mFormulaLayout.getYPositions().get(i);
        // 38 opens and 39 closes; each bar spans the tokens between the pair.
        float[] extent = code == 38 ? getExtent(i, pair < 0 ? mExpression.size() : pair, y) : getExtent(pair, i, y);
        canvas.drawLine(x, extent[0], x, extent[1], mPathPaint);
    }

    /**
     * The root sign in front of the radicand (the tokens between the codes 36 and 37 after it),
     * with its bar over the radicand.
     */
    private void drawRoot(Canvas canvas, int i, float x) {
        ArrayList xs = mFormulaLayout.getXPositions();
        int start = i + 1;
        // The radicand starts right after the root sign. Without a matching end, it runs to the
        // end of the expression.
        int end = start < mExpression.size() ? findPair(mExpression, start, 36) : -1;
        if (end < 0) end = mExpression.size();
        float y = (float) mFormulaLayout.getYPositions().get(i);
        float[] extent = getExtent(start, end, y);
        // xs.get(end) is the x of the closing token, or of the end when end equals size.
        float right = (float) xs.get(end) + mUnitPadding;
        Path path = new Path();
        // The sign starts 35% of the height up, goes down to the bottom, up to the top, then right
        // along the bar.
        path.moveTo(x, extent[1] - (extent[1] - extent[0]) * 0.35f);
        path.lineTo(x + mTextWidth * 0.3f, extent[1]);
        path.lineTo(x + mTextWidth * 0.8f, extent[0]);
        path.lineTo(right, extent[0]);
        canvas.drawPath(path, mPathPaint);
    }

    /**
     * The bar of a fraction (code 13): as wide as the wider of the numerator (codes 28 to 29
     * before it) and the denominator (codes 30 to 31 after it).
     */
    private void drawFractionBar(Canvas canvas, int i, float y) {
        ArrayList xs = mFormulaLayout.getXPositions();
        int numeratorEnd = i - 1;
        int numeratorStart = numeratorEnd >= 0 ? findPair(mExpression, numeratorEnd, 28) : -1;
        int denominatorEnd = i + 1 < mExpression.size() ? findPair(mExpression, i + 1, 30) : -1;
        // No bar is drawn unless both parts are matched.
        if (numeratorStart < 0 || denominatorEnd < 0) return;
        // The token after the bar, the denominator's opening, gives the left edge of the
        // denominator.
        float left = Math.min((float) xs.get(numeratorStart), (float) xs.get(i + 1));
        float right = Math.max((float) xs.get(numeratorEnd), (float) xs.get(denominatorEnd));
        canvas.drawLine(left, y, right, y, mPathPaint);
    }

    /**
     * The cells of a matrix between two bars, centred on the line.
     */
    private void drawMatrix(Canvas canvas, int i, MatrixValue matrix, float x, float y, Paint paint) {
        // The right bar stands at the x of the next token, or of the end.
        float right = (float) mFormulaLayout.getXPositions().get(i + 1);
        float last = drawArray(x + mUnitPadding, y, canvas, matrix, paint);
        // drawArray returns the baseline of the last row. The top is one text height plus padding
        // higher per further row. Example: 2 rows, height 40 and padding 4 give last - 88.
        float top = last - (matrix.getRowCount() - 1) * (mTextHeight + mUnitPadding) - mTextHeight - mUnitPadding;
        canvas.drawLine(x, top, x, last + mUnitPadding, mPathPaint);
        canvas.drawLine(right, top, right, last + mUnitPadding, mPathPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (mScaleDetector != null) handled |= mScaleDetector.onTouchEvent(event);
        // The gesture detector is fed first and always, even when another detector handled the
        // event.
        return mGestureDetector.onTouchEvent(event) || handled;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true lets the detector deliver the tap that follows.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (mTapMovesCursor && mCursorEnable && layout()) {
            int best = 0;
            float bestDistance = Float.MAX_VALUE;
            int displayIndex = 0;
            for (int i = 0; i <= mExpression.size(); i++) {
                if (!isCursorStop(mExpression, i)) continue;
                float[] p = getCursorPosition(i);
                // Measured from the middle of the line, half a text height above the baseline.
                float distance = Math.abs(p[0] - e.getX()) + Math.abs(p[1] - mTextHeight / 2 - e.getY());
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = displayIndex;
                }
                displayIndex++;
            }
            setCursorIndex(best);
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
