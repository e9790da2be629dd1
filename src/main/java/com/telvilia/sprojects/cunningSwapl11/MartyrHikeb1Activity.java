/*
 * Screen that only shows layout ig when created.
 */
package com.telvilia.sprojects.cunningSwapl11;

import android.app.Activity;
import android.os.Bundle;

import com.telvilia.sprojects.R;

public class MartyrHikeb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires this call; omitting it throws at runtime.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ig);
    }
}
