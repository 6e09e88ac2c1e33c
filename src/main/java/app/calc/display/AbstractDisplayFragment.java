/*
 * Base display fragment that inflates the compute layout, sets up the DisplayView holding the
 * expression and its cursor, and answers the presenter through the CalculatorView methods, mostly
 * by forwarding to that view after a null check. onViewCreated has to run before the presenter's
 * calls, because it loads the preferences, finds the views (some of them in the hosting activity)
 * and restores the cursor indexes from the saved bundle. Toasts and the delayed scroll are posted
 * on a Handler through small Runnable classes. The activity's share button calls shareImage, which
 * exports the display as a PNG and opens a share chooser.
 */
package app.calc.display;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.ShareCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.soltavik.calc.casio.R;
import com.soltavik.calc.casio.view.display.DisplayView;

import app.calculator.presenter.CalculatorPresenterContract;
import app.calculator.presenter.CalculatorView;
import app.export.DisplayImageExporter;
import app.expression.Expression;
import app.util3.LabelUtils;
import app.settings.AppPreferences;
import app.config.Settings;
import app.token.base.Token;
import calc.evaluator.EvalMode;

import java.util.List;

public abstract class AbstractDisplayFragment extends Fragment implements CalculatorView {

    /**
     * Bundle keys: onSaveInstanceState stores the display cursor state under them, and
     * setupDisplayView reads the two indexes back.
     */
    public final static String KEY_CURSOR_INDEX = "KEY_CURSOR_INDEX";
    public final static String KEY_REAL_CURSOR_INDEX = "KEY_REAL_CURSOR_INDEX";
    public final static String KEY_CURSOR_ENABLE = "KEY_CURSOR_ENABLE";
    /**
     * Handler() binds to the looper of the thread that builds the fragment, so every runnable
     * posted here runs on that thread.
     */
    protected final Handler handler = new Handler();
    protected DisplayView displayView;
    /**
     * Set through setPresenter. showResult dereferences it, so a result must not arrive before the
     * presenter is set.
     */
    public CalculatorPresenterContract host;
    protected TextView fractionModeText;
    protected TextView angleUnitText;
    /**
     * Null until onViewCreated loads it, so updateFractionMode, showDialog and onPresenterReady
     * depend on the view having been created.
     */
    protected AppPreferences settings;
    protected View rootView;
    protected View resultContainer;
    protected ScrollView scrollView;
    protected ContentLoadingProgressBar progressBar;
    /**
     * Read from preferences in onPresenterReady and kept so subclasses can give their own views
     * the same size.
     */
    protected int textSize;

    public AbstractDisplayFragment() {
    }

    /**
     * Shows the fraction label when the simple keypad preference is on and the decimal label
     * otherwise. It does nothing when the activity has no such text view.
     */
    private void updateFractionMode() {
        if (fractionModeText != null) {
            String string;
            if (settings.isSimpleKeypad()) {
                string = EvalMode.FRACTION.getLabel();
            } else {
                string = EvalMode.DECIMAL.getLabel();
            }
            fractionModeText.setText(string);
        }
    }

    private void updateAngleUnit() {
        if (angleUnitText != null)
            angleUnitText.setText(settings.getAngleUnit().getLabel());
    }

    /**
     * The status and progress views are looked up in the activity, not in this fragment's view, so they may
     * be null.
     */
    private void findViews(View view) {
        scrollView = view.findViewById(R.id.scrollview);
        resultContainer = view.findViewById(R.id.result_container);
        // getActivity() is dereferenced here; this runs from onViewCreated, while the fragment is
        // attached.
        progressBar = getActivity().findViewById(R.id.progress_bar);
        angleUnitText = getActivity().findViewById(R.id.angle_unit_text);
        fractionModeText = getActivity().findViewById(R.id.fraction_mode_text_view);

    }

    /**
     * Sets up the display for editing (cursor, zoom, gestures, horizontal scrolling) and, after a
     * recreation, restores both cursor indexes. Nothing happens when the layout has no display
     * view.
     */
    private void setupDisplayView(View view, Bundle bundle) {
        displayView = view.findViewById(R.id.display_view);
        if (displayView != null) {
            displayView.setCursorEnable(true);
            displayView.enableZoom();
            displayView.enableGestureDetector();
            HorizontalScrollView scroll = view.findViewById(R.id.scrollview_horizontal);
            displayView.setScrollView(scroll);

            if (bundle != null) {
                // getInt returns 0 for a missing key, so a bundle without these entries puts both
                // cursors at index 0.
                int displayIndex = bundle.getInt(KEY_CURSOR_INDEX);
                int realCursorIndex = bundle.getInt(KEY_REAL_CURSOR_INDEX);
                displayView.setRealCursorIndex(realCursorIndex);
                displayView.setCursorIndex(displayIndex);
            }
        }
    }

    @Override
    public int getMode() {
        // Reports the display's cursor index, or 0 when there is no display view.
        return displayView != null ? displayView.getCursorIndex() : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calculator_compute, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: preferences and views must exist before setupDisplayView and refresh
        // use them. refresh hides any progress bar still showing.
        settings = AppPreferences.create(getContext());
        rootView = view;

        findViews(view);
        setupDisplayView(view, savedInstanceState);

        refresh();

        // The button is looked up in the activity and used without a check, so the activity layout
        // must contain it.
        View shareButton = getActivity().findViewById(R.id.share_button);
        // The activity layout hides it until a display that can share its image is shown.
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    /**
     * set presenter
     *
     * @param presenter - the presenter
     */
    @Override
    public void setPresenter(CalculatorPresenterContract presenter) {
        host = presenter;
    }

    /**
     * show result display
     *
     * @param expression - the result
     */
    @Override
    public void showResult(Expression expression) {
        // The result goes to the result line, in the form the settings give.
        showHistory(expression.getElements(host.getDisplayHelper(), null));
    }

    /**
     * apply setting to display
     *
     * @param config - the config
     */
    @Override
    public void showDialog(Settings config) {
        // Returns early unless the fragment is added to an activity; the later lookups assume those views are
        // present.
        if (!isAdded()) return;
        if (getActivity() == null) return;
        // Each indicator is VISIBLE when its flag is on and INVISIBLE otherwise, so the row keeps
        // its layout space either way.
        getActivity().findViewById(R.id.mode_locked).setVisibility((config.isLocked() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_verbose).setVisibility((config.isVerbose() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_silent).setVisibility((config.isSilent() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_cached).setVisibility((config.isCached() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_debug).setVisibility((config.isDebug() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_strict).setVisibility((config.isStrict() ? View.VISIBLE : View.INVISIBLE));
        getActivity().findViewById(R.id.mode_async).setVisibility((config.isAsync() ? View.VISIBLE : View.INVISIBLE));
        updateAngleUnit();

        //eval mode
        String mode = LabelUtils.getModeLabel(getContext(), settings.getDisplayModeSetting());
        // The mode label comes from the stored display mode preference, while the type label below
        // comes from the config passed in.
        TextView evalModeText = getActivity().findViewById(R.id.compute_mode_text);
        evalModeText.setText(mode);

        //type
        String type = LabelUtils.getCategoryLabel(getContext(), config.getType());
        TextView typeText = getActivity().findViewById(R.id.type_of_object);
        typeText.setText(type);

        //fraction mode
        updateFractionMode();
    }

    @Override
    public void showList(List list) {
        // Hands the token list to the display view to draw. ComputeDisplayFragment also keeps a
        // copy of it for saving.
        if (displayView != null) displayView.display(list);
    }

    @Override
    public void setEnabledState(boolean enable) {
        if (displayView != null) displayView.getCursor().setEnabled(enable);
    }

    @Override
    public void showItems(Token... token) {
        // Marks the given tokens as errors on the display.
        if (displayView != null) displayView.drawErrorAt(token);
    }

    @Override
    public void showMessage(int index) {
        // Posting through the handler makes the toast on the handler's thread, whichever thread
        // calls this method.
        handler.post(new ShowToastResIdRunnable(this, index));
    }

    @Override
    public void showText(String text) {
        // Works like showMessage but takes a ready string; the runnable skips the toast once the
        // fragment has no context.
        handler.post(new ShowToastStringRunnable(this, text));
    }

    public void onShare() {
    }

    /**
     * save image and start activity to share
     */
    public void shareImage() {
        // Without a view no snapshot can be taken, so an error toast is shown instead.
        if (getView() == null) {
            int message = R.string.error_when_taking_screenshot;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            return;
        }

        // The background of the activity's result container is passed to the exporter together
        // with the display view.
        View root = getActivity().findViewById(R.id.result_container);
        Drawable bg = root.getBackground();
        DisplayImageExporter snapshot = new DisplayImageExporter(getContext());
        Uri uri = snapshot.exportImage(displayView, bg);
        // A null Uri means the export failed, and the same error toast is shown as for a missing
        // view.
        if (uri != null) {
            // The exported image is offered through the system chooser as an image/png stream.
            ShareCompat.IntentBuilder.from(getActivity())
                    .setStream(uri)
                    .setType("image/png")
                    .startChooser();
        } else {
            int message = R.string.error_when_taking_screenshot;
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getCursor() {
        // Returns the real cursor index, whereas getMode returns the display index; the result is
        // 0 without a display view.
        return displayView != null ? displayView.getRealCursorIndex() : 0;
    }

    /**
     * append text to display
     *
     * @param text the text
     */
    @Override
    public void appendText(String text) {

    }

    @Override
    public void setDisplayIndex(int displayIndex) {
        if (displayView != null) displayView.setCursorIndex(displayIndex);
    }

    /**
     * @param visible - true to show cursor, otherwise hide cursor
     */
    @Override
    public void setVisibleFlag(boolean visible) {
        if (displayView != null) displayView.setCursorEnable(visible);
    }

    /**
     * show the progress bar
     */
    @Override
    public void clearDisplay() {
        if (progressBar != null) {
            // The bar spins indeterminately until refresh hides it again.
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }
    }

    @Override
    public void setCursor(int mode) {
        // Sets the real index, the counterpart of getCursor.
        if (displayView != null) displayView.setRealCursorIndex(mode);
    }

    @Override
    public void refresh() {
        // Undoes clearDisplay by stopping the indeterminate animation and hiding the bar.
        if (progressBar != null) {
            progressBar.setIndeterminate(false);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The two indexes stored here are the ones setupDisplayView restores when the view is
        // recreated.
        outState.putInt(KEY_CURSOR_INDEX, displayView.getCursorIndex());
        outState.putInt(KEY_REAL_CURSOR_INDEX, displayView.getRealCursorIndex());
        outState.putBoolean(KEY_CURSOR_ENABLE, displayView.isCursorEnable());
    }

    @Override
    public void fullScrollDown() {
        // The scroll runs 200 ms later on the handler. ScrollToBottomRunnable does nothing if
        // there is no scroll view.
        handler.postDelayed(new ScrollToBottomRunnable(this), 200);
    }

    @Override
    public void onPresenterReady() {
        // displayView is used here without a null check, so the layout must contain it.
        textSize = settings.getDisplayTextSize();
        displayView.setTextSize(textSize);
        updateAngleUnit();
        updateFractionMode();
    }

    @Override
    public void resetPosition() {
        if (displayView != null) displayView.resetPosition();
    }

    @Override
    public void redrawDisplay() {
        if (displayView != null) displayView.invalidate();
    }

    @Override
    public void moveDown() {
        if (displayView != null) displayView.moveDown();
    }

    @Override
    public void moveLeft() {
        // postInvalidate queues the redraw and can be called from any thread, unlike the
        // invalidate used in redrawDisplay.
        if (displayView != null) displayView.moveLeft();
        if (displayView != null) displayView.postInvalidate();
    }

    @Override
    public void moveRight() {
        if (displayView != null) displayView.moveRight();
        if (displayView != null) displayView.postInvalidate();
    }

    @Override
    public void moveUp() {
        if (displayView != null) displayView.moveUp();
    }
}
