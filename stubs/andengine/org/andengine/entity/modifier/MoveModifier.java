// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveModifier extends EntityModifier {
    private final float mFromY, mToY;

    public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
        super(pDuration, pFromX, pToX);
        mFromY = pFromY;
        mToY = pToY;
    }

    @Override
    protected void onSetValue(final IEntity pEntity, final float pValue, final float pPercentage) {
        pEntity.setX(pValue);
        pEntity.setY(span(mFromY, mToY, pPercentage));
    }
}
