// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class MoveXModifier extends EntityModifier {
    public MoveXModifier(final float pDuration, final float pFromX, final float pToX) {
        super(pDuration, pFromX, pToX);
    }

    @Override
    protected void onSetValue(final IEntity pEntity, final float pValue, final float pPercentage) {
        pEntity.setX(pValue);
    }
}
