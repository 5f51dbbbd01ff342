/*
 * Shows a banner ad and six image buttons, each previewing one bundled drawable, and sets the
 * system wallpaper to that same drawable when the button is tapped. All wiring happens once in
 * onCreate: the layout is inflated, the ad is requested, then each button gets its preview image
 * and its own click listener. The listeners share no state; each fetches the wallpaper manager at
 * tap time and reports a failure with a toast.
 */
package com.drarador.quanco.wallpap;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class SecondActivity extends Activity {
    Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and the
        // calls that follow throw.
        setContentView(R.layout.activity_second);
        //banner ad
        AdView mAdView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd starts fetching and the banner fills in
        // when the ad arrives.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //lets get pointer to the image 
        ImageButton imageButtonSetWallpaper1 = findViewById(R.id.preview1);
        // Each of the six ids must exist in activity_second, or findViewById returns null and the
        // setImageResource call for that button throws.
        ImageButton imageButtonSetWallpaper2 = findViewById(R.id.preview2);
        ImageButton imageButtonSetWallpaper3 = findViewById(R.id.preview3);
        ImageButton imageButtonSetWallpaper4 = findViewById(R.id.preview4);
        ImageButton imageButtonSetWallpaper5 = findViewById(R.id.preview5);
        ImageButton imageButtonSetWallpaper6 = findViewById(R.id.preview6);
        //show the preview images
        imageButtonSetWallpaper1.setImageResource(R.drawable.w1);
        // Button n previews wN and its listener below sets wN, so the preview and the wallpaper
        // stay the same picture; changing one drawable means changing it in both places.
        imageButtonSetWallpaper2.setImageResource(R.drawable.w2);
        imageButtonSetWallpaper3.setImageResource(R.drawable.w3);
        imageButtonSetWallpaper4.setImageResource(R.drawable.w4);
        imageButtonSetWallpaper5.setImageResource(R.drawable.w5);
        imageButtonSetWallpaper6.setImageResource(R.drawable.w6);


        //assign onclick methods to each image button
        //w1 clicked
        imageButtonSetWallpaper1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The manager and the toast both use the application context rather than the
                // activity, fetched fresh on every tap.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Replaces the current wallpaper with the full drawable. On IOException the
                    // wallpaper is left unchanged; the error is printed and a toast tells the user.
                    wallpaperManager.setResource(R.drawable.w1);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    // The message comes from a string resource, so it follows the device language;
                    // LENGTH_SHORT keeps it brief.
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //w2 clicked
        imageButtonSetWallpaper2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // Same flow as w1, differing only in the drawable id, and failures are handled
                    // the same way.
                    wallpaperManager.setResource(R.drawable.w2);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //w3 clicked
        imageButtonSetWallpaper3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    // A failure here leaves the current wallpaper in place, as with every other
                    // button.
                    wallpaperManager.setResource(R.drawable.w3);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //w4 clicked
        imageButtonSetWallpaper4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setResource(R.drawable.w4);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        //w5 clicked
        imageButtonSetWallpaper5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setResource(R.drawable.w5);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The sixth button follows the same pattern as the other five: the preview shows w6 and a
        // tap sets w6.
        imageButtonSetWallpaper6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                try {
                    wallpaperManager.setResource(R.drawable.w6);
                }
                catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Only calls the superclass, so resuming behaves exactly as in a plain Activity; nothing here
     * reloads the ad or the previews.
     */
    @Override
    public void onResume()
    {
        super.onResume();

    }

    @Override
    public void onPause()
    {
        // Nothing is paused or released here beyond what Activity does itself.
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Delegates to the default back handling, which finishes this activity.
        super.onBackPressed();
    }
}
