/*
 * Checks that KnobActivity's content is the activity_knob layout, with an ImageView as its first
 * child.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KnobActivityTest {

    @Test
    public void showsKnobLayout() {
        KnobActivity activity = Robolectric.setupActivity(KnobActivity.class);
        // The first child of the content frame is the layout's root; its class is compared with
        // the root of a freshly inflated copy of the same layout.
        ViewGroup knob = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LayoutInflater.from(activity).inflate(R.layout.activity_knob, null).getClass(), knob.getClass());
        assertTrue(knob.getChildAt(0) instanceof ImageView);
    }
}
