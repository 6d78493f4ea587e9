/*
 * Checks the policy text's single followable link and where InfoActivity's back press leads. With
 * the player's position it reopens a player at that row, passing through the interstitial when one
 * is loaded; without a position it opens HomeScreen. Ad behaviour comes from the stub
 * InterstitialAd, whose loadAd marks an ad loaded at once and whose show() closes it at once.
 */
package com.jalbetia.clearanimals.activity;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.jalbetia.clearanimals.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    /** Opens the info screen from the player at the Wolf row, as its info button does. */
    static InfoActivity openFromPlayer() throws Exception {
        PlayerActivity player = PlayerActivityTest.openWolf();
        player.findViewById(R.id.info_button).performClick();
        // The player's started intent goes to InfoActivity unchanged, so it gets position 3 and
        // the list exactly as the info button sends them.
        return Robolectric.buildActivity(InfoActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
    }

    static void assertBackToWolf(InfoActivity info) {
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        assertEquals(26, ((ArrayList<?>) intent.getSerializableExtra("songs")).size());
        assertTrue(info.isFinishing());
    }

    @Test
    public void policyLinksCanBeFollowed() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        TextView policy = info.findViewById(R.id.policy_text);
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        Spanned text = (Spanned) policy.getText();
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
    }

    @Test
    public void backFromPlayerGoesThroughALoadedInterstitial() throws Exception {
        InfoActivity info = openFromPlayer();
        assertTrue(info.mInterstitialAd.isLoaded());
        info.onBackPressed();
        // The stub clears loaded only inside show(), so false proves the ad was shown before
        // navigating.
        assertFalse(info.mInterstitialAd.isLoaded());
        assertBackToWolf(info);
    }

    @Test
    public void backFromPlayerWithoutALoadedInterstitialGoesStraight() throws Exception {
        InfoActivity info = openFromPlayer();
        // A fresh ad never got loadAd, so isLoaded is false and the back press must navigate
        // without showing it.
        info.mInterstitialAd = new InterstitialAd(info);
        info.onBackPressed();
        assertBackToWolf(info);
    }

    @Test
    public void backWithoutPositionOpensANewHomeScreen() {
        // Started without extras, so no position is present.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        info.onBackPressed();
        assertEquals(HomeScreen.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }
}
