/*
 * Launches the list screen and checks its six rows, and what a row tap does. A tap shows an
 * interstitial if one is loaded, then starts the detail screen with that row's tutorial. Ads are
 * counted from log lines, and started screens from the activity's shadow.
 */
package com.elroro.tutorials.cracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tutorials.cracker.R;
import com.elroro.tutorials.cracker.extras.Constants;
import com.elroro.tutorials.cracker.models.TutorialsListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stub ads post their load completion to the main looper. Idling it here lets the
        // first interstitial finish loading before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        list = activity.findViewById(R.id.recy_tutorialsList);
    }

    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSixTutorialsInOrder() {
        String[] names = {"Flutter For beginners", "Tutorial Points", "Java T Point", "Ray Wenderlich",
                "App Code", "Build a Flutter app from scratch"};
        assertEquals(6, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            // Serial numbers are one-based: row 0 shows "1" and row 5 shows "6".
            assertEquals(String.valueOf(i + 1), text(i, R.id.tv_serialNumber));
            assertEquals(names[i], text(i, R.id.tv_tutorialName));
        }
    }

    private long adsOpened() {
        // Only "onAdOpened" messages under this tag are counted, so other ad events logged under
        // the same tag do not change the number.
        return ShadowLog.getLogsForTag("Interstitial Add").stream().filter(l -> l.msg.equals("onAdOpened")).count();
    }

    private void assertOpened(String name) {
        // This takes the oldest intent not yet consumed. It fails with a null pointer if nothing
        // was started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(name, ((TutorialsListModel) started.getSerializableExtra(Constants.TUTORIAL_DATA)).getTutorialName());
    }

    @Test
    public void tappingARowShowsTheAdThenOpensItsTutorial() {
        list.getChildAt(1).performClick();
        assertEquals(1, adsOpened());
        assertOpened("Tutorial Points");
    }

    @Test
    public void tappingARowWithNoAdLoadedOpensItsTutorialAtOnce() {
        list.getChildAt(0).performClick();
        // This discards the intent from the first tap, so assertOpened reads the second tap's
        // intent. The looper is not idled between the taps, so no load posted after the first show
        // has completed. The stub reports unloaded once shown, so the count stays at 1.
        shadowOf(activity).getNextStartedActivity();
        // The next interstitial is still loading.
        list.getChildAt(2).performClick();
        assertEquals(1, adsOpened());
        assertOpened("Java T Point");
    }

    @Test
    public void aClickOnAnotherViewStartsNothing() {
        // The list itself is passed instead of a row, so it is not one of the views that open a
        // tutorial.
        activity.onClick(list);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
