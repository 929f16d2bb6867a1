package com.solrivo.fast.volume.booster.max.superboost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app in its host, Robolectric, as Android does: the launcher activity from the
 * package's launch intent, the splash run until it hands over, then the screen it handed over to.
 * Prints that screen's name and its six volume labels. Not a test: run it with
 * {@code mvn test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Activity next = open(shadowOf(splash).getNextStartedActivity());
        System.out.println("Showing " + next.getClass().getSimpleName());
        String[] names = {"notification", "music", "alarm", "ringer", "system", "voice call"};
        int[] labels = {R.id.textView12, R.id.textView13, R.id.textView14, R.id.textView15, R.id.textView16, R.id.textView17};
        for (int i = 0; i < labels.length; i++) {
            System.out.println(names[i] + ": " + ((TextView) next.findViewById(labels[i])).getText());
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }
}
