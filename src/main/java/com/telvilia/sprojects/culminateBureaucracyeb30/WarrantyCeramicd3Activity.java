/*
 * Screen that only shows layout ic when created.
 */
package com.telvilia.sprojects.culminateBureaucracyeb30;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class WarrantyCeramicd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; omitting it throws at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ic);
    }
}
