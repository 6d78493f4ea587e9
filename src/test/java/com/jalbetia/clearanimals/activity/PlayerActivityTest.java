/*
 * Opens the player from a real tap on the Wolf row and walks its whole flow in one test. The title
 * and data source must match the wolf sound, and the button must toggle playing with matching
 * labels. The info button must forward the position and list, and a back press must return to
 * HomeScreen and finish.
 */
package com.jalbetia.clearanimals.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.jalbetia.clearanimals.R;
import com.jalbetia.clearanimals.RawSounds;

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
public class PlayerActivityTest {

    /** Opens the player as a tap on the Wolf row of the list does. */
    static PlayerActivity openWolf() throws Exception {
        // Registered before HomeScreen and the player are built, so both find the sounds' media
        // info.
        RawSounds.register();
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        return Robolectric.buildActivity(PlayerActivity.class, HomeScreenTest.tapWolf(home)).setup().get();
    }

    @Test
    public void playsPausesAndLeavesForInfoOrHome() throws Exception {
        PlayerActivity player = openWolf();
        assertEquals("Wolf", ((TextView) player.findViewById(R.id.player_title)).getText().toString());
        // Equal data sources show that MediaPlayer.create was given the wolf resource.
        assertEquals(RawSounds.dataSource(R.raw.wolf), shadowOf(player.mediaPlayer).getDataSource());
        assertTrue(player.mediaPlayer.isPlaying());

        Button playPause = player.findViewById(R.id.play_pause_button);
        playPause.performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        // The labels are the English values of the play and pause strings that showState sets.
        assertEquals("Play", playPause.getText().toString());
        playPause.performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        assertEquals("Pause", playPause.getText().toString());

        player.findViewById(R.id.info_button).performClick();
        Intent info = shadowOf(player).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(3, info.getIntExtra("position", -1));
        assertEquals(26, ((ArrayList<?>) info.getSerializableExtra("songs")).size());

        // The info intent was taken off the queue above, so the next started intent comes from the
        // back press.
        player.onBackPressed();
        assertEquals(HomeScreen.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        assertTrue(player.isFinishing());
    }
}
