// Stand-in for AndEngine GLES2, written for this project: it draws nothing.
package org.andengine.util;

import org.xml.sax.Attributes;

public final class SAXUtils {
    private SAXUtils() {
    }

    /** The attribute's value, or an IllegalArgumentException naming it when it is missing. */
    public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
        final String value = pAttributes.getValue(pAttributeName);
        if (value == null) {
            throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
        }
        return value;
    }

    public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
        return Integer.parseInt(getAttributeOrThrow(pAttributes, pAttributeName));
    }
}
