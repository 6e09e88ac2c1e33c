/*
 * Abstract base view that holds an expression and the paints used to draw it: text, subscript,
 * stroked path and cursor, plus spacing values scaled from the text size. On construction, init
 * loads preferences and calls setupPaints. setupPaints reads the theme and XML attributes,
 * createPaint builds the paints with an optional shadow and gradient, and setTextSize sizes them,
 * recomputes the metrics and replaces the FormulaLayout built from them. drawArray draws a matrix
 * value as a grid of cells. Because mFormulaLayout is only created in setTextSize, that call must
 * happen before any layout use.
 */
package com.soltavik.calc.casio.view.display;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.expr.parse.ExpressionUtil;
import app.layout.FormulaLayout;
import matrix.MatrixValue;
import app.token.base.TextElement;
import app.settings.AppPreferences;
import app.util.matrix.Vector2;

import com.soltavik.calc.casio.R;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base view that draws an expression with its own text, path and cursor paints.
 */
@SuppressWarnings("unused")
public abstract class NaturalView extends View {
    private static final String TAG = "NaturalView";

    // Common constants used for padding, etc... Most are in units of textHeight.
    protected static final float X_PADDING_TO_TEXT_HEIGHT = 0.5f;

    /**
     * Zero, so mPaddingAfterMatrix always comes out as 0.
     */
    protected static final float MATRIX_PADDING_TO_TEXT_HEIGHT = (float) 0.00;
    protected static final float SUBSCRIPT_TO_TEXT_HEIGHT = 0.5f;
    protected static final float SUPERSCRIPT_OFFSET_TO_TEXT_HEIGHT = 0.5f;
    /**
     * Path strokes are drawn at two thirds of the cursor's stroke width.
     */
    protected static final float PATH_FACTOR = 2 / 3f;
    /**
     * init locks on this object while it edits the contents.
     */
    protected final Vector2 mExpression = new Vector2();
    // Offsets for drawing different items
    protected float mTextSize;
    protected float mTextHeight;
    protected float mTextWidth;
    protected float mPaddingX;
    protected float mSuperscriptYOffset;
    protected float mPaddingAfterMatrix;
    protected float mMatrixPadding;
    protected TextPaint mTextPaint;
    protected TextPaint mCursorPaint;
    protected AppPreferences mSetting;
    /**
     * ARGB defaults: opaque white text and opaque red error color, until the theme and attributes
     * override them.
     */
    protected int mTextColor = 0xFFFFFFFF;
    protected int mErrorColor = 0xFFFF0000;
    protected TextPaint mSubscriptPaint;
    //count x co-ordinate where draw
    protected ArrayList mDrawX;
    protected ArrayList mDrawY;
    protected float mMaxX;
    protected float mMaxY;
    protected float mUnitPadding;
    protected FormulaLayout mFormulaLayout;
    protected TextPaint mPathPaint;

    protected final Path mPath = new Path();
    //shader
    protected final AtomicBoolean mUseShader = new AtomicBoolean(false);
    protected int mShaderStartColor = 0xFFFFFFFF, mShaderEndColor = 0xFFFFFFFF;
    public NaturalView(Context context) {
        super(context);
        init(context, null);
    }

    public NaturalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    /**
     * Height comes from the bounds of "1" and width from "0". For example, a text height of 40
     * gives mPaddingX 20, a superscript offset of 20 and mPaddingAfterMatrix 0, and a digit width
     * of 30 gives mUnitPadding 6.
     */
    private void calculateAttributes() {
        Rect rect = new Rect();
        mTextPaint.getTextBounds("1", 0, 1, rect);
        mTextHeight = rect.height();
        mTextWidth = mTextPaint.measureText("0"); // Max digit width, assuming fixed-width font.
        mPaddingX = mTextHeight * X_PADDING_TO_TEXT_HEIGHT;
        mSuperscriptYOffset = mTextHeight * SUPERSCRIPT_OFFSET_TO_TEXT_HEIGHT;
        mPaddingAfterMatrix = mTextHeight * MATRIX_PADDING_TO_TEXT_HEIGHT;
        mMatrixPadding = mTextPaint.measureText(" ");
        mUnitPadding = mTextWidth * 0.2f;
    }

    /**
     * A shadow color of -1 means no shadow.
     */
    private void createPaint(int mShadowColor, float mShadowDx, float mShadowDy, float mShadowRadius, int mCursorColor) {
        //text paint
        mTextPaint = new TextPaint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTypeface(mSetting.getTypeface());

        //path paint
        mPathPaint = new TextPaint();
        mPathPaint.setAntiAlias(true);
        mPathPaint.setColor(mTextColor);
        // The text paint is still unsized here, so setTextSize later replaces this stroke width.
        mPathPaint.setStrokeWidth(mTextPaint.getStrokeWidth());
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setTypeface(mSetting.getTypeface());

        //cursor paint
        mCursorPaint = new TextPaint(mPathPaint);
        mCursorPaint.setColor(mCursorColor);
        mCursorPaint.setStrokeWidth(mTextPaint.getStrokeWidth());

        //sub script
        mSubscriptPaint = new TextPaint(mTextPaint);
        mSubscriptPaint.setAntiAlias(true);
        mSubscriptPaint.setColor(mTextColor);
        mSubscriptPaint.setTypeface(mSetting.getTypeface());

        //use shadow
        if (mShadowColor != -1) {
            if (DebugLog.enabled)
                DebugLog.log(TAG, "setupPaints: set shadow color");
            // Switches the view to a software layer before shadow layers are put on all four
            // paints.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mTextPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
            mSubscriptPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
            mCursorPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
            mPathPaint.setShadowLayer(mShadowRadius, mShadowDx, mShadowDy, mShadowColor);
        }
        if (mUseShader.get()) {
            // This gradient spans one text size in height; onLayout replaces it with one spanning
            // the whole view height.
            setShader(new LinearGradient(0, 0, 0, mTextPaint.getTextSize(),
                    mShaderStartColor, mShaderEndColor, Shader.TileMode.CLAMP));
        }

    }

    private void init(Context context, AttributeSet attrs) {
        mSetting = AppPreferences.create(context);
        setupPaints(context, attrs);
        setWillNotDraw(false);
        // The layout editor shows a sample number instead of a real expression.
        if (this.isInEditMode()) {
            synchronized (mExpression) {
                mExpression.clear();
                mExpression.add(new TextElement("0.123456789"));
            }
        }
    }

    /**
     * Rows are centred vertically around maxY, and columns start at cursor. With 3 rows, text
     * height 40 and padding 6, the block is 3*40+2*6=132, so startY is maxY-(132-40)/2 = maxY-46.
     * The rows sit at maxY-46, maxY and maxY+46, and the return value is maxY+52, the last
     * baseline plus mUnitPadding.
     */
    public float drawArray(float cursor, float maxY, Canvas canvas, MatrixValue t, Paint textPaint) {
        Vector2[][] cells = t.getCells();
        int rowCount = t.getRowCount();
        // The column count comes from the first row, so there must be at least one row, and every
        // row is read up to that width.
        int cellW = cells[0].length;
        float startY = maxY - (((rowCount * mTextHeight + (rowCount - 1) * mUnitPadding) - mTextHeight) / 2.0f);
        // Each column's x is the previous x plus its widest cell plus mUnitPadding. With cursor
        // 100, column widths 20 and 35 and padding 6, this gives [100, 126, 167]; the final entry
        // is the right edge.
        float[] columnX = new float[cellW + 1];
        columnX[0] = cursor;
        //calculate x position for draw in canvas
        for (int i = 1; i < columnX.length; i++) {
            float maxWidth = 0;
            for (Vector2[] cell : cells) {
                float width = textPaint.measureText(ExpressionUtil.joinTokens(cell[i - 1]));
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }
            columnX[i] = columnX[i - 1] + maxWidth + mUnitPadding;
        }
        if (DebugLog.enabled)
            DebugLog.log(TAG, "drawMatrix columnX = " + Arrays.toString(columnX));

        //down line
        for (int i = 0; i < cells.length; i++) {
            //draw item
            for (int j = 0; j < cells[i].length; j++) {
                // startY is the text baseline for the current row.
                canvas.drawText(ExpressionUtil.joinTokens(cells[i][j]), columnX[j], startY, textPaint);
            }
            startY += mTextHeight + mUnitPadding;
        }
        return startY - mTextHeight;
    }


    public AppPreferences getSetting() {
        return mSetting;
    }

    /**
     * @return the size of text
     */
    public float getTextSize() {
        return mTextSize;
    }

    public float getTextWidth() {
        return mTextWidth;
    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Rebuilds the gradient so it spans the view's height after each layout change;
            // setShader drops it unless the gradient is enabled.
            setShader(new LinearGradient(0, 0, 0, getHeight(),
                    mShaderStartColor, mShaderEndColor, Shader.TileMode.CLAMP));
        }
    }

    /**
     * Apply the shader to all paints when the shader is enabled
     *
     * @param shader - the shader to apply
     */
    protected void setShader(Shader shader) {
        // Calls that arrive before createPaint has built the paints are ignored.
        if (mTextPaint != null) {
            if (mUseShader.get()) {
                mTextPaint.setShader(shader);
                mSubscriptPaint.setShader(shader);
                mCursorPaint.setShader(shader);
                mPathPaint.setShader(shader);
            }
        }
    }


    public void setTextSize(float size) {
        if (DebugLog.enabled)
            DebugLog.log(TAG, "setTextSize() called with: size = [" + size + "]");
        mTextSize = size;
        mTextPaint.setTextSize(mTextSize);
        mPathPaint.setTextSize(mTextSize);
        // With a digit width of 30, path strokes are 30*0.2*2/3 = 4 and the cursor is 6.
        mPathPaint.setStrokeWidth(mTextPaint.measureText("0") * 0.2f * PATH_FACTOR);
        // The cursor ends up 0.2 of a digit wide.
        mCursorPaint.setStrokeWidth(mTextPaint.getStrokeWidth());
        mCursorPaint.setStrokeWidth(mTextPaint.measureText("0") * 0.2f);
        mSubscriptPaint.setTextSize(mTextSize * SUBSCRIPT_TO_TEXT_HEIGHT);
        calculateAttributes();
        // The new FormulaLayout keeps the metrics passed to it here, so any change in size has to
        // come through this method to reach the layout.
        if (mFormulaLayout != null) {
            mFormulaLayout.reset();
        }
        mFormulaLayout = new FormulaLayout(mTextHeight, mTextWidth, mUnitPadding,
                mPaddingX, mTextPaint, mMatrixPadding,
                mPaddingAfterMatrix, mSuperscriptYOffset);


        requestLayout();
        invalidate();
    }


    /**
     * Set the typeface used to draw the text
     *
     * @param typeface - The typeface
     */
    public void setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        // Digit width depends on the font, so both stroke widths are recomputed from the new "0"
        // width.
        mCursorPaint.setStrokeWidth(mTextPaint.measureText("0") * 0.2f);
        mPathPaint.setStrokeWidth(mTextPaint.measureText("0") * 0.2f * PATH_FACTOR);
        calculateAttributes();
    }

    public void setupPaints(Context context, AttributeSet attrs) {
        TypedValue mTypedValue = new TypedValue();
        // theme attribute holding the error color
        boolean b = context.getTheme().resolveAttribute(R.attr.displayErrorColor, mTypedValue, true);
        if (b) {
            mErrorColor = mTypedValue.data;
        }
        // The theme color is the default cursor color; displayCursorColor in XML overrides it.
        int mCursorColor = DisplayUtil.getThemeColor(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NaturalView);
        float mShadowRadius = typedArray.getFloat(R.styleable.NaturalView_android_shadowRadius, 0);
        float mShadowDx = typedArray.getFloat(R.styleable.NaturalView_android_shadowDx, 0);
        float mShadowDy = typedArray.getFloat(R.styleable.NaturalView_android_shadowDy, 0);
        int mShadowColor = typedArray.getColor(R.styleable.NaturalView_android_shadowColor, -1);
        // 2 serves as an unset marker, and then android:textColor is used instead.
        mTextColor = typedArray.getColor(R.styleable.NaturalView_displayTextColor, 2);
        if (mTextColor == 2) {
            mTextColor = typedArray.getColor(R.styleable.NaturalView_android_textColor, mTextColor);
        }
        mShaderStartColor = typedArray.getColor(R.styleable.NaturalView_displayShaderStartColor, -1);
        mShaderEndColor = typedArray.getColor(R.styleable.NaturalView_displayShaderEndColor, -1);
        // The gradient is enabled only when both colors are set.
        if (mShaderStartColor != -1 && mShaderEndColor != -1) {
            mUseShader.set(true);
        }
        // Without android:textSize, the size falls back to the preference's display text size.
        float textSize = typedArray.getDimension(R.styleable.NaturalView_android_textSize, mSetting.getDisplayTextSize());

        mCursorColor = typedArray.getColor(R.styleable.NaturalView_displayCursorColor, mCursorColor);
        typedArray.recycle();

        // Order matters: createPaint must build the paints before setTextSize can size them and
        // build the layout.
        createPaint(mShadowColor, mShadowDx, mShadowDy, mShadowRadius, mCursorColor);
        setTextSize(textSize);
    }

}
