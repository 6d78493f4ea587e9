/*
 * Shows the info and policy text and decides where Back leads. When the activity was started with
 * a "position" extra, Back shows the interstitial if it is loaded, and the ad's close listener
 * then forwards to PlayerActivity. If the ad is not loaded, Back forwards to PlayerActivity at
 * once with the same position and songs list. Without that extra, Back starts a new HomeScreen.
 */
package com.jalbetia.clearanimals.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sound.data.model.SongModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jalbetia.clearanimals.R;

import java.util.ArrayList;

public class InfoActivity extends AppCompatActivity {

    TextView infoText;

    /**
     * Each InfoActivity holds its own ad. loadInterstitial only works after onCreate has assigned
     * it.
     */
    InterstitialAd mInterstitialAd;

    int position;

    ArrayList<SongModel> songs;

    public void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public void onBackPressed() {

        // The "position" extra marks a launch that carries a song position and list. The
        // HomeScreen info button starts this activity without it.
        if (getIntent().hasExtra("position")) {
            // When the ad is shown, the activity stays open here. Navigation happens later, in the
            // onAdClosed listener set in onCreate.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                position = getIntent().getIntExtra("position", 0);
                Intent intent = new Intent(this, PlayerActivity.class);

                Bundle extras = getIntent().getExtras();
                // The unchecked cast relies on "songs" having been stored as a Serializable
                // ArrayList of SongModel.
                songs = (ArrayList<SongModel>) extras.getSerializable("songs");

                intent.putExtra("position", position);
                intent.putExtra("songs", songs);
                startActivity(intent);
                finish();
            }

        } else {
            Intent intent = new Intent(this, HomeScreen.class);
            startActivity(intent);
            finish();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        infoText = findViewById(R.id.info_text);
        TextView policy_text = findViewById(R.id.policy_text);
        // The link movement method makes links inside the policy text respond to taps.
        policy_text.setMovementMethod(LinkMovementMethod.getInstance());

        mInterstitialAd = new InterstitialAd(InfoActivity.this);

        mInterstitialAd.setAdUnitId(getString(R.string.adunit_interstitial_id));


        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {


                // The ad is only shown from onBackPressed after the same hasExtra check, so on
                // that path this branch always runs. The default of 0 is therefore never used.
                if (getIntent().hasExtra("position")) {
                    position = getIntent().getIntExtra("position", 0);
                    Bundle extras = getIntent().getExtras();
                    songs = (ArrayList<SongModel>) extras.getSerializable("songs");
                    Intent intent = new Intent(InfoActivity.this, PlayerActivity.class);
                    intent.putExtra("position", position);
                    intent.putExtra("songs", songs);
                    startActivity(intent);
                    finish();
                }


            }
        });
        // This call must follow the assignment above, because loadInterstitial reads the field.
        loadInterstitial();



    }}
