/*
 * Screen that only shows layout i5 when it is created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class SatiricalPlumberf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state, null on first launch, to the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i5);
    }
}
