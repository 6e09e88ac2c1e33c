/*
 * Builds a font list from the app assets, once in the constructor, and binds each row to a preview
 * of a fixed sample expression, the font's display name and a select button. Each row renders in
 * its own typeface, loaded through FontLoader. The button label depends on the row position and
 * the user's premium status, and on click a FontClickListener decides whether to report the font
 * or an upgrade request.
 */
package app.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.token.base.TextElement;
import app.util2.FontLoader;
import com.soltavik.calc.casio.R;
import com.soltavik.common.purchase.PremiumChecker;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists fonts as Pairs of file name and premium flag: monospace first, then the assets in fonts,
 * then those in fonts_premium.
 */
public class FontAdapter extends RecyclerView.Adapter {
    final Context context;
    ArrayList fonts;
    FontSelectionListener listener;
    private LayoutInflater inflater;
    private ArrayList sampleText;
    // number of free fonts; positions after them hold premium fonts
    private int premiumStart;

    public FontAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        AssetManager assetManager = context.getAssets();
        fonts = new ArrayList();
        // Position 0 is always the built-in monospace entry, which is never flagged premium, so
        // asset fonts start at position 1.
        fonts.add(new Pair("monospace", false));
        try {
            String[] freeFonts = assetManager.list("fonts");
            premiumStart = freeFonts.length;
            for (String font : freeFonts) {
                fonts.add(new Pair(font, false));
            }
            String[] pro = assetManager.list("fonts_premium");
            for (String font : pro) {
                fonts.add(new Pair(font, true));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        initSampleText();
    }

    private void initSampleText() {
        sampleText = new ArrayList();
        // A single shared element list, so every row previews the same text.
        sampleText.add(new TextElement("0.123456789+×÷/sin(cos(tan(π)))–"));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public FontHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_font, parent, false);
        return new FontHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontHolder h = (FontHolder) holder;

        Pair file = (Pair) fonts.get(position);

        Typeface typeface = FontLoader.getTypeface(context, (String) file.first);
        h.preview.setCursorEnable(false);
        h.preview.setTypeface(typeface);
        h.preview.display(sampleText);

        // Derives a readable name; for example, Some-Font.ttf becomes Some Font.
        String fontName = ((String) file.first).replace("-", " ").replace(".ttf", "");
        h.nameView.setText(fontName);
        h.nameView.setTypeface(typeface);
        // This label check compares positions against premiumStart, while clicks use the flag
        // stored in each Pair.
        if (position > premiumStart && !PremiumChecker.isPremiumUser(context)) {
            // With 3 free assets, positions 0 to 3 hold monospace and the free fonts and
            // premiumStart is 3, so non-premium users see this label from position 4 onward.
            h.selectButton.setText(R.string.try_premium);
        } else {
            h.selectButton.setText(R.string.select);
        }
        h.selectButton.setOnClickListener(new FontClickListener(this, h));
    }

    public void setFontListener(FontSelectionListener listener) {
        this.listener = listener;
    }
}
