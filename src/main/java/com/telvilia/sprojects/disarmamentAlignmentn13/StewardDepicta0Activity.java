/*
 * Screen that only shows layout ip when created.
 */
package com.telvilia.sprojects.disarmamentAlignmentn13;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class StewardDepicta0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; omitting it throws at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ip);
    }
}
