/*
 * Screen that only shows layout i0 when created.
 */
package com.telvilia.sprojects.configurationParalysisxb49;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class AlienationSpeard3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; omitting it throws at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i0);
    }
}
