/*
 * Turns a number format mode or a screen class into a short label; any input without a mapping
 * gets an empty string.
 */
package app.util3;

import android.content.Context;

import com.soltavik.calc.casio.R;

import app.numberformat.FormatMode;
import app.solver.result.EquationSolverFragment;
import app.calc.menu2.CalcMenuFragment;
import app.basen.BaseNCalculator;
import app.calc.fragment.BaseCalcFragment;
import app.table.ui.TablePresenter;
import app.calc.science.menu.ScienceMenuFragment;
import app.science.menu.VectorMenuFragment;

public class LabelUtils {
    public static String getModeLabel(Context context, FormatMode mode) {
        // A null mode throws NullPointerException from the enum switch; ENG_SI and NORMAL
        // deliberately give "" just like the default.
        switch (mode) {
            case ENG_SI:
                return "";
            case SCI:
                // Only SCI, ENG and FIXED use localized string resources.
                return context.getString(R.string.sci);
            case NORMAL:
                return "";
            case ENG:
                return context.getString(R.string.eng);
            case FIXED:
                return context.getString(R.string.fix);
            default:
                return "";
        }
    }

    public static String getCategoryLabel(Context context, Class category) {
        // Matching uses Class.equals, so a subclass of a listed class gets ""; CalcMenuFragment
        // also maps to "", and context is not used here.
        return category.equals(CalcMenuFragment.class) ? "" :
                category.equals(BaseNCalculator.class) ? "BASE" :
                        category.equals(BaseCalcFragment.class) ? "MATH" :
                                category.equals(EquationSolverFragment.class) ? "SOLVE" :
                                        category.equals(TablePresenter.class) ? "TABLE" :
                                                category.equals(ScienceMenuFragment.class) ? "MATRIX" :
                                                        category.equals(VectorMenuFragment.class) ? "VECTOR" : "";
    }


}
