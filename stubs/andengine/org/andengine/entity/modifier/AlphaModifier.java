// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class AlphaModifier extends EntityModifier {
    public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
        super(pDuration, pFromAlpha, pToAlpha);
    }

    @Override
    protected void onSetValue(final IEntity pEntity, final float pValue, final float pPercentage) {
        pEntity.setAlpha(pValue);
    }
}
