/*
 * Loads every bitmap the game draws, such as backgrounds, logos, menu pieces, a rope, continent
 * maps and flag sheets, into AndEngine texture regions held in public fields. loadGameGraphics
 * takes the engine and activity from the ResourcesManager singleton and passes them to two
 * helpers. One helper builds single-image regions and the other builds tiled regions that split
 * one image into a grid of equal tiles. Each region gets its own atlas sized for its asset, with
 * the image placed at the atlas origin, and the atlas is loaded right after the region is created.
 * Every field stays null until loadGameGraphics has run.
 */
package ro.rentatia.explorethegeography.manager;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import ro.rentatia.explorethegeography.GameActivity;

/**
 * <b>Graphic Resources Manager </b>
 * <p>Creates all the regions used in the application like the
 * background sprite, sound sprite etc.</p>
 */
public class GfxManager {
    // ---------------------------------------------
    // GFX REGIONS
    // ---------------------------------------------

    public ITextureRegion mBackgroundTextureRegion;
    public ITextureRegion mWelcomeBackgroundTextureRegion;
    public ITextureRegion mLogoTextureRegion;
    public ITextureRegion mGeographyExplorationTextureRegion;
    public ITextureRegion mMenuTextureRegion;
    public ITextureRegion mMenuItemTextureRegion;
    public ITextureRegion mMenuItemDisabledTextureRegion;
    public ITextureRegion mLevelsTextureRegion;
    public ITextureRegion mBoardTextureRegion;
    /**
     * Tiled as 2 columns by 1 row, so it holds tile 0 and tile 1, numbered from left to right.
     */
    public ITiledTextureRegion mSoundMuteTextureRegion;
    public ITextureRegion mAdventureMapTextureRegion;
    public ITextureRegion mWorldMapTextureRegion;
    public ITextureRegion mRopeTextureRegion;
    public ITextureRegion mTransparentTextureRegion;
    /**
     * A single column of five tiles stacked from top to bottom, indexed 0 to 4.
     */
    public ITiledTextureRegion mOptionsTextureRegion;
    public ITextureRegion mBlueTextureRegion;
    public ITextureRegion mCreditsTextureRegion;

    /**
     * Each continent has a map sheet and a flag sheet, both tiled grids whose tiles are numbered
     * row by row, so in a 4 by 4 sheet tile 5 sits at row 1, column 1.
     */
    public ITiledTextureRegion mNorthAmericaTextureRegion;
    public ITiledTextureRegion mNorthAmericaFlagsTextureRegion;
    public ITiledTextureRegion mSouthAmericaTextureRegion;
    public ITiledTextureRegion mSouthAmericaFlagsTextureRegion;
    public ITiledTextureRegion mOceaniaTextureRegion;
    public ITiledTextureRegion mOceaniaFlagsTextureRegion;

    /**
     * The tile count of each sheet is columns times rows as passed in loadTiledTextureRegions, for
     * example 6 by 8 gives 48 tiles for the Europe map.
     */
    public ITiledTextureRegion mEuropeTextureRegion;
    public ITiledTextureRegion mEuropeFlagsTextureRegion;
    public ITiledTextureRegion mAsiaTextureRegion;
    public ITiledTextureRegion mAsiaFlagsTextureRegion;
    public ITiledTextureRegion mAfricaTextureRegion;
    public ITiledTextureRegion mAfricaFlagsTextureRegion;
    /**
     * Two tiles side by side in a 2 by 1 grid.
     */
    public ITiledTextureRegion mCheckedTextureRegion;

    /**
     * Called from ResourcesManager.loadResources. Plain regions are built before tiled ones, but
     * neither helper uses the other's results, so the order only affects when each field becomes
     * non-null.
     */
    public void loadGameGraphics() {
        // If prepareManager has not stored the engine and activity yet, both are null here and the
        // first getTextureManager call fails.
        Engine engine = ResourcesManager.getInstance().engine;
        GameActivity activity = ResourcesManager.getInstance().activity;

        // Load texture regions:
        loadTextureRegions(engine, activity);

        // Load tiled texture regions:
        loadTiledTextureRegions(engine, activity);
    }

    /**
     * Builds each non-tiled region in three steps: allocate an atlas for the asset, place the
     * image at its top-left corner (0, 0), then load the atlas. The image must fit inside the
     * atlas from that corner, so changing an asset's pixel size means changing the atlas size
     * beside it.
     */
    private void loadTextureRegions(Engine engine, GameActivity activity) {
        // One local variable is reused for every atlas, and reassigning it does not drop earlier
        // atlases, because each created region keeps a reference to the atlas it was cut from.
        BitmapTextureAtlas textureAtlas;

        // Background texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2340, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The region's size comes from the decoded image, not from the 2340 by 1080 atlas that
        // holds it.
        mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/background/background.jpg", 0, 0);
        // Loading is what hands the atlas to the engine's texture manager, and every block below
        // repeats this create-then-load pair.
        textureAtlas.load();

        // Welcome Background texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2340, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mWelcomeBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/background/menu_background.jpg", 0, 0);
        textureAtlas.load();

        // Logo texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1297, 391, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mLogoTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/logo/logo.png", 0, 0);
        textureAtlas.load();

        // Geography Exploration texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 180, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mGeographyExplorationTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/logo/geography_exploration.png", 0, 0);
        textureAtlas.load();

        // World Map texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2340, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // The two backgrounds, the world map, the adventure map and the levels image all use the
        // same 2340 by 1080 atlas size.
        mWorldMapTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/background/map.png", 0, 0);
        textureAtlas.load();

        // Adventure Map texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2340, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAdventureMapTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/background/adventure.png", 0, 0);
        textureAtlas.load();

        // Blue texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 5, 5, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 5 by 5 atlas has room for an image of at most 5 by 5 pixels at (0, 0).
        mBlueTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/background/blue.jpg", 0, 0);
        textureAtlas.load();

        // Menu texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 900, 600, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mMenuTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/menu.png", 0, 0);
        textureAtlas.load();

        // Menu item texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mMenuItemTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/menu_item.png", 0, 0);
        textureAtlas.load();

        // Menu item disabled texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 600, 400, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Uses the same 600 by 400 bounds as the enabled menu item, so both images must fit within
        // that size.
        mMenuItemDisabledTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/menu_item_disabled.png", 0, 0);
        textureAtlas.load();

        // Board texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 500, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mBoardTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/board.png", 0, 0);
        textureAtlas.load();

        // Rope texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 255, 27, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mRopeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/game/rope.png", 0, 0);
        textureAtlas.load();

        // Transparent texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 10, 10, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 10 by 10 atlas, so transparent.png must be no larger than 10 by 10 pixels.
        mTransparentTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/transparent.png", 0, 0);
        textureAtlas.load();

        // Levels texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2340, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mLevelsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/game/levels.png", 0, 0);
        textureAtlas.load();

        // Credits texture region:
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 200, 200, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mCreditsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(textureAtlas, activity, "gfx/items/credits.png", 0, 0);
        textureAtlas.load();
    }

    /**
     * Tiled regions split one image into a grid: the last two arguments are the column and row
     * counts, and each tile's size is the image size divided by them. For example, if
     * NorthAmerica.png fills its 1620 by 1080 atlas, 4 columns and 4 rows give sixteen tiles of
     * 405 by 270.
     */
    private void loadTiledTextureRegions(Engine engine, GameActivity activity) {
        BitmapTextureAtlas textureAtlas;

        // Checked texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 50, 25, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // With 2 columns and 1 row, if checked.png fills the 50 by 25 atlas, tile 0 is the left 25
        // by 25 square and tile 1 is the right one.
        mCheckedTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/checked.png", 0, 0, 2, 1);
        textureAtlas.load();

        // Options texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 800, 1100, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // One column of five rows, so if options.png fills the 800 by 1100 atlas, each tile is 800
        // by 220.
        mOptionsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/options.png", 0, 0, 1, 5);
        textureAtlas.load();

        // North America texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1620, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mNorthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/NorthAmerica.png", 0, 0, 4, 4);
        textureAtlas.load();

        // South America texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1620, 1080, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mSouthAmericaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/SouthAmerica.png", 0, 0, 4, 4);
        textureAtlas.load();

        // North America Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1280, 1160, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // In a 1280 by 1160 atlas, a full 4 by 4 grid gives 320 by 290 flag tiles.
        mNorthAmericaFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/NorthAmericaFlags.png", 0, 0, 4, 4);
        textureAtlas.load();

        // South America Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1280, 1160, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mSouthAmericaFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/SouthAmericaFlags.png", 0, 0, 4, 4);
        textureAtlas.load();

        // Oceania texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 8000, 3198, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 5 by 3 grid holds 15 tiles, and this is the widest atlas in the class at 8000 pixels.
        mOceaniaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/Oceania.png", 0, 0, 5, 3);
        textureAtlas.load();

        // Oceania Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1280, 1160, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mOceaniaFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/OceaniaFlags.png", 0, 0, 4, 4);
        textureAtlas.load();

        // Europe texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 3000, 2667, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 6 by 8 grid holds 48 tiles, about 500 by 333 each if the image fills the 3000 by 2667
        // atlas.
        mEuropeTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/Europe.png", 0, 0, 6, 8);
        textureAtlas.load();

        // Europe Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2240, 2030, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A full 7 by 7 grid in 2240 by 2030 also gives 320 by 290 tiles, the same flag tile size
        // as the 4 by 4 flag sheets.
        mEuropeFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/EuropeFlags.png", 0, 0, 7, 7);
        textureAtlas.load();

        // Asia texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 3000, 3602, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 5 by 9 grid holds 45 tiles, about 600 by 400 each if the image fills the 3000 by 3602
        // atlas.
        mAsiaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/Asia.png", 0, 0, 5, 9);
        textureAtlas.load();

        // Asia Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 2240, 2030, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        mAsiaFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/AsiaFlags.png", 0, 0, 7, 7);
        textureAtlas.load();

        // Africa texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 3000, 3000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A 6 by 9 grid holds 54 tiles, 500 by about 333 each if the image fills the 3000 by 3000
        // atlas.
        mAfricaTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/Africa.png", 0, 0, 6, 9);
        textureAtlas.load();

        // Africa Flags texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 1920, 2610, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // A full 6 by 9 grid in 1920 by 2610 gives 54 tiles of 320 by 290, keeping every flag
        // sheet at one tile size.
        mAfricaFlagsTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/game/AfricaFlags.png", 0, 0, 6, 9);
        textureAtlas.load();

        // Sound Mute texture region
        textureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), 400, 150, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // Two tiles of 200 by 150 if sound_mute.png fills the 400 by 150 atlas.
        mSoundMuteTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(textureAtlas, activity, "gfx/items/sound_mute.png", 0, 0, 2, 1);
        textureAtlas.load();

    }
}
