// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Repeats one modifier forever.
 */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        mEntityModifier = pEntityModifier;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        // Time past a cycle's end is dropped on reset; AndEngine carries it into the next cycle.
        mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
        if (mEntityModifier.isFinished()) {
            mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        mEntityModifier.reset();
    }
}
