// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Declares only a small part of AndEngine's IEntity interface.
 */
public interface IEntity extends IUpdateHandler {
    float getX();

    float getY();

    void setX(float pX);

    void setY(float pY);

    float getAlpha();

    void setAlpha(float pAlpha);

    void setScale(float pScale);

    void setColor(Color pColor);

    IEntity getParent();

    void setParent(IEntity pEntity);

    int getChildCount();

    IEntity getChildByIndex(int pIndex);

    void attachChild(IEntity pEntity);

    boolean detachChild(IEntity pEntity);

    void registerUpdateHandler(IUpdateHandler pUpdateHandler);

    boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler);

    void clearUpdateHandlers();

    void registerEntityModifier(IEntityModifier pEntityModifier);
}
