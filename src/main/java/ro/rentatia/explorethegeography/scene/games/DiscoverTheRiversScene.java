/*
 * A game scene for a region whose createScene adds no content; the stored region is used only so
 * the back key can reopen that region's game menu.
 */
package ro.rentatia.explorethegeography.scene.games;

import ro.rentatia.explorethegeography.base.BaseScene;
import ro.rentatia.explorethegeography.manager.SceneManager;

public class DiscoverTheRiversScene extends BaseScene
{

    private String region;

    public DiscoverTheRiversScene(String region)
    {
        super(region);
        this.region = region;
        createScene();
    }

    @Override
    public void createScene()
    {
    }

    @Override
    public void onBackKeyPressed()
    {
        SceneManager.getInstance().createGameMenuScene(engine, region);
    }

}
