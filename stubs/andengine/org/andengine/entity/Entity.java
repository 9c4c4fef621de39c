// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * Position, alpha, colour, scale, children, update handlers and entity modifiers. An update runs
 * the modifiers, then the handlers, then the children, each over a copy of its list, so a callback
 * may attach, detach or clear freely.
 */
public class Entity implements IEntity {
    private float mX, mY;
    private float mAlpha = 1;
    private float mScale = 1;
    private Color mColor = Color.WHITE;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity() {
        this(0, 0);
    }

    public Entity(final float pX, final float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setX(final float pX) {
        mX = pX;
    }

    @Override
    public void setY(final float pY) {
        mY = pY;
    }

    @Override
    public float getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(final float pAlpha) {
        mAlpha = pAlpha;
    }

    @Override
    public void setScale(final float pScale) {
        mScale = pScale;
    }

    @Override
    public void setColor(final Color pColor) {
        mColor = pColor;
    }

    @Override
    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void setParent(final IEntity pEntity) {
        mParent = pEntity;
    }

    @Override
    public int getChildCount() {
        return mChildren.size();
    }

    @Override
    public IEntity getChildByIndex(final int pIndex) {
        return mChildren.get(pIndex);
    }

    /**
     * There is no check that the child already has a parent, where AndEngine throws
     * IllegalStateException; here the child also stays in its old parent's list.
     */
    @Override
    public void attachChild(final IEntity pEntity) {
        mChildren.add(pEntity);
        pEntity.setParent(this);
    }

    @Override
    public boolean detachChild(final IEntity pEntity) {
        if (!mChildren.remove(pEntity)) {
            return false;
        }
        pEntity.setParent(null);
        return true;
    }

    @Override
    public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
        mUpdateHandlers.add(pUpdateHandler);
    }

    @Override
    public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
        return mUpdateHandlers.remove(pUpdateHandler);
    }

    @Override
    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    @Override
    public void registerEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    /**
     * This always runs onManagedUpdate; the stub has no ignore-update flag like AndEngine's
     * Entity.
     */
    @Override
    public void onUpdate(final float pSecondsElapsed) {
        onManagedUpdate(pSecondsElapsed);
    }

    protected void onManagedUpdate(final float pSecondsElapsed) {
        for (final IEntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mEntityModifiers.remove(modifier);
            }
        }
        for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
            // A handler that an earlier one in this pass cleared away does not run.
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        for (final IEntity child : new ArrayList<>(mChildren)) {
            child.onUpdate(pSecondsElapsed);
        }
    }
}
