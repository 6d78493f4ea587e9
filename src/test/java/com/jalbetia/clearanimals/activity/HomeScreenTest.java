/*
 * Each test builds a fresh HomeScreen after registering every sound's length and pinning Wolf's to
 * 65000 ms. It then checks the 26 rows against home.songs and that each rawName resolves to its
 * own sound id. It also checks the intents fired by a row tap and by the more-apps, rate, share
 * and about controls. Intents are read back with getNextStartedActivity, and isFinishing shows
 * where HomeScreen closed itself. tapWolf is shared: the player and info tests build their screens
 * from the intent it returns.
 */
package com.jalbetia.clearanimals.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.sound.data.model.SongModel;

import com.jalbetia.clearanimals.R;
import com.jalbetia.clearanimals.RawSounds;

import org.junit.Before;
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
public class HomeScreenTest {
    HomeScreen home;
    ListView list;

    @Before
    public void startHome() throws Exception {
        RawSounds.register();
        // Overrides the length read from the WAV so the "1:05" check holds whatever the file; it
        // must follow register, which would otherwise overwrite it.
        RawSounds.setLength(R.raw.wolf, 65000);
        home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        list = home.findViewById(R.id.music_list);
    }

    /** Taps row 3 (Wolf) and returns the intent that the tap starts. */
    static Intent tapWolf(HomeScreen home) {
        ListView list = home.findViewById(R.id.music_list);
        // The row is built detached by getView; performItemClick hands the view, position 3 and id
        // 3 straight to the list's item click listener.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        // Takes the oldest started intent off the shadow's queue, or null when nothing was
        // started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void listsEverySoundWithItsPictureTitleAndLength() {
        assertFalse(home.getSupportActionBar().isShowing());
        assertEquals(26, list.getAdapter().getCount());
        for (int i = 0; i < 26; i++) {
            View row = list.getAdapter().getView(i, null, list);
            SongModel song = home.songs.get(i);
            assertEquals(song.getTitle(), ((TextView) row.findViewById(R.id.music_title)).getText().toString());
            ImageView picture = row.findViewById(R.id.song_image);
            // getCreatedFromResId gives the drawable id the row's image was set from.
            assertEquals(song.getImage(), shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
        View wolf = list.getAdapter().getView(3, null, list);
        assertEquals("Wolf", ((TextView) wolf.findViewById(R.id.music_title)).getText().toString());
        assertEquals("1:05", ((TextView) wolf.findViewById(R.id.music_duration)).getText().toString());
        // The first and last pictures pin down the order at both ends of the list.
        assertEquals(R.drawable.liony, home.songs.get(0).getImage());
        assertEquals(R.drawable.lionfirst, home.songs.get(25).getImage());
    }

    @Test
    public void everyRawNameNamesItsOwnSound() {
        for (SongModel song : home.songs) {
            // getIdentifier returns 0 for an unknown name; the raw name serves as the failure
            // message.
            assertEquals(song.getRawName(), song.getSong(),
                    home.getResources().getIdentifier(song.getRawName(), "raw", home.getPackageName()));
        }
    }

    @Test
    public void tappingARowOpensThePlayerAndFinishesHome() {
        Intent intent = tapWolf(home);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("position", -1));
        // PlayerActivity itself reads only "songs" and "position", not this extra.
        assertEquals("Wolf", ((SongModel) intent.getSerializableExtra("song_model")).getTitle());
        assertEquals(26, ((ArrayList<?>) intent.getSerializableExtra("songs")).size());
        // HomeScreen closes itself, which is why the player's back press starts a new one.
        assertTrue(home.isFinishing());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        home.findViewById(R.id.moreApps_Btn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", intent.getDataString());
    }

    @Test
    public void rateOpensTheStorePageOfTheRunningPackage() {
        home.findViewById(R.id.rateApps_Btn).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // Built from the running package name, while the shared text below expects a fixed
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=" + home.getPackageName(), intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreLinkAsPlainText() {
        home.findViewById(R.id.shareImageView).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.jalbetia.clearanimals",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutOpensTheInfoScreenWithoutPosition() {
        home.findViewById(R.id.aboutImageView_home).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        // With no position, InfoActivity's back press goes to a new HomeScreen rather than to a
        // player.
        assertFalse(intent.hasExtra("position"));
        assertTrue(home.isFinishing());
    }
}
