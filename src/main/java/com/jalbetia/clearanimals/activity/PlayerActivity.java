/*
 * Plays the song that the starting intent's "songs" list and "position" index select, shows its
 * picture and title, and lets one button toggle pause and play. The MediaPlayer is created and
 * started in onCreate and released in onDestroy. showState must follow every start or pause so the
 * button's label and colour match the player. The index is passed on to InfoActivity, whose back
 * press uses it to open a new player at the same row.
 */
package com.jalbetia.clearanimals.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sound.data.model.SongModel;

import com.jalbetia.clearanimals.R;

import java.util.ArrayList;

/**
 * Shows and plays songs.get(position). HomeScreen opens it with "song_model", "songs" and
 * "position", InfoActivity with "position" and "songs" alone.
 */
public class PlayerActivity extends AppCompatActivity {
    MediaPlayer mediaPlayer;
    Button playPauseButton;
    int position;
    ArrayList<SongModel> songs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // Defaults to 0 when absent; the "song_model" extra is never read, so the song comes only
        // from the list and the index.
        position = getIntent().getIntExtra("position", 0);
        // Without a "songs" extra this is null and the next line throws, as it also does for an
        // index outside the list.
        songs = (ArrayList<SongModel>) getIntent().getSerializableExtra("songs");
        SongModel song = songs.get(position);

        ((ImageView) findViewById(R.id.player_image)).setImageResource(song.getImage());
        ((TextView) findViewById(R.id.player_title)).setText(song.getTitle());

        // create returns a prepared player, so start can follow at once.
        mediaPlayer = MediaPlayer.create(this, song.getSong());
        mediaPlayer.start();
        playPauseButton = findViewById(R.id.play_pause_button);
        showState();
        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                } else {
                    mediaPlayer.start();
                }
                showState();
            }
        });

        findViewById(R.id.info_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // InfoActivity's back press with "position" opens a new player at the same place.
                Intent intent = new Intent(PlayerActivity.this, InfoActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("songs", songs);
                startActivity(intent);
                // Finishing releases the player in onDestroy, so the sound stops while the info
                // screen shows.
                finish();
            }
        });
    }

    /** The button's word and colour tell what a tap does: pause while playing, play otherwise. */
    private void showState() {
        boolean playing = mediaPlayer.isPlaying();
        playPauseButton.setText(playing ? R.string.pause : R.string.play);
        playPauseButton.setBackgroundColor(getResources().getColor(playing ? R.color.playing : R.color.paused));
    }

    @Override
    public void onBackPressed() {
        // HomeScreen finished itself when it opened this screen.
        startActivity(new Intent(this, HomeScreen.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayer.release();
    }
}
