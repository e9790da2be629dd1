/*
 * Screen that only shows layout ia when created.
 */
package com.telvilia.sprojects.culminateBureaucracyeb30;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class EmulateFringec2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state, null on first launch, to the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ia);
    }
}
