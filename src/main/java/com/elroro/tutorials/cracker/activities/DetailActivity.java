/*
 * Displays one tutorial full screen. onCreate reads the TutorialsListModel passed in the launching
 * Intent under Constants.TUTORIAL_DATA and requests a banner ad whose events are only logged. It
 * then calls initView, which shows the model's name as a title and loads its URL into a WebView. A
 * progress dialog from Utils stays up while each page loads. Back presses walk back through the
 * WebView's own history before they leave the activity. The model must be read before initView
 * runs, because initView uses it to set both the title and the URL.
 */
package com.elroro.tutorials.cracker.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elroro.tutorials.cracker.R;
import com.elroro.tutorials.cracker.extras.Constants;
import com.elroro.tutorials.cracker.models.TutorialsListModel;
import com.elroro.tutorials.cracker.utils.Utils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DetailActivity extends AppCompatActivity {

    private WebView web_tutorialDetails;
    private TextView tv_title;
    private Utils utils;
    private TutorialsListModel tutorialsListModel;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        utils = new Utils(DetailActivity.this);
        Bundle extras = getIntent().getExtras();
        // If the extras or the key are absent, tutorialsListModel stays null, and initView reads
        // it without a check, so callers must always pass a model under this key.
        if (extras != null) {
            if (extras.containsKey(Constants.TUTORIAL_DATA)) {
                tutorialsListModel = (TutorialsListModel) extras.getSerializable(Constants.TUTORIAL_DATA);
            }
        }
        mAdView = findViewById(R.id.adView);
        // The banner ad is requested before the listener is attached; the listener only logs
        // lifecycle events with the error code on failure.
        mAdView.loadAd(new AdRequest.Builder().build());
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.e("Banner Add", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                Log.e("Banner Add", "onAdFailedToLoad- " + errorCode);

            }

            @Override
            public void onAdOpened() {
                Log.e("Banner Add", "onAdOpened");
            }

            @Override
            public void onAdClicked() {
                Log.e("Banner Add", "onAdClicked");
            }

            @Override
            public void onAdLeftApplication() {
                Log.e("Banner Add", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.e("Banner Add", "onAdClosed");
            }
        });
        // This runs last because it depends on tutorialsListModel having been read from the extras
        // above.
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        web_tutorialDetails = findViewById(R.id.web_tutorialDetails);

        // JavaScript and DOM storage let script-driven tutorial pages render, and LOAD_NO_CACHE
        // makes each load fetch from the network instead of reusing cached responses.
        web_tutorialDetails.getSettings().setJavaScriptEnabled(true);
        web_tutorialDetails.getSettings().setDomStorageEnabled(true);
        web_tutorialDetails.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        web_tutorialDetails.getSettings().setLoadWithOverviewMode(true);
        web_tutorialDetails.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        web_tutorialDetails.getSettings().setLoadsImagesAutomatically(true);
        web_tutorialDetails.getSettings().setJavaScriptEnabled(true);
        web_tutorialDetails.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        // Title and URL both come from the model that was passed in, so the screen shows whichever
        // row was tapped in the list.
        tv_title.setText(tutorialsListModel.getTutorialName());
        web_tutorialDetails.loadUrl(tutorialsListModel.getTutorialURL());
        // Links followed inside the page stay in this WebView and trigger these callbacks too, so
        // the dialog appears and disappears for every navigation, not only the first load.
        web_tutorialDetails.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //Show loader on url load
                utils.showProgressDialog();

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hide loader on url load finished
                utils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

        });

    }

    @Override
    public void onBackPressed() {
        // This pops one WebView history entry per back press; only when there is no earlier page
        // does the default behavior close the activity.
        if (web_tutorialDetails.canGoBack()) {
            web_tutorialDetails.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
