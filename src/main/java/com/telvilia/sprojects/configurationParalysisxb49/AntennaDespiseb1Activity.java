/*
 * Screen that only shows layout i1 when created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class AntennaDespiseb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state, null on first launch, to the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i1);
    }
}
