/*
 * Opens Setting from MainActivity's settings row, then exercises each of its rows. It checks the
 * ad area, the more-apps and rate links, the feedback mail, the about dialog and the back row.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void settingsRowOpensSettingAndItsRowsWork() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.settingLay).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Setting.class.getName(), open.getComponent().getClassName());
        Setting setting = Robolectric.buildActivity(Setting.class, open).setup().get();
        // Reuses OptimizeActivityTest's online check, since Setting shows the same native and
        // banner area.
        OptimizeActivityTest.assertNativeArea(setting, true);

        setting.findViewById(R.id.moreApplay).performClick();
        // The more-apps row leads to a different developer page than the one MainActivity's
        // dialogs open.
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf(setting).getNextStartedActivity().getDataString());
        setting.findViewById(R.id.RateUslay).performClick();
        assertEquals(MainActivityTest.STORE, shadowOf(setting).getNextStartedActivity().getDataString());
        setting.findViewById(R.id.feedbackLay).performClick();
        // Feedback builds the same mail as OptimizeActivity, so the shared check applies
        // unchanged.
        OptimizeActivityTest.assertFeedbackMail(setting);

        setting.findViewById(R.id.aboutuslay).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The about dialog's button only dismisses it; Setting keeps running until the back row is
        // clicked.
        about.findViewById(R.id.dialogButton).performClick();
        assertFalse(about.isShowing());
        assertFalse(setting.isFinishing());

        setting.findViewById(R.id.backlay).performClick();
        assertTrue(setting.isFinishing());
    }
}
