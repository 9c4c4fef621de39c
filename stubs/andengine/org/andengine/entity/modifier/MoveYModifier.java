// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveYModifier extends EntityModifier {
    public MoveYModifier(final float pDuration, final float pFromY, final float pToY) {
        super(pDuration, pFromY, pToY);
    }

    @Override
    protected void onSetValue(final IEntity pEntity, final float pValue, final float pPercentage) {
        pEntity.setY(pValue);
    }
}
