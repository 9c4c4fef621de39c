/*
 * Resolves Android string resources by id through the application context, optionally filling
 * numbered placeholders with the given values.
 */
package ro.rentatia.explorethegeography.manager;

import org.apache.commons.lang3.StringUtils;

public final class BundleManager {

    public static final String RO = "ro";
    public static final String EN = "eng";

    public static String getBundle(int pHandle) {
        return ResourcesManager.getInstance().activity.getBaseContext().getApplicationContext().getResources().getString(pHandle);
    }

    // replaces the placeholders {?0}, {?1}, ... with the given values in order
    public static String getBundle(int pHandle, String... values) {
        String bundleString = ResourcesManager.getInstance().activity.getBaseContext().getApplicationContext().getResources().getString(pHandle);
        String search[] = new String[values.length];
        String replace[] = new String[values.length];

        // Builds one token per value index, so "Score {?0} of {?1}" with "3" and "10" becomes
        // "Score 3 of 10". With no values, the string is returned unchanged.
        for (int i = 0; i < values.length; i++) {
            search[i] = "{?" + i + "}";
            replace[i] = values[i];
        }
        // replaceEach swaps all tokens in one pass, so an inserted value that itself contains a
        // token is not replaced again.
        return StringUtils.replaceEach(bundleString, search, replace);
    }
}
