/*
 * Opens the history layout in a full-screen window; the fullscreen flag is set before
 * setContentView so the content is laid out with the status bar already hidden.
 */
package com.soltavik.calc.casio.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.soltavik.calc.casio.R;

public class TestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_history);
    }
}
