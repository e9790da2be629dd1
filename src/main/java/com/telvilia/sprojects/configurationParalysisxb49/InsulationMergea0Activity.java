/*
 * Screen that only shows layout i3 when created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class InsulationMergea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces any previous content with the inflated i3 layout.
        setContentView(R.layout.i3);
    }
}
