/*
 * Hosts the trivia game for a region: it draws a top-right board and a large menu-item panel,
 * resets TriviaController, makes this scene current and loads the round by region alone, with no
 * level. The back key returns straight to the region's game menu without confirmation.
 */
package ro.rentatia.explorethegeography.scene.games;

import org.andengine.entity.sprite.Sprite;

import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.controller.TriviaController;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class TriviaScene extends BaseScene
{

    private final String region;

    public TriviaScene(String region)
    {
        super(region);
        this.region = region;
        createScene();
    }

    @Override
    public void createScene()
    {
        final Sprite board = new Sprite(1600, 10, 700, 150, gfxManager.mBoardTextureRegion, engine.getVertexBufferObjectManager());
        attachChild(board);
        attachChild(new Sprite(0, 10, 1400, 1000, gfxManager.mMenuItemTextureRegion, engine.getVertexBufferObjectManager()));
        // The reset and setScene precede loadLevel so the controller loads into reset state with
        // this scene current.
        TriviaController.reset();
        SceneManager.getInstance().setScene(this);
        TriviaController.getInstance().loadLevel(region);
    }

    @Override
    public void onBackKeyPressed()
    {
        SceneManager.getInstance().createGameMenuScene(engine, region);
    }
}
