/*
 * Screen that only shows layout io when created.
 */
package com.telvilia.sprojects.disarmamentAlignmentn13;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class SoloFortificationb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates io and makes it this window's whole content.
        setContentView(R.layout.io);
    }
}
