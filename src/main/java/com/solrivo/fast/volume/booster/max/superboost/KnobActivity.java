/*
 * Displays the knob layout and nothing else; no state or listeners are set up.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Activity;
import android.os.Bundle;

public class KnobActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knob);
    }
}
