/*
 * Holds shared string keys (three game-mode identifiers and six continent labels) so that callers
 * compare against one fixed set of values.
 */
package ro.rentatia.explorethegeography.utils;

public final class Constants {
    public static final String GUESS_THE_COUNTRY = "GUESS_THE_COUNTRY";
    public static final String MATCH_THE_CAPITAL = "MATCH_THE_CAPITAL";
    public static final String FIND_THE_FLAG = "FIND_THE_FLAG";
    public static final String AFRICA = "AFRICA";
    public static final String EUROPE = "EUROPE";
    public static final String ASIA = "ASIA";
    public static final String OCEANIA = "OCEANIA";
    /**
     * These two values contain a space and differ from their constant names, so they are not
     * interchangeable with the identifier text.
     */
    public static final String SOUTH_AMERICA = "SOUTH AMERICA";
    public static final String NORTH_CENTRAL_AMERICA = "NORTH AMERICA";
}
