/*
 * Sound lengths are registered before anything is built. The class named by the launch intent is
 * loaded by reflection and driven through setup. Its window is copied into a bitmap only after the
 * main looper has been idled twice.
 */
package com.jalbetia.clearanimals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the manifest's launcher activity under Robolectric as Android would, prints
 * each row of its list and saves a screenshot. Run by `mvn -q test -Dtest=Launch`; the plain test
 * command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Must come before setup: the rows show lengths from MediaPlayer, which under Robolectric
        // knows a sound only from registered media info.
        RawSounds.register();
        // Null if the manifest declares no launcher activity, and the next line then throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ListView list = activity.findViewById(R.id.music_list);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convert view makes the adapter inflate a fresh row for each index.
            View row = adapter.getView(i, null, list);
            System.out.println(((TextView) row.findViewById(R.id.music_title)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.music_duration)).getText());
        }

        // Runs pending layout so the decor view has its size; createBitmap throws for a zero width
        // or height.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // PixelCopy draws each view on a canvas of its own size, as a device does; a plain
        // decor.draw(canvas) gives CircularImageView the whole screen's canvas to size its circle.
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(Looper.getMainLooper()));
        // Lets the copy requested above finish before the bitmap is compressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Relative to the working directory; the target folder must already exist or opening the
        // stream throws.
        File file = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
