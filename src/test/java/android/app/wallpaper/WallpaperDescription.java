// Empty on purpose, and on the test class path only: Robolectric 4.18.1's WallpaperManager shadow
// names this SDK 36 class, so WallpaperManager.getInstance throws NoClassDefFoundError at sdk 35
// without it.
package android.app.wallpaper;

public class WallpaperDescription {
}
