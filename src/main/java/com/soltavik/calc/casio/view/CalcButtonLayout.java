/*
 * Builds one calculator key from three labels: a large center label for the normal function, and
 * smaller left and right labels for modifier functions. Construction reads colors and paddings
 * from the multiButtonStyle attribute and inflates the text or image child chosen by layoutType.
 * It also sizes the side labels at factor times the center size, and onFinishInflate swaps that
 * child in. setDescriptor places each mode's label in its slot and makes the normal item the click
 * target. changeMode switches the target, and onClick runs the target's action.
 */
package com.soltavik.calc.casio.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.soltavik.calc.casio.R;

import app.display.mode.KeyLabelView;
import app.display.mode.KeyboardHandler;
import app.display.mode.item.KeyItem;
import app.display.mode.item.KeyMode;
import app.display.mode.item.ModeGroup;
import app.display.mode.label.DescriptorType;
import app.settings.AppPreferences;

import java.util.ArrayList;

public class CalcButtonLayout extends FrameLayout implements KeyboardHandler {
    private static final String TAG = "CalcButtonLayout";

    /**
     * The inflated child holding the three labels. init creates it, and only onFinishInflate
     * attaches it.
     */
    private View mView;
    private KeyLabelView mLeft;
    private KeyLabelView mRight;
    private KeyLabelView mCenter;
    private ModeGroup mButtons;
    private KeyItem mButtonDescriptor;

    /**
     * Label colors per modifier mode. These defaults hold unless the referenced multiButtonStyle
     * style supplies its own.
     */
    private int mShiftColor = Color.YELLOW;
    private int mAlphaColor = Color.MAGENTA;
    private int mBaseColor = Color.GREEN;
    private int mComplexColor = Color.BLUE;

    //layout padding, override default value from style
    private int mPaddingTopBottom = 0;
    private int mPaddingLeftRight = 0;
    private KeyMode mMode = KeyMode.NORMAL;
    /**
     * The last size applied by setTextSize, in sp. It starts at 0, so a first call with 0 changes
     * nothing.
     */
    private float mSizeInSpUnit;
    /**
     * Ratio of side label size to center label size: a 20 sp center gives 14 sp side labels.
     */
    private float factor = 0.7f;

    public CalcButtonLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CalcButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CalcButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Fills the color and padding fields as a side effect. Returns the layoutType string, or null
     * when attrs is null or the attribute is unset. init needs those fields set before it pads the
     * labels.
     */
    private String getLayoutType(Context context, AttributeSet attrs) {
        String layoutType = null;
        if (attrs != null) {
            // attribute holding the base button style
            TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.multiButtonStyle});
            int s = typedArray.getResourceId(0, -1);
            typedArray.recycle();

            if (s != -1) {
                // shift, alpha, base and complex label colors, then inner margins
                TypedArray base = context.getTheme().obtainStyledAttributes(s, R.styleable.MultiButton);
                mShiftColor = base.getColor(R.styleable.MultiButton_shiftColor, Color.YELLOW);
                mAlphaColor = base.getColor(R.styleable.MultiButton_alphaColor, Color.MAGENTA);
                mBaseColor = base.getColor(R.styleable.MultiButton_baseColor, Color.GREEN);
                mComplexColor = base.getColor(R.styleable.MultiButton_complexColor, Color.BLUE);
                mPaddingLeftRight = (int) base.getDimension(R.styleable.MultiButton_paddingLeftRight, 0);
                mPaddingTopBottom = (int) base.getDimension(R.styleable.MultiButton_paddingTopBottom, 0);
                base.recycle();
            }

            TypedArray multiButton = context.obtainStyledAttributes(attrs, R.styleable.MultiButton);
            layoutType = multiButton.getString(R.styleable.MultiButton_layoutType);
            multiButton.recycle();
        }
        return layoutType;
    }

    private void init(Context context, AttributeSet attrs) {
        String layoutType = getLayoutType(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // A missing layoutType falls back to the all-text layout. Any value other than the two
        // LayoutType strings throws during construction.
        if (layoutType == null || layoutType.equals(LayoutType.TEXT_TEXT_TEXT)) {
            // Inflated without attaching, so the child appears only once onFinishInflate adds it.
            mView = inflater.inflate(R.layout.calc_button_text_text_text, this, false);
        } else if (layoutType.equals(LayoutType.TEXT_TEXT_IMAGE)) {
            mView = inflater.inflate(R.layout.calc_button_text_text_image, this, false);
        } else {
            throw new RuntimeException("Can not resolve layoutType attr " + layoutType);
        }

        // findViewById returns null for an id absent from the chosen layout. The padding calls
        // below guard only the left and right labels against that.
        mLeft = (KeyLabelView) mView.findViewById(R.id.left_button);
        mRight = (KeyLabelView) mView.findViewById(R.id.right_button);
        mCenter = (KeyLabelView) mView.findViewById(R.id.center_button);

        // Side labels get the outer horizontal padding plus top padding, pushing them toward the
        // top corners. A text center gets horizontal padding only, and an image center also gets
        // bottom padding.
        if (mLeft != null) {
            mLeft.setPadding(mPaddingLeftRight, mPaddingTopBottom, 0, 0);
        }
        if (mRight != null) {
            mRight.setPadding(0, mPaddingTopBottom, mPaddingLeftRight, 0);
        }
        if (mCenter instanceof CalcTextButton) {
            mCenter.setPadding(mPaddingLeftRight, 0, mPaddingLeftRight, 0);
        } else if (mCenter instanceof CalcImageButton) {
            mCenter.setPadding(mPaddingLeftRight, 0, mPaddingLeftRight, mPaddingTopBottom);
        }
        if (attrs != null) {
            // The text appearance set on this layout passes to all three labels, while the text
            // color goes to the center label only.
            int[] systemAttrs = {android.R.attr.textAppearance, android.R.attr.textColor};
            TypedArray typedArray = context.obtainStyledAttributes(attrs, systemAttrs);
            int appearance = typedArray.getResourceId(0, -1);
            int textColorLabel = typedArray.getResourceId(1, -1);
            typedArray.recycle();
            if (appearance != -1) {
                // Before API 23 only the Context-taking setTextAppearance and the Theme-less
                // getColorStateList are available.
                if (Build.VERSION.SDK_INT < 23) {
                    mRight.setTextAppearance(context, appearance);
                    mLeft.setTextAppearance(context, appearance);
                    mCenter.setTextAppearance(context, appearance);
                } else {
                    mRight.setTextAppearance(appearance);
                    mLeft.setTextAppearance(appearance);
                    mCenter.setTextAppearance(appearance);
                }
            }
            if (textColorLabel != -1) {
                ColorStateList stateList;
                if (Build.VERSION.SDK_INT < 23) {
                    stateList = getResources().getColorStateList(textColorLabel);
                } else {
                    stateList = getResources().getColorStateList(textColorLabel, context.getTheme());
                }
                mCenter.setLabelColor(stateList);
            }
        }
        Typeface font;
        if (isInEditMode()) {
            font = Typeface.MONOSPACE;
        } else {
            font = AppPreferences.create(context).getTypeface();
        }

        // Fallback center size in sp, used when the center is an image; side labels then get 12 *
        // 0.7 = 8.4 sp.
        float textSizeCenter = 12; //may be any value
        if (mCenter instanceof CalcTextButton) {
            CalcTextButton centerButton = ((CalcTextButton) mCenter);
            centerButton.setTypeface(font);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Converts the center's pixel size to sp so it can be scaled: 36 px at scaledDensity 3
            // gives 12 sp, and the side labels get 8.4 sp.
            textSizeCenter = centerButton.getTextSize() / metrics.scaledDensity;
        }

        if (mLeft instanceof CalcTextButton) {
            CalcTextButton textButton = ((CalcTextButton) mLeft);
            textButton.setTypeface(font);
            textButton.setTextSize(textSizeCenter * factor);
        }

        if (mRight instanceof CalcTextButton) {
            CalcTextButton textButton = ((CalcTextButton) mRight);
            textButton.setTypeface(font);
            textButton.setTextSize(textSizeCenter * factor);
        }
    }

    @Override
    public void changeMode(KeyMode mode) {
        // The mode is stored even when no item matches it. In that case the click target stays as
        // it was, except for the SHIFT fallback below.
        mMode = mode;
        if (mButtons != null) {
            for (KeyItem button : mButtons.getItems()) {
                if (button.getMode() == mode) {
                    mButtonDescriptor = button;
                    return;
                }
            }
            //no button for shift mode, fall back to the complex one
            if (mode == KeyMode.SHIFT) {
                for (KeyItem button : mButtons.getItems()) {
                    if (button.getMode() == KeyMode.COMPLEX) {
                        mButtonDescriptor = button;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Returns the first item for the mode without touching the click target. Returns null when
     * none matches or no descriptor is set.
     */
    public KeyItem getButton(KeyMode mode) {
        if (mButtons != null) {
            for (KeyItem button : mButtons.getItems()) {
                if (button.getMode().equals(mode)) {
                    return button;
                }
            }
        }
        return null;
    }

    public KeyMode getMode() {
        return mMode;
    }

    @Override
    public boolean onClick() {
        if (mButtonDescriptor != null) {
            // Runs the current target's action with this layout as its second argument and unboxes
            // the result. With no target it returns false.
            return (boolean) mButtonDescriptor.getAction().bind(null, this);
        }
        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!isInEditMode()) {
            // Discards any children declared in XML and shows the inflated child instead. In the
            // layout editor the XML children are kept.
            removeAllViews();
            addView(mView);
        }
    }

    /**
     * set static content button
     */
    @Override
    public void setDescriptor(ModeGroup buttons) {
        this.mButtons = buttons;
        if (buttons != null) {
            ArrayList<KeyItem> buttonList = buttons.getItems();
            for (KeyItem buttonDescriptor : buttonList) {
                switch (buttonDescriptor.getMode()) {
                    case NORMAL:
                        // The normal item becomes the initial click target, and it fills only the
                        // center slot.
                        mButtonDescriptor = buttonDescriptor;
                        // Only text labels are checked. Text equal to SHIFT or ALPHA, ignoring
                        // case, takes that mode's color; any other center label keeps its current
                        // color.
                        if (buttonDescriptor.getDescriptor().getType() == DescriptorType.TEXT) {
                            CharSequence text = buttonDescriptor.getDescriptor().getText();
                            //set color special
                            if (text.toString().equalsIgnoreCase("SHIFT")) {
                                mCenter.setLabelColor(mShiftColor);
                            } else if (text.toString().equalsIgnoreCase("ALPHA")) {
                                mCenter.setLabelColor(mAlphaColor);
                            }
                        }
                        mCenter.setLabel(buttonDescriptor.getDescriptor());
                        break;
                    case SHIFT:
                        // With exactly two items, one normal and one modifier, the unused side
                        // label is hidden so the modifier label sits alone. SHIFT, COMPLEX and
                        // MATRIX use the left slot, which is also centered.
                        if (buttonList.size() == 2) { //left button
                            mRight.setVisibility(View.GONE);
                            mLeft.setGravity(Gravity.CENTER);
                        }
                        if (buttonDescriptor.getDescriptor().getType() == DescriptorType.TEXT) {
                            CharSequence text = buttonDescriptor.getDescriptor().getText();
                            //set color special
                            if (text.toString().equalsIgnoreCase("BASE")) {
                                mLeft.setLabelColor(mBaseColor);
                            } else {
                                mLeft.setLabelColor(mShiftColor);
                            }
                        }
                        mLeft.setLabel(buttonDescriptor.getDescriptor());
                        break;
                    case ALPHA:
                        // ALPHA and BASE labels go to the right slot and hide the left one when
                        // the key has two items. The right label is not re-centered.
                        if (buttonList.size() == 2) { //right button
                            mLeft.setVisibility(View.GONE);
                        }
                        mRight.setLabelColor(mAlphaColor);
                        mRight.setLabel(buttonDescriptor.getDescriptor());
                        break;
                    case BASE:
                        if (buttonList.size() == 2) {
                            mLeft.setVisibility(View.GONE);
                        }
                        mRight.setLabelColor(mBaseColor);
                        mRight.setLabel(buttonDescriptor.getDescriptor());
                        break;
                    case COMPLEX:
                        if (buttonList.size() == 2) { //left button
                            mRight.setVisibility(View.GONE);
                            mLeft.setGravity(Gravity.CENTER);
                        }
                        mLeft.setLabelColor(mComplexColor);
                        mLeft.setLabel(buttonDescriptor.getDescriptor());
                        break;
                    case MATRIX:
                        if (buttonList.size() == 2) {
                            mRight.setVisibility(View.GONE);
                            mLeft.setGravity(Gravity.CENTER);
                        }
                        mLeft.setLabelColor(mShiftColor);
                        mLeft.setLabel(buttonDescriptor.getDescriptor());
                        break;
                }
            }
        }
    }

    @Override
    public void setTextSize(float sizeInSp) {
        // Repeat calls with the same size do nothing. Side labels get factor times the size (20 sp
        // gives 14 sp), and image labels are left alone.
        if (this.mSizeInSpUnit != sizeInSp) {
            this.mSizeInSpUnit = sizeInSp;
            if (mLeft instanceof CalcTextButton) {
                ((CalcTextButton) mLeft).setTextSize(sizeInSp * factor);
            }
            if (mRight instanceof CalcTextButton) {
                ((CalcTextButton) mRight).setTextSize(sizeInSp * factor);
            }
            if (mCenter instanceof CalcTextButton) {
                ((CalcTextButton) mCenter).setTextSize(sizeInSp);
            }
        }
    }


    /**
     * The accepted layoutType attribute values, each matched exactly in init to one child layout.
     */
    static class LayoutType {
        static final String TEXT_TEXT_TEXT = "text_text_text";
        static final String TEXT_TEXT_IMAGE = "text_text_image";

        private LayoutType() {
        }
    }
}
