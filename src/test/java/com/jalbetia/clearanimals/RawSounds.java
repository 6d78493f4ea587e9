/*
 * Turns every R.raw field into a ShadowMediaPlayer media info entry, keyed by the resource URI
 * that MediaPlayer.create builds, with a length computed from the file's first 44 bytes.
 */
package com.jalbetia.clearanimals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.DataInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Robolectric cannot decode audio: MediaPlayer.create(context, resId) finds a sound only where
 * its media info was added. This adds, for each raw sound, the length read from its WAV header.
 */
public final class RawSounds {

    public static void register() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Field field : R.raw.class.getFields()) {
            int id = field.getInt(null);
            byte[] header = new byte[44];
            try (InputStream in = context.getResources().openRawResource(id)) {
                // readFully throws EOFException for a resource shorter than 44 bytes.
                new DataInputStream(in).readFully(header);
            }
            ByteBuffer wav = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
            // Bytes 28 to 31 hold the bytes per second, 40 to 43 the size of the samples.
            setLength(id, (int) (wav.getInt(40) * 1000L / wav.getInt(28)));
        }
    }

    public static void setLength(int id, int milliseconds) {
        // HomeScreenTest relies on a later call for the same id replacing the earlier length; the
        // 0 adds no preparation delay.
        ShadowMediaPlayer.addMediaInfo(dataSource(id), new ShadowMediaPlayer.MediaInfo(milliseconds, 0));
    }

    /** Where MediaPlayer.create(context, id) looks the sound up. */
    public static DataSource dataSource(int id) {
        return DataSource.toDataSource(
                "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + id);
    }
}
