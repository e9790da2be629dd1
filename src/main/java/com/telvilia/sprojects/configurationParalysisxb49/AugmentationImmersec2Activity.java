/*
 * Screen that only shows layout i2 when it is created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class AugmentationImmersec2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first; Activity throws if its onCreate is skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i2);
    }
}
