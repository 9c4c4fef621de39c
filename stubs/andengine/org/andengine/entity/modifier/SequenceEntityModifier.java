// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Runs its modifiers one after another.
 */
public class SequenceEntityModifier implements IEntityModifier {
    private final IEntityModifier[] mEntityModifiers;
    private int mCurrentIndex;

    public SequenceEntityModifier(final IEntityModifier... pEntityModifiers) {
        mEntityModifiers = pEntityModifiers;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        if (isFinished()) {
            return;
        }
        final IEntityModifier current = mEntityModifiers[mCurrentIndex];
        current.onUpdate(pSecondsElapsed, pEntity);
        if (current.isFinished()) {
            // Time left over when a modifier finishes is dropped here; AndEngine's sequence passes
            // it to the next modifier.
            mCurrentIndex++;
        }
    }

    @Override
    public boolean isFinished() {
        return mCurrentIndex >= mEntityModifiers.length;
    }

    @Override
    public void reset() {
        mCurrentIndex = 0;
        for (final IEntityModifier modifier : mEntityModifiers) {
            modifier.reset();
        }
    }
}
