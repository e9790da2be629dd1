/*
 * Screen that shows one layout given by a raw resource ID.
 */
package com.telvilia.sprojects.cunningSwapl11;

import android.app.Activity;
import android.os.Bundle;

public class DartAppalc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation throws if no layout resource has this ID.
        setContentView(2131493218);
    }
}
