/*
 * Screen that only shows layout i_ when created.
 */
package com.telvilia.sprojects.culminateBureaucracyeb30;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class ElaborationRefuteb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; omitting it throws at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.i_);
    }
}
