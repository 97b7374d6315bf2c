/*
 * Home screen that lists a fixed set of six tutorials and opens the one the user taps. onCreate
 * requests an interstitial ad and a banner ad, then initView builds the list and attaches the
 * adapter, with this activity as the row click listener. onClick stores the tapped model in the
 * field tutorialsListModel. If an interstitial is ready it is shown, and openTutorial runs later
 * from the ad's onAdClosed; otherwise openTutorial runs at once. Both paths read that shared field
 * to send the model to DetailActivity.
 */
package com.elroro.tutorials.cracker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elroro.tutorials.cracker.R;
import com.elroro.tutorials.cracker.adapters.TutorialsListAdapter;
import com.elroro.tutorials.cracker.extras.Constants;
import com.elroro.tutorials.cracker.models.TutorialsListModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recy_tutorialsList;
    private ArrayList<TutorialsListModel> tutorialsList;
    private TutorialsListAdapter tutorialsListAdapter;
    private InterstitialAd mInterstitialAd;
    private TutorialsListModel tutorialsListModel;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The interstitial is requested at startup so it has time to load before the first tap;
        // its ad unit id comes from a string resource.
        mInterstitialAd = new InterstitialAd(MainActivity.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.ad_mob_intestrial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("Interstitial Add", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("Interstitial Add", "onAdFailedToLoad- " + i);

            }

            @Override
            public void onAdOpened() {
                Log.e("Interstitial Add", "onAdOpened");

            }

            @Override
            public void onAdClicked() {
                Log.e("Interstitial Add", "onAdClicked");

            }

            @Override
            public void onAdLeftApplication() {
                Log.e("Interstitial Add", "onAdLeftApplication");
            }

            // An interstitial can only be shown once, so a new one is requested as soon as this
            // one is closed, ready for the next tap; then the tapped tutorial opens.
            @Override
            public void onAdClosed() {
                Log.e("Interstitial Add", "onAdClosed");
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
                openTutorial();
            }
        });

        // The banner needs no further handling; its listener only logs each ad event.
        mAdView = findViewById(R.id.adView);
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
        initView();
    }

    private void initView() {
        recy_tutorialsList = findViewById(R.id.recy_tutorialsList);
        recy_tutorialsList.setLayoutManager(new LinearLayoutManager(this));
        recy_tutorialsList.setItemAnimator(new DefaultItemAnimator());
        // The list must exist before the adapter is constructed, because the adapter keeps the
        // reference it is given.
        createList();
        tutorialsListAdapter = new TutorialsListAdapter(MainActivity.this, this, tutorialsList);
        recy_tutorialsList.setAdapter(tutorialsListAdapter);
    }

    /**
     * Entries are shown in insertion order; the serial numbers 1 to 6 are only labels printed in
     * each row, not indexes used for lookup.
     */
    private void createList() {
        tutorialsList = new ArrayList<>();
        tutorialsList.add(new TutorialsListModel(1, "Flutter For beginners", "https://flutter.dev/docs/reference/tutorials"));
        tutorialsList.add(new TutorialsListModel(2, "Tutorial Points", "https://www.tutorialspoint.com/flutter/flutter_writing_andriod_specific_code.htm"));
        tutorialsList.add(new TutorialsListModel(3, "Java T Point", "https://www.javatpoint.com/flutter"));
        tutorialsList.add(new TutorialsListModel(4, "Ray Wenderlich", "https://www.raywenderlich.com/4529993-getting-started-with-flutter"));
        tutorialsList.add(new TutorialsListModel(5, "App Code", "https://www.appcoda.com/flutter-basics/"));
        tutorialsList.add(new TutorialsListModel(6, "Build a Flutter app from scratch", "https://medium.com/aviabird/flutter-tutorial-how-to-build-an-app-from-scratch-b88d4e0e10d7"));
    }

    @Override
    public void onClick(View view) {
        // Only clicks on a row container are handled; the adapter stores that row's model in the
        // view's tag, which is kept in the field so openTutorial can still use it after the ad
        // closes.
        if (view.getId() == R.id.lin_mainTutorialList) {
            tutorialsListModel = (TutorialsListModel) view.getTag();
            // If the interstitial has not finished loading, the tutorial opens at once.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                openTutorial();
            }

        }
    }

    /**
     * The Serializable model is sent under Constants.TUTORIAL_DATA, the same key DetailActivity
     * reads; this is called either straight from onClick or from the interstitial's onAdClosed.
     */
    private void openTutorial() {
        startActivity(new Intent(this, DetailActivity.class).putExtra(Constants.TUTORIAL_DATA, tutorialsListModel));
    }
}
