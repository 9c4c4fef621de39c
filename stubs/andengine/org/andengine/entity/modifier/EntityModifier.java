// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Moves a value linearly from its first to its second value over the duration, and ends on the
 * second.
 */
public abstract class EntityModifier implements IEntityModifier {
    private final float mDuration, mFromValue, mToValue;
    private float mSecondsElapsed;
    private boolean mFinished;

    protected EntityModifier(final float pDuration, final float pFromValue, final float pToValue) {
        mDuration = pDuration;
        mFromValue = pFromValue;
        mToValue = pToValue;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        if (mFinished) {
            return;
        }
        mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
        mFinished = mSecondsElapsed >= mDuration;
        final float percentage = mFinished ? 1 : mSecondsElapsed / mDuration;
        onSetValue(pEntity, span(mFromValue, mToValue, percentage), percentage);
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mFinished = false;
    }

    protected static float span(final float pFrom, final float pTo, final float pPercentage) {
        return pFrom + (pTo - pFrom) * pPercentage;
    }

    protected abstract void onSetValue(IEntity pEntity, float pValue, float pPercentage);
}
