/*
 * Screen that only shows layout ib when it is created.
 */
package com.telvilia.sprojects.culminateBureaucracyeb30;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class SulphurAlleviationa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates ib and makes it this window's whole content.
        setContentView(R.layout.ib);
    }
}
