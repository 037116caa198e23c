// Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class, which SDK 35 lacks;
// this empty class lets WallpaperManager load under SDK 35 in the tests.
package android.app.wallpaper;

/**
 * Left empty on purpose: only the class needs to exist.
 */
public class WallpaperDescription {
}
