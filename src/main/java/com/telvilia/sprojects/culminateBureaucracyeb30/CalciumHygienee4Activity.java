/*
 * Screen that only shows layout i9 when created.
 */
package com.telvilia.sprojects.culminateBureaucracyeb30;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class CalciumHygienee4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates i9 and makes it this window's whole content.
        setContentView(R.layout.i9);
    }
}
