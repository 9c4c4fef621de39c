/*
 * Builds every font the game draws text with and exposes each one as a public field that other
 * code reads after loading. loadFonts takes the engine and activity from the ResourcesManager
 * singleton, so it works only after prepareManager has stored them there. For each font it
 * allocates its own 1024 by 1024 bitmap atlas, asks FontFactory to rasterise a TTF asset at a
 * fixed size and colour into that atlas, and then loads the font. Fifteen of the sixteen fonts
 * come from the same PermanentMarker asset and differ only in size and colour; the last one comes
 * from digital-7.
 */
package ro.rentatia.explorethegeography.manager;

import android.graphics.Color;

import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

import ro.rentatia.explorethegeography.GameActivity;

public class FontsManager {
    // ---------------------------------------------
    // FONTS
    // ---------------------------------------------

    public Font font_permanent_marker_red_50;
    /**
     * Every field here is null until loadFonts assigns it, and the pixel size actually used for
     * each one is the numeric argument passed to createFromAsset below.
     */
    public Font font_permanent_marker_white_70;
    public Font font_permanent_marker_white_50;
    public Font font_permanent_marker_red_100;
    public Font font_permanent_marker_red_200;
    public Font font_permanent_marker_black_20;
    public Font font_permanent_marker_black_25;
    public Font font_permanent_marker_black_35;
    public Font font_permanent_marker_black_50;
    public Font font_permanent_marker_black_70;
    public Font font_permanent_marker_black_150;
    public Font font_permanent_marker_black_100;
    public Font font_permanent_marker_black_200;
    public Font font_permanent_marker_black_300;
    public Font font_permanent_marker_green_100;
    public Font font_digital_white_70;

    /**
     * Creates and loads the fonts one after another on the calling thread. Calling it again builds
     * new Font and atlas objects and reassigns every field.
     */
    public void loadFonts() {
        // Both values are read back from the singleton; if prepareManager has not run yet they are
        // null, and the first getTextureManager call below fails.
        Engine engine = ResourcesManager.getInstance().engine;
        GameActivity activity = ResourcesManager.getInstance().activity;

        // Initialize the fonts for the game visual elements
        BitmapTextureAtlas fontTexture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The last two arguments are antialiasing and the colour as a packed ARGB int.
        font_permanent_marker_red_50 = FontFactory.createFromAsset(engine.getFontManager(),
                fontTexture, activity.getAssets(), "font/PermanentMarker.ttf", 50,
                true, Color.RED);
        // Loading straight after creation hands the font's atlas to the engine, and every later
        // block repeats this create-then-load pair for its own font.
        font_permanent_marker_red_50.load();

        // Each font gets a fresh atlas rather than reusing fontTexture, so this method allocates
        // sixteen 1024 by 1024 atlases in total.
        BitmapTextureAtlas font1Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The font is the same PermanentMarker asset at size 70.
        font_permanent_marker_white_70 = FontFactory.createFromAsset(engine.getFontManager(),
                font1Texture, activity.getAssets(), "font/PermanentMarker.ttf", 70,
                true, Color.WHITE);
        font_permanent_marker_white_70.load();

        BitmapTextureAtlas font2Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same asset and colour as the first font, only doubled in size from 50 to 100.
        font_permanent_marker_red_100 = FontFactory.createFromAsset(engine.getFontManager(),
                font2Texture, activity.getAssets(), "font/PermanentMarker.ttf", 100,
                true, Color.RED);
        font_permanent_marker_red_100.load();

        BitmapTextureAtlas font3Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_red_200 = FontFactory.createFromAsset(engine.getFontManager(),
                font3Texture, activity.getAssets(), "font/PermanentMarker.ttf", 200,
                true, Color.RED);
        font_permanent_marker_red_200.load();

        BitmapTextureAtlas font4Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // All the black fonts differ only in size, from 20 up to 300.
        font_permanent_marker_black_20 = FontFactory.createFromAsset(engine.getFontManager(),
                font4Texture, activity.getAssets(), "font/PermanentMarker.ttf", 20,
                true, Color.BLACK);
        font_permanent_marker_black_20.load();

        BitmapTextureAtlas font5Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_25 = FontFactory.createFromAsset(engine.getFontManager(),
                font5Texture, activity.getAssets(), "font/PermanentMarker.ttf", 25,
                true, Color.BLACK);
        font_permanent_marker_black_25.load();

        BitmapTextureAtlas font6Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_35 = FontFactory.createFromAsset(engine.getFontManager(),
                font6Texture, activity.getAssets(), "font/PermanentMarker.ttf", 35,
                true, Color.BLACK);
        font_permanent_marker_black_35.load();

        BitmapTextureAtlas font7Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_50 = FontFactory.createFromAsset(engine.getFontManager(),
                font7Texture, activity.getAssets(), "font/PermanentMarker.ttf", 50,
                true, Color.BLACK);
        font_permanent_marker_black_50.load();

        BitmapTextureAtlas font8Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_70 = FontFactory.createFromAsset(engine.getFontManager(),
                font8Texture, activity.getAssets(), "font/PermanentMarker.ttf", 70,
                true, Color.BLACK);
        font_permanent_marker_black_70.load();

        BitmapTextureAtlas font9Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Creation order has no effect on the result, because each block writes only its own field
        // and atlas, so size 150 coming before size 100 changes nothing.
        font_permanent_marker_black_150 = FontFactory.createFromAsset(engine.getFontManager(),
                font9Texture, activity.getAssets(), "font/PermanentMarker.ttf", 150,
                true, Color.BLACK);
        font_permanent_marker_black_150.load();

        BitmapTextureAtlas font10Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_100 = FontFactory.createFromAsset(engine.getFontManager(),
                font10Texture, activity.getAssets(), "font/PermanentMarker.ttf", 100,
                true, Color.BLACK);
        font_permanent_marker_black_100.load();

        BitmapTextureAtlas font11Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_200 = FontFactory.createFromAsset(engine.getFontManager(),
                font11Texture, activity.getAssets(), "font/PermanentMarker.ttf", 200,
                true, Color.BLACK);
        font_permanent_marker_black_200.load();

        BitmapTextureAtlas font12Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        font_permanent_marker_black_300 = FontFactory.createFromAsset(engine.getFontManager(),
                font12Texture, activity.getAssets(), "font/PermanentMarker.ttf", 300,
                true, Color.BLACK);
        font_permanent_marker_black_300.load();

        BitmapTextureAtlas font13Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Matches the red and black size-100 fonts in every argument except colour.
        font_permanent_marker_green_100 = FontFactory.createFromAsset(engine.getFontManager(),
                font13Texture, activity.getAssets(), "font/PermanentMarker.ttf", 100,
                true, Color.GREEN);
        font_permanent_marker_green_100.load();

        BitmapTextureAtlas font14Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Same asset and colour as the size-70 white font, rasterised at 50.
        font_permanent_marker_white_50 = FontFactory.createFromAsset(engine.getFontManager(),
                font14Texture, activity.getAssets(), "font/PermanentMarker.ttf", 50,
                true, Color.WHITE);
        font_permanent_marker_white_50.load();

        BitmapTextureAtlas font15Texture = new BitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // This is the only font built from the digital-7 asset, and it is rasterised at size 120.
        font_digital_white_70 = FontFactory.createFromAsset(engine.getFontManager(),
                font15Texture, activity.getAssets(), "font/digital-7.ttf", 120,
                true, Color.WHITE);
        // This is the last font loaded, and once it returns every Font field declared above has
        // been assigned.
        font_digital_white_70.load();
    }
}
