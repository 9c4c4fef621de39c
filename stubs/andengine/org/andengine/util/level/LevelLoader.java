// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.util.level;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parses a level file with SAX and hands each element, with its attributes, to the loader
 * registered under its tag; an element with no loader is an error.
 */
public class LevelLoader {
    private final Map<String, IEntityLoader> mEntityLoaders = new HashMap<>();

    public void registerEntityLoader(final String pEntityName, final IEntityLoader pEntityLoader) {
        mEntityLoaders.put(pEntityName, pEntityLoader);
    }

    public void loadLevelFromAsset(final AssetManager pAssetManager, final String pAssetPath) throws IOException {
        try (InputStream in = pAssetManager.open(pAssetPath)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(final String pUri, final String pLocalName, final String pQualifiedName,
                                         final Attributes pAttributes) throws SAXException {
                    final IEntityLoader entityLoader = mEntityLoaders.get(pQualifiedName);
                    if (entityLoader == null) {
                        throw new SAXException("No loader registered for: '" + pQualifiedName + "'");
                    }
                    entityLoader.onLoadEntity(pQualifiedName, pAttributes);
                }
            });
        } catch (final ParserConfigurationException | SAXException e) {
            throw new IOException(e);
        }
    }
}
