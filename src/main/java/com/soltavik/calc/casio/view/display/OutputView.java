/*
 * Result display that adds gesture-driven precision control to DisplayView. display keeps the raw
 * tokens in mTempExpr, reloads the sci, fix and eng digit counts from preferences, and shows the
 * tokens after ExpressionParser.prepareTokens. Touch and scroll events go to an OutputTouchHandler
 * registered with this view as its PrecisionListener. onPrecisionIncrease and onPrecisionDecrease
 * reformat the single number in mTempExpr and show it through the parent's display, which skips
 * the reload. Single taps reach a stored click listener, a long press copies the expression, and a
 * state list background draws an outline while the view is selected.
 */
package com.soltavik.calc.casio.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import app.display.touch.OutputTouchHandler;
import app.display.touch.PrecisionListener;
import app.token.base.TextElement;
import app.token.base.Token;
import keys.NumberValue;
import app.parser.ExpressionParser;
import app.expression.ExprConverter;
import app.numberformat.FormatMode;
import app.numberformat.NumberFormatter;
import app.util.matrix.Lists;
import app.util.matrix.Vector2;

import com.soltavik.calc.casio.R;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class OutputView extends DisplayView implements PrecisionListener {
    //the tag for use in debug log
    private static final String TAG = "OutputView";
    /**
     * Digit counts stay within 0 to 15 inclusive.
     */
    private static final int MAX_PRECISION = 15;
    private static final int MIN_PRECISION = 0;
    private int sciPrecision;
    private int engPrecision;
    private int fixPrecision;
    /**
     * When true, display reloads the digit counts and touch and scroll events go to the gesture
     * helper.
     */
    private boolean mAutoChangePrecision = true;
    private View.OnClickListener clickListener;
    /**
     * True while the plain full-digit form of the number is on screen; onPrecisionDecrease clears
     * it.
     */
    private boolean mIsShowingBigDecimal;

    private OutputTouchHandler mChangePrecisionGestureHelper;
    /**
     * Raw tokens from the last display call; the precision methods format its first element.
     */
    private Vector2 mTempExpr;

    private boolean isSingleLine = false;

    /**
     * Default constructor
     *
     * @param context - Activity Context
     */
    public OutputView(Context context) {
        super(context);
        setup(context, null);
    }

    public OutputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    /**
     * Set init precession
     *
     * @param expr - input expression
     */
    private void init(List expr) {
        mTempExpr = new Vector2(expr);
        // Each new result starts from the preference digit counts, which discards any adjustment
        // made by gesture.
        engPrecision = mSetting.getEngDigits();
        fixPrecision = mSetting.getFixDigits();
        sciPrecision = mSetting.getSciDigits();
    }

    /**
     * Build a state list background: the current background, an outline when selected
     * and the theme highlight when pressed
     */

    private Drawable makeBackground(Context context) {
        // The selected state gets a 1dp outline with 2dp corners in the theme color over a
        // transparent fill.
        int strokeWidth = DisplayUtil.dpToPx(context, 1);
        int roundRadius = DisplayUtil.dpToPx(context, 2);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.TRANSPARENT);
        drawable.setCornerRadius(roundRadius);
        drawable.setStroke(strokeWidth, DisplayUtil.getThemeColor(context));

        // Whatever background is set at this point, for example from XML, becomes the fallback for
        // every other state.
        Drawable defaultDrawable = getBackground();
        Drawable pressedDrawable = null;

        TypedValue value = new TypedValue();
        Resources.Theme theme = getContext().getTheme();
        // theme attribute holding the pressed highlight drawable
        if (theme.resolveAttribute(R.attr.outputPressedBackground, value, true)) {
            // If the theme lacks the attribute, pressedDrawable stays null.
            pressedDrawable = ContextCompat.getDrawable(context, value.resourceId);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable takes the first state that matches, and StateSet.NOTHING matches every
        // state, so it comes last.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
        stateListDrawable.addState(StateSet.NOTHING, defaultDrawable);
        return stateListDrawable;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setup(Context context, AttributeSet attrs) {
        // Output is read-only, so no cursor is shown; clickable and focusable let it receive taps
        // and the selected state.
        setCursorEnable(false);
        setClickable(true);
        setFocusable(true);
        mChangePrecisionGestureHelper = new OutputTouchHandler(this);
        mChangePrecisionGestureHelper.setListener(this);

        Drawable background = makeBackground(context);
        setBackgroundDrawable(background);
    }

    /**
     * Display the list of tokens in screen
     *
     * @param expr - list of token
     */
    @Override
    public void display(List expr) {
        if (mAutoChangePrecision)
            init(expr);
        // The copy keeps prepareTokens from acting on the caller's list.
        super.display(ExpressionParser.prepareTokens(new ArrayList(expr), getContext()));
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        copyExprToClipboard();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout is computed on first need, since getTotalWidth and getMaxY read from it.
        if (!mFormulaLayout.isReady()) {
            mFormulaLayout.layoutLine(mExpression);
        }

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Figure out how big we would like to be in the absence of other constraints
        int desiredWidth, desiredHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else {
            // The content width plus half a digit width; for example, total 300 with digit width
            // 30 gives 315.
            desiredWidth = (int) (mFormulaLayout.getTotalWidth() + mTextWidth * X_PADDING_TO_TEXT_HEIGHT);
            if (widthMode == MeasureSpec.AT_MOST) {
                desiredWidth = Math.min(desiredWidth, widthSize);
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else {
            float maxY = mFormulaLayout.getMaxY();
            // An empty expression gets one text height; otherwise maxY plus half a text height, so
            // maxY 80 with text height 40 gives 100.
            desiredHeight = mExpression.size() == 0 ? (int) mTextHeight :
                    (int) (maxY + mTextHeight * X_PADDING_TO_TEXT_HEIGHT);
            if (heightMode == MeasureSpec.AT_MOST) {
                desiredHeight = Math.min(desiredHeight, heightSize);
            }
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Decrease show precision of text number
     */
    @Override
    public void onPrecisionDecrease() {
        if (DebugLog.enabled) DebugLog.log(TAG, "onPrecisionDecrease() called");

        // Precision gestures apply only when the last result was a single number.
        if (mTempExpr == null) return;
        if (!ExprConverter.isSingleNumber(mTempExpr)) {
            return;
        }
        // Each count drops by one and stops at 0, so fix 2 becomes 1 and 0 stays 0.
        sciPrecision = Math.max(sciPrecision - 1, MIN_PRECISION);
        fixPrecision = Math.max(fixPrecision - 1, MIN_PRECISION);
        engPrecision = Math.max(engPrecision - 1, MIN_PRECISION);
        // Leaving the plain full-digit form ends the helper's current gesture and goes back to
        // formatted output.
        if (mIsShowingBigDecimal) {
            mChangePrecisionGestureHelper.endGesture();
            mIsShowingBigDecimal = false;
        }
        super.display(NumberFormatter.formatWithMode((NumberValue) mTempExpr.get(0),
                mSetting.getDisplayModeSetting(), mSetting, sciPrecision, fixPrecision, engPrecision));
    }

    /**
     * Increase precision of text number
     */
    @Override
    public void onPrecisionIncrease() {
        if (DebugLog.enabled) DebugLog.log(TAG, "onPrecisionIncrease() called");

        if (mTempExpr == null) return;
        if (!ExprConverter.isSingleNumber(mTempExpr)) {
            return;
        }
        // In NORMAL mode, increasing does not change the counts; it shows the number's full plain
        // text instead.
        if (mSetting.getDisplayModeSetting() == FormatMode.NORMAL) {
            //set show big decimal
            mChangePrecisionGestureHelper.endGesture();
            String result = NumberFormatter.formatPlain(((NumberValue) mTempExpr.get(0)).getText(), mSetting);
            super.display(Lists.listOf((Token) new TextElement(result)));
            mIsShowingBigDecimal = true;

        } else {
            // Each count rises by one and stops at 15.
            sciPrecision = Math.min(sciPrecision + 1, MAX_PRECISION);
            fixPrecision = Math.min(fixPrecision + 1, MAX_PRECISION);
            engPrecision = Math.min(engPrecision + 1, MAX_PRECISION);
            super.display(NumberFormatter.formatWithMode((NumberValue) mTempExpr.get(0),
                    mSetting.getDisplayModeSetting(), mSetting, sciPrecision,
                    fixPrecision, engPrecision));
        }

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mAutoChangePrecision)
            mChangePrecisionGestureHelper.onScroll(e1, e2, distanceX, distanceY);
        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Clicks are raised from gesture tap-up because the listener is kept here rather than
        // given to View.
        if (clickListener != null) {
            clickListener.onClick(this);
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAutoChangePrecision) {
            mChangePrecisionGestureHelper.handleTouch(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // super is not called, so View's own click handling never receives this listener.
        this.clickListener = listener;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);

    }

    public void setSingleLine(boolean singleLine) {
        // Within this class the flag is only read through isSingleLine; the view is re-measured
        // and redrawn after it changes.
        isSingleLine = singleLine;
        requestLayout();
        invalidate();
    }
}
