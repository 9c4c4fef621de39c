// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.util.level;

import org.andengine.entity.IEntity;
import org.xml.sax.Attributes;

public interface IEntityLoader {
    IEntity onLoadEntity(String pEntityName, Attributes pAttributes);
}
