/*
 * Supplies one CalculatorPageFragment page for each entry in ThemeHelper.themeIds, building each
 * page from that theme id and its position. Page titles are read from the main_ui string array by
 * the same position, so that array needs at least as many entries.
 */
package app.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import app.ui.CalculatorPageFragment;
import app.util2.ThemeHelper;
import com.soltavik.calc.casio.R;

public class SectionsPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public SectionsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        titles = context.getResources().getStringArray(R.array.main_ui);
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment is stored for the position yet.
        return CalculatorPageFragment.newInstance(ThemeHelper.themeIds[position], position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return ThemeHelper.themeIds.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
