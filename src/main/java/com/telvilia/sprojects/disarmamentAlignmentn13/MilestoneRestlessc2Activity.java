/*
 * Screen that only shows layout in when created.
 */
package com.telvilia.sprojects.disarmamentAlignmentn13;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class MilestoneRestlessc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state, null on first launch, to the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in);
    }
}
