/*
 * Shows the about screen, with a logo, a version label marked Premium or Free, a banner pager and
 * three buttons that this fragment handles itself. Each click first logs a Firebase Analytics
 * event and then opens the upgrade dialog, shows the credits in a WebView, or shares the app. The
 * analytics instance is created in onCreate, which runs before the view exists, so it is set by
 * the time any button can be clicked.
 */
package app.settings.pref;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soltavik.calc.casio.R;
import com.soltavik.common.ads.banner.BannerHelper;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.utils.AppIntents;
import com.soltavik.common.views.viewpager.AutoScrollViewPager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;

import app.ui.BaseLayoutFragment;
import app.ui.HelpFragment;

public class AboutFragment extends BaseLayoutFragment implements View.OnClickListener {
    private FirebaseAnalytics analytics;

    /**
     * The arguments bundle is empty; it exists so the fragment can be recreated by the framework.
     */
    public static AboutFragment newInstance() {
        Bundle args = new Bundle();
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated here with attachToRoot false, so the fragment manager attaches
        // the view itself.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fork_btn).setOnClickListener(this);
        view.findViewById(R.id.upgrade_btn).setOnClickListener(this);
        view.findViewById(R.id.share_btn).setOnClickListener(this);
        Glide
                .with(getContext())
                .load(R.drawable.ic_logo)
                .into((ImageView) view.findViewById(R.id.logo_image));

        // The label is a fixed build string followed by " Premium" or " Free", depending on
        // PremiumChecker.
        String version = "2.3.0-build-1202201814-release" +
                (PremiumChecker.isPremium(getContext()) ? " Premium" : " Free");
        ((TextView) view.findViewById(R.id.version_name)).setText(version);


        // Premium users have the banner grid hidden, but the pager below is still set up.
        if (PremiumChecker.isPremium(getContext())) {
            view.findViewById(R.id.grid_banner).setVisibility(View.GONE);
        }
        AutoScrollViewPager viewPager = (AutoScrollViewPager) view.findViewById(R.id.view_pager);

        BannerHelper.setup(viewPager, getChildFragmentManager(), getContext());

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.analytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three wired in onViewCreated fall through and do nothing.
        switch (v.getId()) {
            case R.id.upgrade_btn:
                analytics.logEvent("btn_upgrade", new Bundle());
                showPremiumDialog();
                break;
            case R.id.fork_btn:
                analytics.logEvent("btn_credit", new Bundle());
                showCreditsDialog();
                break;
            case R.id.share_btn:
                analytics.logEvent("btn_share", new Bundle());
                // Shares using this app's own package name.
                AppIntents.shareApp(getActivity(), getContext().getPackageName());
                break;
        }
    }


    /**
     * Reads about.html from the assets and loads it with a null base URL as UTF-8 HTML with
     * JavaScript enabled. If the asset cannot be read, the stack trace is printed and no dialog is
     * shown.
     */
    private void showCreditsDialog() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        AssetManager manager = getActivity().getAssets();
        try {
            String content = HelpFragment.readStream(manager.open("about.html"));
            WebView webView = new WebView(getContext());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            builder.setView(webView);
            builder.create().show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
