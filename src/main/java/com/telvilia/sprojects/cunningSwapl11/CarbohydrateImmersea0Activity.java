/*
 * Screen that only shows layout id when created.
 */
package com.telvilia.sprojects.cunningSwapl11;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class CarbohydrateImmersea0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes saved state, null on first launch, to the base class.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id);
    }
}
