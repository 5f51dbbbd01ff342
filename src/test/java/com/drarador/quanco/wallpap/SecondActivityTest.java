/*
 * Robolectric tests for the launcher screen, SecondActivity. They check that it shows a banner
 * with an ad request above six fully visible previews, and that each preview sets its own
 * wallpaper. They also check that pause, resume and Back reach the framework, and that a failed
 * wallpaper write leaves the screen open. PREVIEWS and WALLPAPERS are paired by index, and Start
 * reads them too, so their order matters.
 */
package com.drarador.quanco.wallpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
    static final int[] PREVIEWS = {R.id.preview1, R.id.preview2, R.id.preview3, R.id.preview4, R.id.preview5, R.id.preview6};
    static final int[] WALLPAPERS = {R.drawable.w1, R.drawable.w2, R.drawable.w3, R.drawable.w4, R.drawable.w5, R.drawable.w6};

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Asserts that the manifest's launcher entry resolves to SecondActivity before building it.
     * setup() runs create, start and resume, so views are laid out when this returns.
     */
    private ActivityController<SecondActivity> launch() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher intent", intent);
        assertEquals(SecondActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SecondActivity.class, intent).setup();
    }

    @Test
    public void launcherOpensBannerAboveSixPreviews() {
        ActivityController<SecondActivity> controller = launch();
        SecondActivity activity = controller.get();
        AdView adView = activity.findViewById(R.id.adView);
        AdRequest first = adView.getAdRequest();
        assertNotNull("banner was given no ad request", first);
        Rect banner = new Rect();
        // Returns false when no part of the banner is on screen, so this fails if the banner is
        // hidden or off screen.
        assertTrue(adView.getGlobalVisibleRect(banner));
        for (int i = 0; i < PREVIEWS.length; i++) {
            ImageButton preview = activity.findViewById(PREVIEWS[i]);
            assertEquals("preview" + (i + 1), WALLPAPERS[i], shadowOf(preview.getDrawable()).getCreatedFromResId());
            Rect shown = new Rect();
            assertTrue("preview" + (i + 1) + " off screen", preview.getGlobalVisibleRect(shown));
            // The visible height must equal the full height, so a preview clipped by the screen
            // edge fails here.
            assertEquals("preview" + (i + 1) + " cut off", preview.getHeight(), shown.height());
            assertTrue("preview" + (i + 1) + " not below the banner", shown.top >= banner.bottom);
        }

        // Recreating destroys and rebuilds the activity with a fresh AdView, so the new view must
        // be given its own request, not the first one.
        controller.recreate();
        AdRequest second = ((AdView) controller.get().findViewById(R.id.adView)).getAdRequest();
        assertNotNull(second);
        assertNotSame("a recreated screen reuses the old ad request", first, second);
    }

    @Test
    public void tappingPreviewSetsItsOwnWallpaper() {
        SecondActivity activity = launch().get();
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        for (int i = 0; i < PREVIEWS.length; i++) {
            activity.findViewById(PREVIEWS[i]).performClick();
            // Checks every wallpaper after each tap: after tapping preview3 (i = 2), only w3 may
            // report as set, and w1, w2 and w4 to w6 must not.
            for (int j = 0; j < WALLPAPERS.length; j++) {
                assertEquals("after tapping preview" + (i + 1) + ": w" + (j + 1),
                        i == j, wallpaperManager.hasResourceWallpaper(WALLPAPERS[j]));
            }
        }
    }

    @Test
    public void pauseResumeAndBackGoToTheFramework() {
        ActivityController<SecondActivity> controller = launch();
        SecondActivity activity = controller.get();
        controller.pause();
        controller.resume();
        assertTrue(activity.findViewById(R.id.preview1).isShown());
        // Passes only if Back leads to finish(), which isFinishing then reports.
        activity.onBackPressed();
        assertTrue("Back did not finish the screen", activity.isFinishing());
    }

    /** A WallpaperManager whose every write fails, as on a full disk. */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager {
        /**
         * Replaces WallpaperManager.setResource so every call throws, letting the test see how the
         * activity copes with a failed write.
         */
        @Implementation
        protected int setResource(int resid, int which) throws IOException {
            throw new IOException("disk full");
        }
    }

    /**
     * The shadow applies to this test only, so the other tests keep Robolectric's normal
     * WallpaperManager.
     */
    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void failedWallpaperWriteKeepsTheScreenOpen() {
        SecondActivity activity = launch().get();
        activity.findViewById(R.id.preview1).performClick();
        assertFalse(activity.isFinishing());
    }
}
