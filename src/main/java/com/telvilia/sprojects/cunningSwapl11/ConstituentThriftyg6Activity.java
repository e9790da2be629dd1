/*
 * Screen that only shows layout ie when created.
 */
package com.telvilia.sprojects.cunningSwapl11;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class ConstituentThriftyg6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates ie and makes it this window's whole content.
        setContentView(R.layout.ie);
    }
}
