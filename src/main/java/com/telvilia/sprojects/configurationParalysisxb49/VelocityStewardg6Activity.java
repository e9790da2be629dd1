/*
 * Screen that only shows layout i6 when created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class VelocityStewardg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates i6 and makes it this window's whole content.
        setContentView(R.layout.i6);
    }
}
