/*
 * Launches the tutorial page screen with a tutorial passed in its intent and checks what it shows,
 * how a loading dialog follows page loads, and how back moves through the page history. Each test
 * gets a fresh activity from the setup method, so the dialog and history state never carry over
 * between tests.
 */
package com.elroro.tutorials.cracker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.elroro.tutorials.cracker.R;
import com.elroro.tutorials.cracker.extras.Constants;
import com.elroro.tutorials.cracker.models.TutorialsListModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    private static final String URL = "https://www.javatpoint.com/flutter";
    private static final String LINK = URL + "-installation";

    private DetailActivity activity;
    private WebView web;

    @Before
    public void launch() {
        // The activity reads its title and first URL from this serialized tutorial. The tests
        // below compare against the same name and URL.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra(Constants.TUTORIAL_DATA, new TutorialsListModel(3, "Java T Point", URL));
        activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        web = activity.findViewById(R.id.web_tutorialDetails);
    }

    @Test
    public void showsTheTutorialTitleAndPage() {
        assertEquals("Java T Point", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(URL, web.getUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void theLoaderShowsWhilePagesLoad() {
        // The client is taken from the view so its callbacks can be driven by hand. No real page
        // is fetched.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, URL, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        client.onPageFinished(web, URL);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Two page starts with no finish between them, as when a link is followed mid-load.
        // Checking every dialog shown so far fails if either start left a second dialog open.
        client.onPageStarted(web, URL, null);
        client.onPageStarted(web, LINK, null);
        client.onPageFinished(web, LINK);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() {
        // The tutorial's page, then a link followed in it.
        shadowOf(web).pushEntryToHistory(URL);
        shadowOf(web).pushEntryToHistory(LINK);
        // With two history entries, the first back returns to the tutorial's page and keeps the
        // activity open. The second back has no history left, so the activity finishes.
        activity.onBackPressed();
        assertEquals(URL, web.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
