/*
 * Shows a list of animal sounds and sends the chosen one to PlayerActivity. onCreate builds the
 * list from four parallel resource arrays and shows it through the inner SongAdapter. It also
 * starts a banner and an interstitial ad request and wires the header buttons for the store page,
 * rating, sharing and the info screen. Each navigation from here calls finish(), so the activity
 * leaves the back stack; InfoActivity comes back by starting a new HomeScreen.
 */
package com.jalbetia.clearanimals.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.sound.data.model.SongModel;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jalbetia.clearanimals.R;
import com.jalbetia.clearanimals.helper.DurationFormatter;

import java.util.ArrayList;

public class HomeScreen extends AppCompatActivity {
    ListView lv;

    Context context;
    /**
     * Filled once in onCreate. The same list backs the adapter and is sent whole on every item
     * click, so a ListView position indexes it directly.
     */
    ArrayList<SongModel> songs;
    InterstitialAd mInterstitialAd;
    ImageView shareImageView;
    ImageView aboutImageView;
    LinearLayout moreAppsButton;
    LinearLayout rateAppsButton;

    /**
     * Static, so it works on any interstitial it is given. loadAd only starts an asynchronous
     * request, and the ad becomes showable later.
     */
    public static void loadInterstitial(InterstitialAd interstitialAd) {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        getSupportActionBar().hide();

        // Initialization runs before the banner and interstitial requests below are built.
        MobileAds.initialize(HomeScreen.this, getString(R.string.admob_id));

        AdView mAdView = findViewById(R.id.adBanner);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Each HomeScreen instance creates its own interstitial and starts loading it at once.
        mInterstitialAd = new InterstitialAd(HomeScreen.this);
        mInterstitialAd.setAdUnitId(getString(R.string.adunit_interstitial_id));
        loadInterstitial(mInterstitialAd);
        moreAppsButton = findViewById(R.id.moreApps_Btn);
        moreAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        rateAppsButton = findViewById(R.id.rateApps_Btn);
        rateAppsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listing URL is built from the running package name, while the share text
                // below uses a fixed package id.
                String url = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Index i of each of the four arrays describes the same sound, and each array holds 26
        // entries. The loop reads all four up to mySongs.length, so a shorter array would throw
        // ArrayIndexOutOfBoundsException. For example, index 12 pairs R.raw.dog, "Dog Barking" and
        // R.drawable.dog.
        final int[] mySoundList = new int[]{R.raw.lion_roar, R.raw.elephant_sound, R.raw.chimpanze, R.raw.wolf, R.raw.tiger_roar_growl, R.raw.jaguar, R.raw.gibbon, R.raw.bear_roar, R.raw.angry_bear, R.raw.screaming_monkey, R.raw.snake_sound, R.raw.hyena, R.raw.dog, R.raw.horse, R.raw.sheep_in_field, R.raw.cow,R.raw.cow_moos,R.raw.little_kitten_meowing, R.raw.kitten,R.raw.frogs,R.raw.camel, R.raw.dolphin,R.raw.rooster,R.raw.chicks,R.raw.nightingale,R.raw.lion_roar};

        final String[] mySongs = new String[]{"Lion Roar", "Elephant sound", "Chimpanzee ","Wolf","Tiger Roar growl","Jaguar","Gibbon","Bear Roar","Angry Bear","Screaming Monkey","Snake Sound","Hyena","Dog Barking","Horse","Sheep in Field","Cow","Cow Moos","little_kitten_meowing","Kitten","Frog","Camel","Dolphin","Rooster","Chicks","Nightingale","Lion Roar"};

        final int[] my_songs_image = new int[]{R.drawable.liony, R.drawable.ele, R.drawable.chim, R.drawable.wolfy, R.drawable.tiger1, R.drawable.jaguar, R.drawable.gibon, R.drawable.bear, R.drawable.angrybear, R.drawable.screaminmonkey, R.drawable.snack, R.drawable.heyna, R.drawable.dog, R.drawable.horse, R.drawable.sheep,R.drawable.cow,R.drawable.cowmose,R.drawable.kitten1,R.drawable.kitten2,R.drawable.frogs,R.drawable.camel,R.drawable.dolphin,R.drawable.rooster,R.drawable.chicks,R.drawable.nightingale,R.drawable.lionfirst};

        // Each name must match the raw resource at the same index in mySoundList. Entries 0 and 25
        // both refer to lion_roar, but they use different images.
        final String[] my_songs_rawnames = new String[]{"lion_roar", "elephant_sound", "chimpanze","wolf","tiger_roar_growl","jaguar","gibbon","bear_roar","angry_bear","screaming_monkey","snake_sound","hyena","dog","horse","sheep_in_field","cow","cow_moos","little_kitten_meowing","kitten","frogs","camel","dolphin","rooster","chicks","nightingale","lion_roar"};



        shareImageView = findViewById(R.id.shareImageView);

        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.jalbetia.clearanimals");
                i.setType("text/plain");
                // Wrapping the intent in a chooser makes the user pick the target app each time,
                // with "Send To" as the chooser title.
                startActivity(Intent.createChooser(i, "Send To"));
            }
        });
        aboutImageView = findViewById(R.id.aboutImageView_home);
        aboutImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // InfoActivity is opened without a "position" extra, so its Back handling leads to
                // a new HomeScreen rather than to the player.
                final Intent intent = new Intent(HomeScreen.this, InfoActivity.class);
                startActivity(intent);
                finish();
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        final Intent intent = new Intent(HomeScreen.this, InfoActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

        context = this.getBaseContext();
        lv = findViewById(R.id.music_list);

        songs = new ArrayList<>();

        // Build one model per sound from the parallel arrays above
        for (int i = 0; i < mySongs.length; i++) {
            final SongModel songModel = new SongModel();
            songModel.setImage(my_songs_image[i]);
            songModel.setTitle(mySongs[i]);
            songModel.setSong(mySoundList[i]);
            songModel.setRawName(my_songs_rawnames[i]);
            songs.add(songModel);
        }
        // The adapter keeps only the activity and this list, so later changes to songs show up in
        // the ListView.
        final SongAdapter adapter = new SongAdapter(context, songs, this);

        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The player gets the selected model, the whole list and the clicked index. Each
                // one travels as a Serializable extra, which InfoActivity later reads back with
                // getSerializable.
                Intent intent = new Intent(HomeScreen.this, PlayerActivity.class);
                intent.putExtra("song_model",songs.get(position));
                intent.putExtra("songs",songs);
                intent.putExtra("position",position);
                startActivity(intent);
                // Finishing here removes HomeScreen from the back stack, so other screens return
                // to it only by starting it again.
                finish();
            }
        });


    }

    /**
     * Row count follows the size of the shared list. Both getItem and getItemId return the
     * position itself, not the SongModel.
     */
    class SongAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<SongModel> songs;
        MediaPlayer mediaPlayer;



        public SongAdapter(Context context, ArrayList<SongModel> songs, Activity activity) {
            this.songs = songs;
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return songs.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated on every call because convertView is not consulted. A MediaPlayer
         * is opened on the row's raw resource so that its duration in milliseconds can be
         * formatted for the duration label.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final LayoutInflater inflater = activity.getLayoutInflater();
            final DurationFormatter durationFormatter = new DurationFormatter();
            View view = inflater.inflate(R.layout.list_item, null);
            final ImageView imageView = view.findViewById(R.id.song_image);
            final TextView musicTitle = view.findViewById(R.id.music_title);
            final TextView musicDuration = view.findViewById(R.id.music_duration);

            // The player is only created to read the sound's duration
            mediaPlayer = MediaPlayer.create(activity, songs.get(position).getSong());

            musicTitle.setText(songs.get(position).getTitle());
            musicDuration.setText(durationFormatter.formatDuration(mediaPlayer.getDuration()));
            // The player is released as soon as the duration is read. The field keeps that
            // released instance until the next row replaces it.
            mediaPlayer.release();
            imageView.setImageDrawable(activity.getResources().getDrawable(songs.get(position).getImage()));

            return view;
        }
    }

}
