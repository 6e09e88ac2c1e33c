/*
 * Drawer toggle whose arrow icon takes its color from the textColor of the theme's
 * drawerArrowStyle. If the theme does not resolve that attribute, or the style gives no text
 * color, the arrow keeps the toggle's default color.
 */
package com.soltavik.calc.casio.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;

import com.soltavik.calc.casio.R;

public class CalcActionBarDrawerToggle extends ActionBarDrawerToggle {

    public CalcActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
                                     Toolbar toolbar, int openDrawerContentDescRes,
                                     int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar,
                openDrawerContentDescRes, closeDrawerContentDescRes);

        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = activity.getTheme();
        if (theme.resolveAttribute(R.attr.drawerArrowStyle, typedValue, true)) {
            TypedArray arrowStyle = theme.obtainStyledAttributes(
                    typedValue.resourceId,
                    new int[]{android.R.attr.textColor});
            // Only the default color of the state list is applied, so pressed or disabled variants
            // are ignored.
            ColorStateList textColor = arrowStyle.getColorStateList(0);
            if (textColor != null) {
                getDrawerArrowDrawable().setColor(textColor.getDefaultColor());
            }
            // The TypedArray must be recycled once read; it is released whether or not a color was
            // found.
            arrowStyle.recycle();
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
    }
}
