/*
 * Builds whatever activity the manifest names as launcher, prints its action bar title and the
 * seven button labels, then draws its window into a PNG. NATIVE graphics mode lets drawing produce
 * real pixels, so the screenshot shows the screen as rendered.
 */
package com.garberio.developerConsole;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app as its launcher does, under Robolectric: `mvn -q test -Dtest=Launch`. Prints the
 * home screen's title and button labels and writes target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launcher intent rather than being fixed, so the run follows any
        // change to the manifest's launcher entry.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The cast requires the launcher activity to be an AppCompatActivity with a support action
        // bar; otherwise this line throws.
        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        for (int id : new int[] {R.id.adsense, R.id.admob, R.id.console, R.id.api, R.id.firebase,
                R.id.googleads, R.id.facebook}) {
            System.out.println("Button: " + ((Button) activity.findViewById(id)).getText());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has been measured by setup(), so its width and height are the window's
        // size.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist, as it does after
        // a Maven build.
        try (OutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/launch.png");
    }
}
