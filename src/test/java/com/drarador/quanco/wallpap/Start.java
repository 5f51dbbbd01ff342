package com.drarador.quanco.wallpap;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as the phone would: `mvn -B test -Dtest=Start [-Dpreview=N]`. Robolectric is its
 * host, so this runs under JUnit, but Surefire's default run leaves it out (its name does not end
 * in Test). It taps preview N where one is given, prints which wallpaper is then set, and draws the
 * screen into target/screen.png (native graphics: x86_64 only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, intent).setup().get();
        System.out.println("started " + launched.getSimpleName());

        String preview = System.getProperty("preview");
        if (preview != null) {
            int n = Integer.parseInt(preview);
            activity.findViewById(SecondActivityTest.PREVIEWS[n - 1]).performClick();
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            for (int i = 0; i < SecondActivityTest.WALLPAPERS.length; i++) {
                if (wallpaperManager.hasResourceWallpaper(SecondActivityTest.WALLPAPERS[i])) {
                    System.out.println("tapped preview" + n + ": wallpaper is w" + (i + 1));
                }
            }
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen drawn into target/screen.png");
    }
}
