/*
 * Screen that only shows layout ii when created.
 */
package com.telvilia.sprojects.cunningSwapl11;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class PonderRegimef5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates ii and makes it this window's whole content.
        setContentView(R.layout.ii);
    }
}
