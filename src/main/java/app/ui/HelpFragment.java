/*
 * Bottom sheet that shows a markdown help page stored under the app's files directory. The file
 * name comes from the arguments. The page is looked up first in the folder for the device language
 * and then in the English folder. Before display, the {help_path} placeholder is replaced with the
 * absolute help directory.
 */
package app.ui;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mukesh.MarkdownView;
import com.soltavik.calc.casio.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

/**
 * Help for user
 *
 */
public class HelpFragment extends BottomSheetDialogFragment {
    /**
     * Reads to end of stream and appends "\n" after every line, including the last, so "a\r\nb"
     * becomes "a\nb\n". It uses the platform default charset and does not close the stream.
     */
    public static String readStream(InputStream is) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(is));
        StringBuilder total = new StringBuilder();
        for (String line; (line = r.readLine()) != null; ) {
            total.append(line).append("\n");
        }
        return total.toString();
    }

    public static HelpFragment newInstance(String fileName) {
        Bundle args = new Bundle();
        args.putString("name", fileName);
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MarkdownView mWebView = (MarkdownView) view.findViewById(R.id.help_view);
        String fileName = getArguments().getString("name");

        // For example, language "fr" and name "intro.md" give <filesDir>/help/fr/intro.md.
        File localizedFile = new File(getContext().getFilesDir(),
                "help/" + Locale.getDefault().getLanguage() + "/" + fileName);
        File helpFile = localizedFile;
        if (!localizedFile.exists()) { //fallback to English
            helpFile = new File(getContext().getFilesDir(), "help/en/" + fileName);
        }
        // If neither the localized nor the English file exists, the view is left empty.
        if (helpFile.exists()) {
            // try-with-resources closes the stream, which readStream leaves open.
            try (InputStream is = new FileInputStream(helpFile)) {
                String str = HelpFragment.readStream(is);
                // Replaces every occurrence, so links written against the placeholder point into
                // <filesDir>/help.
                str = str.replace("{help_path}", getContext().getFilesDir() + "/help");
                mWebView.setMarkDownText(str);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
