/*
 * Static lookup tables for six continents, filled once in the static initializer the first time
 * any field of the class is touched, and read afterwards through public static fields. Each
 * continent has three maps: a zero-based index to a country name, a country name to its capital,
 * and a country name to an integer. The three maps of one continent share the same country-name
 * strings, so an index gives a name, and that name is the key into the capital and integer maps of
 * the same continent. Two more tables are built: continent labels fetched through BundleManager
 * under fixed upper-case keys, and level numbers mapped to pairs of integers.
 */
package ro.rentatia.explorethegeography.utils;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;

import ro.rentatia.explorethegeography.R;
import ro.rentatia.explorethegeography.manager.BundleManager;

/**
 * Holds only static state and nothing per instance. Every field is public, static, not final and a
 * plain HashMap, so any code can reassign a field or put into a map, and every reader in the
 * process sees the change. HashMap keeps no order, so iterating any of these maps does not follow
 * the put order in the static block.
 */
public final class Mappings {

    /**
     * Keys are fixed upper-case English words such as "NORTH AMERICA", with a space. String keys
     * in a HashMap match only on exact equals, so "North America" or "NORTH_AMERICA" returns null.
     * Each value is whatever BundleManager.getBundle returned for a string resource while the
     * class was being initialized.
     */
    public static Map<String, String> CONTINENTS_NAMES_MAPPINGS = new HashMap<>();

    /**
     * Index-to-name table for North America. Keys run from 0 to 15 with no gaps, so any index from
     * 0 to size()-1 finds a name, and 16 or a negative index returns null. The name strings are
     * the exact keys used in the two maps below.
     */
    public static Map<Integer, String> NORTH_AMERICA_COUNTRIES = new HashMap<>();
    /**
     * Maps a country name to its capital. A lookup needs the name exactly as it is stored in
     * NORTH_AMERICA_COUNTRIES: "USA" gives "Washington, D.C.", while "United States" gives null.
     */
    public static Map<String, String> NORTH_AMERICA_COUNTRIES_CAPITALS = new HashMap<>();
    /**
     * Maps a country name to an integer that is not the country's key in NORTH_AMERICA_COUNTRIES.
     * Canada is index 0 there and maps to 1 here, and USA is index 14 there and maps to 0 here, so
     * code needing this number must read it from this map and not reuse the index.
     */
    public static Map<String, Integer> NORTH_AMERICA_COUNTRIES_FLAGS = new HashMap<>();

    /**
     * Index-to-name table for South America, with keys 0 to 14 and no gaps. Its names are the keys
     * of the two maps that follow.
     */
    public static Map<Integer, String> SOUTH_AMERICA_COUNTRIES = new HashMap<>();
    /**
     * Filled only by the put calls in the static block, so a name has a capital here only where a
     * put for that exact string appears. Otherwise get returns null, and code that displays the
     * result has to handle that.
     */
    public static Map<String, String> SOUTH_AMERICA_COUNTRIES_CAPITALS = new HashMap<>();
    public static Map<String, Integer> SOUTH_AMERICA_COUNTRIES_FLAGS = new HashMap<>();

    /**
     * Index-to-name table for Oceania, with keys 0 to 13. Names must be used exactly as written,
     * such as "Marshal Islands" and "Papua New Guineea", because the capital and integer maps use
     * the same strings as keys.
     */
    public static Map<Integer, String> OCEANIA_COUNTRIES = new HashMap<>();
    public static Map<String, String> OCEANIA_COUNTRIES_CAPITALS = new HashMap<>();
    public static Map<String, Integer> OCEANIA_COUNTRIES_FLAGS = new HashMap<>();

    /**
     * Index-to-name table for Europe, with keys 0 to 47 and no gaps. Only Africa's table, at 0 to
     * 53, has a larger range.
     */
    public static Map<Integer, String> EUROPE_COUNTRIES = new HashMap<>();
    public static Map<String, String> EUROPE_COUNTRIES_CAPITALS = new HashMap<>();
    /**
     * Name-to-integer map for Europe. The puts give it every value from 0 to 44 exactly once, even
     * though the values are listed in a different order from the index table.
     */
    public static Map<String, Integer> EUROPE_COUNTRIES_FLAGS = new HashMap<>();

    /**
     * Index-to-name table for Africa, with keys 0 to 53. Its index order and the integers in
     * AFRICA_COUNTRIES_FLAGS differ throughout; the worked example sits at that map's puts.
     */
    public static Map<Integer,String> AFRICA_COUNTRIES = new HashMap<>();
    /**
     * Maps an African country name to its capital, keyed by the strings from AFRICA_COUNTRIES. A
     * name spelled any other way, such as "Cote d'Ivoire" for "Ivory Coast", returns null.
     */
    public static Map<String,String> AFRICA_COUNTRIES_CAPITALS = new HashMap<>();
    public static Map<String,Integer> AFRICA_COUNTRIES_FLAGS = new HashMap<>();

    /**
     * Index-to-name table for Asia, with keys 0 to 44. Names such as Russia and Turkey are also
     * keys in the Europe maps, but each continent's maps are separate objects, so the value a
     * lookup returns depends on which continent's map is used.
     */
    public static Map<Integer,String> ASIA_COUNTRIES = new HashMap<>();
    /**
     * Name-to-capital map for Asia, keyed by the exact strings used in the Asia tables. Values can
     * contain apostrophes, as "Sana'a" does, so text built from them must allow for that
     * character.
     */
    public static Map<String,String> ASIA_COUNTRIES_CAPITALS = new HashMap<>();
    /**
     * Name-to-integer map for Asia, filled from a list separate from ASIA_COUNTRIES. The same name
     * can carry a different number here than its index there: China is index 7 in ASIA_COUNTRIES
     * and 8 here.
     */
    public static Map<String,Integer> ASIA_COUNTRIES_FLAGS = new HashMap<>();


    /**
     * Maps a level number to a pair of integers, read as pair.first and pair.second of
     * android.util.Pair. Keys run from 1 to 45, so level 0 or 46 returns null, and a zero-based
     * counter must be shifted up by one before the lookup. For example, get(8) yields first 1000
     * and second 940.
     */
    public static Map<Integer, Pair<Integer, Integer>> LEVELS_MAPPINGS = new HashMap<>();

    static {
        // Runs once, when the JVM initializes Mappings on first access to any of its fields. The
        // field initializers above run first, because Java runs static initializers in textual
        // order, so every map already exists before these puts. This call and the five after it
        // invoke BundleManager.getBundle during class initialization, so whatever that method
        // depends on must be ready before Mappings is first touched. If it throws, initialization
        // fails with ExceptionInInitializerError, and every later access to Mappings fails with
        // NoClassDefFoundError.
        CONTINENTS_NAMES_MAPPINGS.put("NORTH AMERICA", BundleManager.getBundle(R.string.northCentralAmerica));
        // Each stored label is fixed once initialization ends. A later change in what getBundle
        // returns for the same resource does not reach this map unless the entry is put again.
        CONTINENTS_NAMES_MAPPINGS.put("SOUTH AMERICA", BundleManager.getBundle(R.string.southAmerica));
        CONTINENTS_NAMES_MAPPINGS.put("EUROPE", BundleManager.getBundle(R.string.europe));
        CONTINENTS_NAMES_MAPPINGS.put("AFRICA", BundleManager.getBundle(R.string.africa));
        CONTINENTS_NAMES_MAPPINGS.put("ASIA", BundleManager.getBundle(R.string.asia));
        CONTINENTS_NAMES_MAPPINGS.put("OCEANIA", BundleManager.getBundle(R.string.oceania));

        // Level 1 is the lowest key. The pair components are boxed Integers, so comparing them
        // with == instead of equals can give false for equal values outside the small Integer
        // cache, such as 640.
        LEVELS_MAPPINGS.put(1, new Pair<>(120, 640));
        LEVELS_MAPPINGS.put(2, new Pair<>(266, 680));
        LEVELS_MAPPINGS.put(3, new Pair<>(380, 740));
        LEVELS_MAPPINGS.put(4, new Pair<>(490, 820));
        LEVELS_MAPPINGS.put(5, new Pair<>(600, 900));
        LEVELS_MAPPINGS.put(6, new Pair<>(728, 970));
        LEVELS_MAPPINGS.put(7, new Pair<>(884, 980));
        // Neither component is monotonic across levels. first climbs to 1050 at level 9 and then
        // falls to 170 at level 16, so no code may assume the pairs are sorted by either value.
        LEVELS_MAPPINGS.put(8, new Pair<>(1000, 940));
        LEVELS_MAPPINGS.put(9, new Pair<>(1050, 780));
        LEVELS_MAPPINGS.put(10, new Pair<>(970, 680));
        LEVELS_MAPPINGS.put(11, new Pair<>(819, 598));
        LEVELS_MAPPINGS.put(12, new Pair<>(661, 570));
        LEVELS_MAPPINGS.put(13, new Pair<>(500, 540));
        LEVELS_MAPPINGS.put(14, new Pair<>(353, 520));
        LEVELS_MAPPINGS.put(15, new Pair<>(215, 455));
        LEVELS_MAPPINGS.put(16, new Pair<>(170, 337));
        LEVELS_MAPPINGS.put(17, new Pair<>(249, 230));
        LEVELS_MAPPINGS.put(18, new Pair<>(399, 190));
        LEVELS_MAPPINGS.put(19, new Pair<>(580, 242));
        LEVELS_MAPPINGS.put(20, new Pair<>(698, 318));
        LEVELS_MAPPINGS.put(21, new Pair<>(830, 400));
        LEVELS_MAPPINGS.put(22, new Pair<>(956, 485));
        LEVELS_MAPPINGS.put(23, new Pair<>(1104, 510));
        LEVELS_MAPPINGS.put(24, new Pair<>(1220, 510));
        LEVELS_MAPPINGS.put(25, new Pair<>(1370, 540));
        LEVELS_MAPPINGS.put(26, new Pair<>(1520, 620));
        LEVELS_MAPPINGS.put(27, new Pair<>(1630, 695));
        LEVELS_MAPPINGS.put(28, new Pair<>(1760, 780));
        LEVELS_MAPPINGS.put(29, new Pair<>(1923, 820));
        LEVELS_MAPPINGS.put(30, new Pair<>(2090, 794));
        LEVELS_MAPPINGS.put(31, new Pair<>(2183, 677));
        LEVELS_MAPPINGS.put(32, new Pair<>(2120, 545));
        LEVELS_MAPPINGS.put(33, new Pair<>(1976, 495));
        LEVELS_MAPPINGS.put(34, new Pair<>(1815, 475));
        LEVELS_MAPPINGS.put(35, new Pair<>(1670, 450));
        LEVELS_MAPPINGS.put(36, new Pair<>(1523, 423));
        LEVELS_MAPPINGS.put(37, new Pair<>(1361, 339));
        LEVELS_MAPPINGS.put(38, new Pair<>(1283, 228));
        LEVELS_MAPPINGS.put(39, new Pair<>(1332, 92));
        LEVELS_MAPPINGS.put(40, new Pair<>(1441, 39));
        LEVELS_MAPPINGS.put(41, new Pair<>(1598, 50));
        LEVELS_MAPPINGS.put(42, new Pair<>(1743, 115));
        LEVELS_MAPPINGS.put(43, new Pair<>(1860, 193));
        LEVELS_MAPPINGS.put(44, new Pair<>(1973, 270));
        // Level 45 is the highest key. Because keys start at 1 with no gaps, size() is 45 and
        // equals the largest key, and that equality holds only while new levels continue at 46.
        LEVELS_MAPPINGS.put(45, new Pair<>(2083, 326));

        //CREATE NORTH AMERICA MAPS
        NORTH_AMERICA_COUNTRIES.put(0, "Canada");
        // Each key is the previous key plus one. That unbroken sequence is what lets any index in
        // 0..size()-1 find a name, so a new country belongs at key 16 and not in a gap.
        NORTH_AMERICA_COUNTRIES.put(1, "Belize");
        NORTH_AMERICA_COUNTRIES.put(2, "Costa Rica");
        NORTH_AMERICA_COUNTRIES.put(3, "Cuba");
        NORTH_AMERICA_COUNTRIES.put(4, "Dominican Republic");
        NORTH_AMERICA_COUNTRIES.put(5, "El Salvador");
        NORTH_AMERICA_COUNTRIES.put(6, "Guatemala");
        NORTH_AMERICA_COUNTRIES.put(7, "Haiti");
        NORTH_AMERICA_COUNTRIES.put(8, "Honduras");
        NORTH_AMERICA_COUNTRIES.put(9, "Jamaica");
        NORTH_AMERICA_COUNTRIES.put(10, "Mexico");
        NORTH_AMERICA_COUNTRIES.put(11, "Nicaragua");
        NORTH_AMERICA_COUNTRIES.put(12, "Panama");
        NORTH_AMERICA_COUNTRIES.put(13, "Puerto Rico");
        NORTH_AMERICA_COUNTRIES.put(14, "USA");
        NORTH_AMERICA_COUNTRIES.put(15, "The Bahamas");
        // Capital entries are keyed by the same strings as the index-map values. A put with a
        // slightly different spelling would create a separate key that no index lookup reaches.
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Canada", "Ottawa");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Belize", "Belmopan");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Costa Rica", "San Jose");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Cuba", "Havana");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Dominican Republic", "Santo Domingo");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("El Salvador", "San Salvador");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Guatemala", "Guatemala City");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Haiti", "Port-au-Prince");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Honduras", "Tegucigalpa");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Jamaica", "Kingston");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Mexico", "Mexico City");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Nicaragua", "Managua");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Panama", "Panama City");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("Puerto Rico", "San Juan");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("USA", "Washington, D.C.");
        NORTH_AMERICA_COUNTRIES_CAPITALS.put("The Bahamas", "Nassau");
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Canada", 1);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Belize", 2);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Costa Rica", 3);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Cuba", 4);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Dominican Republic", 5);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("El Salvador", 6);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Guatemala", 7);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Haiti", 8);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Honduras", 9);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Jamaica", 10);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Mexico", 11);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Nicaragua", 12);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Panama", 13);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("Puerto Rico", 14);
        // Worked lookup: NORTH_AMERICA_COUNTRIES.get(14) is "USA",
        // NORTH_AMERICA_COUNTRIES_CAPITALS.get("USA") is "Washington, D.C.", and
        // NORTH_AMERICA_COUNTRIES_FLAGS.get("USA") is 0. Zero unboxes normally, but get for an
        // absent name returns null, and unboxing that null into an int throws
        // NullPointerException.
        NORTH_AMERICA_COUNTRIES_FLAGS.put("USA", 0);
        NORTH_AMERICA_COUNTRIES_FLAGS.put("The Bahamas", 15);
        //END NORTH AMERICA

        //CREATE SOUTH AMERICA MAPS
        SOUTH_AMERICA_COUNTRIES.put(0, "Argentina");
        SOUTH_AMERICA_COUNTRIES.put(1, "Bolivia");
        SOUTH_AMERICA_COUNTRIES.put(2, "Brazil");
        SOUTH_AMERICA_COUNTRIES.put(3, "Chile");
        SOUTH_AMERICA_COUNTRIES.put(4, "Colombia");
        SOUTH_AMERICA_COUNTRIES.put(5, "Ecuador");
        SOUTH_AMERICA_COUNTRIES.put(6, "Falkland Islands");
        SOUTH_AMERICA_COUNTRIES.put(7, "France Guiana");
        SOUTH_AMERICA_COUNTRIES.put(8, "Guyana");
        SOUTH_AMERICA_COUNTRIES.put(9, "Paraguay");
        SOUTH_AMERICA_COUNTRIES.put(10, "Peru");
        SOUTH_AMERICA_COUNTRIES.put(11, "Suriname");
        SOUTH_AMERICA_COUNTRIES.put(12, "Trinidad and Tobago");
        SOUTH_AMERICA_COUNTRIES.put(13, "Uruguay");
        SOUTH_AMERICA_COUNTRIES.put(14, "Venezuela");

        // These strings have no accented letters, for example "Bogota" and "Asuncion". Comparing
        // other text against these values with equals therefore needs the same unaccented
        // spelling.
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Argentina", "Buenos Aires");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Bolivia", "La Paz");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Brazil", "Brasilia");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Chile", "Santiago");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Colombia", "Bogota");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Ecuador", "Quito");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Guyana", "Georgetown");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Paraguay", "Asuncion");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Peru", "Lima");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Suriname", "Paramaribo");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Trinidad and Tobago", "Port of Spain");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Uruguay", "Montevideo");
        SOUTH_AMERICA_COUNTRIES_CAPITALS.put("Venezuela", "Caracas");

        // Values here rise from 0 in put order, but they are not the index from
        // SOUTH_AMERICA_COUNTRIES: Guyana is index 8 there and 6 here.
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Argentina", 0);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Bolivia", 1);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Brazil", 2);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Chile", 3);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Colombia", 4);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Ecuador", 5);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Guyana", 6);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Paraguay", 7);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Peru", 8);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Suriname", 9);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Trinidad and Tobago", 10);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Uruguay", 11);
        SOUTH_AMERICA_COUNTRIES_FLAGS.put("Venezuela", 12);
        //END SOUTH AMERICA

        //CREATE OCEANIA MAPS
        OCEANIA_COUNTRIES.put(0, "Australia");
        OCEANIA_COUNTRIES.put(1, "Fiji");
        OCEANIA_COUNTRIES.put(2, "Kiribati");
        OCEANIA_COUNTRIES.put(3, "Marshal Islands");
        OCEANIA_COUNTRIES.put(4, "Micronesia");
        OCEANIA_COUNTRIES.put(5, "Nauru");
        OCEANIA_COUNTRIES.put(6, "New Zealand");
        OCEANIA_COUNTRIES.put(7, "Palau");
        OCEANIA_COUNTRIES.put(8, "Papua New Guineea");
        OCEANIA_COUNTRIES.put(9, "Samoa");
        OCEANIA_COUNTRIES.put(10, "Solomon Islands");
        OCEANIA_COUNTRIES.put(11, "Tonga");
        OCEANIA_COUNTRIES.put(12, "Tuvalu");
        OCEANIA_COUNTRIES.put(13, "Vanuatu");

        // Values are plain strings that can contain punctuation, as "Nuku'alofa" does. Any format
        // built from them has to escape such characters.
        OCEANIA_COUNTRIES_CAPITALS.put("Australia", "Canberra");
        OCEANIA_COUNTRIES_CAPITALS.put("Fiji", "Suva");
        OCEANIA_COUNTRIES_CAPITALS.put("Kiribati", "Tarawa");
        OCEANIA_COUNTRIES_CAPITALS.put("Marshal Islands", "Majuro");
        OCEANIA_COUNTRIES_CAPITALS.put("Micronesia", "Palikir");
        OCEANIA_COUNTRIES_CAPITALS.put("Nauru", "Yaren District");
        OCEANIA_COUNTRIES_CAPITALS.put("New Zealand", "Wellington");
        OCEANIA_COUNTRIES_CAPITALS.put("Palau", "Ngerulmud");
        OCEANIA_COUNTRIES_CAPITALS.put("Papua New Guineea", "Port Moresby");
        OCEANIA_COUNTRIES_CAPITALS.put("Samoa", "Apia");
        OCEANIA_COUNTRIES_CAPITALS.put("Solomon Islands", "Honiara");
        OCEANIA_COUNTRIES_CAPITALS.put("Tonga", "Nuku'alofa");
        OCEANIA_COUNTRIES_CAPITALS.put("Tuvalu", "Funafuti");
        OCEANIA_COUNTRIES_CAPITALS.put("Vanuatu", "Port Vila");

        // For each Oceania entry the integer equals the name's key in OCEANIA_COUNTRIES; New
        // Zealand, for example, is 6 in both. North America's integers differ from its indices, so
        // this match holds for Oceania only.
        OCEANIA_COUNTRIES_FLAGS.put("Australia", 0);
        OCEANIA_COUNTRIES_FLAGS.put("Fiji", 1);
        OCEANIA_COUNTRIES_FLAGS.put("Kiribati", 2);
        OCEANIA_COUNTRIES_FLAGS.put("Marshal Islands", 3);
        OCEANIA_COUNTRIES_FLAGS.put("Micronesia", 4);
        OCEANIA_COUNTRIES_FLAGS.put("Nauru", 5);
        OCEANIA_COUNTRIES_FLAGS.put("New Zealand", 6);
        OCEANIA_COUNTRIES_FLAGS.put("Palau", 7);
        OCEANIA_COUNTRIES_FLAGS.put("Papua New Guineea", 8);
        OCEANIA_COUNTRIES_FLAGS.put("Samoa", 9);
        OCEANIA_COUNTRIES_FLAGS.put("Solomon Islands", 10);
        OCEANIA_COUNTRIES_FLAGS.put("Tonga", 11);
        OCEANIA_COUNTRIES_FLAGS.put("Tuvalu", 12);
        OCEANIA_COUNTRIES_FLAGS.put("Vanuatu", 13);
        //END OCEANIA

        //CREATE EUROPE MAPS
        EUROPE_COUNTRIES.put(0, "Albania");
        // Index table for Europe. Russia is key 37 and Turkey key 44 here, while ASIA_COUNTRIES
        // has Russia at 31 and Turkey at 39, so an index has meaning only together with its
        // continent's map.
        EUROPE_COUNTRIES.put(1, "Andorra");
        EUROPE_COUNTRIES.put(2, "Austria");
        EUROPE_COUNTRIES.put(3, "Belarus");
        EUROPE_COUNTRIES.put(4, "Belgium");
        EUROPE_COUNTRIES.put(5, "Bosnia and Herzegovina");
        EUROPE_COUNTRIES.put(6, "Bulgaria");
        EUROPE_COUNTRIES.put(7, "Croatia");
        EUROPE_COUNTRIES.put(8, "Cyprus");
        EUROPE_COUNTRIES.put(9, "Czech Republic");
        EUROPE_COUNTRIES.put(10, "Denmark");
        EUROPE_COUNTRIES.put(11, "Estonia");
        EUROPE_COUNTRIES.put(12, "Faroe Islands");
        EUROPE_COUNTRIES.put(13, "Finland");
        EUROPE_COUNTRIES.put(14, "France");
        EUROPE_COUNTRIES.put(15, "Germany");
        EUROPE_COUNTRIES.put(16, "Greece");
        EUROPE_COUNTRIES.put(17, "Hungary");
        EUROPE_COUNTRIES.put(18, "Iceland");
        EUROPE_COUNTRIES.put(19, "Ireland");
        EUROPE_COUNTRIES.put(20, "Italy");
        EUROPE_COUNTRIES.put(21, "Kosovo");
        EUROPE_COUNTRIES.put(22, "Latvia");
        EUROPE_COUNTRIES.put(23, "Liechtenstein");
        EUROPE_COUNTRIES.put(24, "Lithuania");
        EUROPE_COUNTRIES.put(25, "Luxembourg");
        EUROPE_COUNTRIES.put(26, "Macedonia");
        EUROPE_COUNTRIES.put(27, "Malta");
        EUROPE_COUNTRIES.put(28, "Moldova");
        EUROPE_COUNTRIES.put(29, "Monaco");
        EUROPE_COUNTRIES.put(30, "Montenegro");
        EUROPE_COUNTRIES.put(31, "Netherlands");
        EUROPE_COUNTRIES.put(32, "Norway");
        EUROPE_COUNTRIES.put(33, "Poland");
        EUROPE_COUNTRIES.put(34, "Portugal");
        EUROPE_COUNTRIES.put(35, "Serbia");
        EUROPE_COUNTRIES.put(36, "Romania");
        EUROPE_COUNTRIES.put(37, "Russia");
        EUROPE_COUNTRIES.put(38, "San Marino");
        EUROPE_COUNTRIES.put(39, "Slovakia");
        EUROPE_COUNTRIES.put(40, "Slovenia");
        EUROPE_COUNTRIES.put(41, "Spain");
        EUROPE_COUNTRIES.put(42, "Sweden");
        EUROPE_COUNTRIES.put(43, "Switzerland");
        EUROPE_COUNTRIES.put(44, "Turkey");
        EUROPE_COUNTRIES.put(45, "Ukraine");
        EUROPE_COUNTRIES.put(46, "United Kingdom");
        EUROPE_COUNTRIES.put(47, "Vatican");

        // Several capitals equal their country's name, such as Luxembourg, Monaco and San Marino.
        // A value equal to its key is expected data here.
        EUROPE_COUNTRIES_CAPITALS.put("Albania", "Tirana");
        EUROPE_COUNTRIES_CAPITALS.put("Andorra", "Andorra la Vella");
        EUROPE_COUNTRIES_CAPITALS.put("Austria", "Vienna");
        EUROPE_COUNTRIES_CAPITALS.put("Belarus", "Minsk");
        EUROPE_COUNTRIES_CAPITALS.put("Belgium", "Brussels");
        EUROPE_COUNTRIES_CAPITALS.put("Bosnia and Herzegovina", "Sarajevo");
        EUROPE_COUNTRIES_CAPITALS.put("Bulgaria", "Sofia");
        EUROPE_COUNTRIES_CAPITALS.put("Croatia", "Zagreb");
        EUROPE_COUNTRIES_CAPITALS.put("Cyprus", "Nicosia");
        EUROPE_COUNTRIES_CAPITALS.put("Czech Republic", "Prague");
        EUROPE_COUNTRIES_CAPITALS.put("Denmark", "Copenhagen");
        EUROPE_COUNTRIES_CAPITALS.put("Estonia", "Tallinn");
        EUROPE_COUNTRIES_CAPITALS.put("Faroe Islands", "Torshavn");
        EUROPE_COUNTRIES_CAPITALS.put("Finland", "Helsinki");
        EUROPE_COUNTRIES_CAPITALS.put("France", "Paris");
        EUROPE_COUNTRIES_CAPITALS.put("Georgia", "Tbilisi");
        EUROPE_COUNTRIES_CAPITALS.put("Germany", "Berlin");
        EUROPE_COUNTRIES_CAPITALS.put("Greece", "Athens");
        EUROPE_COUNTRIES_CAPITALS.put("Hungary", "Budapest");
        EUROPE_COUNTRIES_CAPITALS.put("Iceland", "Reykjavik");
        EUROPE_COUNTRIES_CAPITALS.put("Ireland", "Dublin");
        EUROPE_COUNTRIES_CAPITALS.put("Italy", "Rome");
        EUROPE_COUNTRIES_CAPITALS.put("Kosovo", "Pristina");
        EUROPE_COUNTRIES_CAPITALS.put("Latvia", "Riga");
        EUROPE_COUNTRIES_CAPITALS.put("Liechtenstein", "Vaduz");
        EUROPE_COUNTRIES_CAPITALS.put("Lithuania", "Vilnius");
        EUROPE_COUNTRIES_CAPITALS.put("Luxembourg", "Luxembourg");
        EUROPE_COUNTRIES_CAPITALS.put("Malta", "Valletta");
        EUROPE_COUNTRIES_CAPITALS.put("Moldova", "Chisinau");
        EUROPE_COUNTRIES_CAPITALS.put("Monaco", "Monaco");
        EUROPE_COUNTRIES_CAPITALS.put("Montenegro", "Podgorica");
        EUROPE_COUNTRIES_CAPITALS.put("Netherlands", "Amsterdam");
        // This put comes after Netherlands, out of alphabetical order. Put order has no effect on
        // a HashMap, so the entry is found by key like any other.
        EUROPE_COUNTRIES_CAPITALS.put("Macedonia", "Skopje");
        EUROPE_COUNTRIES_CAPITALS.put("Norway", "Oslo");
        EUROPE_COUNTRIES_CAPITALS.put("Poland", "Warsaw");
        EUROPE_COUNTRIES_CAPITALS.put("Portugal", "Lisbon");
        EUROPE_COUNTRIES_CAPITALS.put("Romania", "Bucharest");
        EUROPE_COUNTRIES_CAPITALS.put("Russia", "Moscow");
        EUROPE_COUNTRIES_CAPITALS.put("San Marino", "San Marino");
        EUROPE_COUNTRIES_CAPITALS.put("Serbia", "Belgrade");
        EUROPE_COUNTRIES_CAPITALS.put("Slovakia", "Bratislava");
        EUROPE_COUNTRIES_CAPITALS.put("Slovenia", "Ljubljana");
        EUROPE_COUNTRIES_CAPITALS.put("Spain", "Madrid");
        EUROPE_COUNTRIES_CAPITALS.put("Sweden", "Stockholm");
        EUROPE_COUNTRIES_CAPITALS.put("Switzerland", "Bern");
        EUROPE_COUNTRIES_CAPITALS.put("Turkey", "Ankara");
        EUROPE_COUNTRIES_CAPITALS.put("Ukraine", "Kiev");
        EUROPE_COUNTRIES_CAPITALS.put("United Kingdom", "London");
        EUROPE_COUNTRIES_CAPITALS.put("Vatican", "Vatican City");

        // Name-to-integer map for Europe, and the integer is not the index: Finland is index 13 in
        // EUROPE_COUNTRIES and 12 here, so neither number can stand in for the other.
        EUROPE_COUNTRIES_FLAGS.put("Albania", 0);
        EUROPE_COUNTRIES_FLAGS.put("Andorra", 1);
        EUROPE_COUNTRIES_FLAGS.put("Austria", 2);
        EUROPE_COUNTRIES_FLAGS.put("Belarus", 3);
        EUROPE_COUNTRIES_FLAGS.put("Belgium", 4);
        EUROPE_COUNTRIES_FLAGS.put("Bosnia and Herzegovina", 5);
        EUROPE_COUNTRIES_FLAGS.put("Bulgaria", 6);
        EUROPE_COUNTRIES_FLAGS.put("Croatia", 7);
        EUROPE_COUNTRIES_FLAGS.put("Cyprus", 8);
        EUROPE_COUNTRIES_FLAGS.put("Czech Republic", 9);
        EUROPE_COUNTRIES_FLAGS.put("Denmark", 10);
        EUROPE_COUNTRIES_FLAGS.put("Estonia", 11);
        EUROPE_COUNTRIES_FLAGS.put("Finland", 12);
        EUROPE_COUNTRIES_FLAGS.put("France", 13);
        EUROPE_COUNTRIES_FLAGS.put("Germany", 14);
        EUROPE_COUNTRIES_FLAGS.put("Greece", 15);
        EUROPE_COUNTRIES_FLAGS.put("Hungary", 16);
        EUROPE_COUNTRIES_FLAGS.put("Iceland", 17);
        EUROPE_COUNTRIES_FLAGS.put("Ireland", 18);
        EUROPE_COUNTRIES_FLAGS.put("Italy", 19);
        // Poland's value 20 falls between Italy at 19 and Kosovo at 21. The values do not follow
        // the alphabetical order of the names, so sorting entries by value does not sort them by
        // name.
        EUROPE_COUNTRIES_FLAGS.put("Poland", 20);
        EUROPE_COUNTRIES_FLAGS.put("Kosovo", 21);
        EUROPE_COUNTRIES_FLAGS.put("Latvia", 22);
        EUROPE_COUNTRIES_FLAGS.put("Liechtenstein", 23);
        EUROPE_COUNTRIES_FLAGS.put("Lithuania", 24);
        EUROPE_COUNTRIES_FLAGS.put("Luxembourg", 25);
        EUROPE_COUNTRIES_FLAGS.put("Macedonia", 26);
        EUROPE_COUNTRIES_FLAGS.put("Malta", 27);
        EUROPE_COUNTRIES_FLAGS.put("Moldova", 28);
        EUROPE_COUNTRIES_FLAGS.put("Monaco", 29);
        EUROPE_COUNTRIES_FLAGS.put("Montenegro", 30);
        EUROPE_COUNTRIES_FLAGS.put("Netherlands", 31);
        EUROPE_COUNTRIES_FLAGS.put("Norway", 32);
        EUROPE_COUNTRIES_FLAGS.put("Portugal", 33);
        EUROPE_COUNTRIES_FLAGS.put("Serbia", 34);
        EUROPE_COUNTRIES_FLAGS.put("Romania", 35);
        EUROPE_COUNTRIES_FLAGS.put("Russia", 36);
        EUROPE_COUNTRIES_FLAGS.put("San Marino", 37);
        EUROPE_COUNTRIES_FLAGS.put("Slovakia", 38);
        EUROPE_COUNTRIES_FLAGS.put("Slovenia", 39);
        EUROPE_COUNTRIES_FLAGS.put("Spain", 40);
        EUROPE_COUNTRIES_FLAGS.put("Sweden", 41);
        // Turkey maps to 42 here and to 39 in ASIA_COUNTRIES_FLAGS, so the value read depends on
        // which continent's map the code uses.
        EUROPE_COUNTRIES_FLAGS.put("Turkey", 42);
        EUROPE_COUNTRIES_FLAGS.put("Ukraine", 43);
        EUROPE_COUNTRIES_FLAGS.put("United Kingdom", 44);
        //END EUROPE

        //CREATE ASIA MAPS

        ASIA_COUNTRIES_FLAGS.put("Afghanistan", 0);
        // The Asia integer map is filled before the Asia index map. The order of these blocks does
        // not matter, because nothing in the initializer reads a map; it only puts into them.
        ASIA_COUNTRIES_FLAGS.put("Armenia", 1);
        ASIA_COUNTRIES_FLAGS.put("Azerbaijan", 2);
        ASIA_COUNTRIES_FLAGS.put("Bahrain", 3);
        ASIA_COUNTRIES_FLAGS.put("Bangladesh",4);
        ASIA_COUNTRIES_FLAGS.put("Bhutan", 5);
        ASIA_COUNTRIES_FLAGS.put("Brunei", 6);
        ASIA_COUNTRIES_FLAGS.put("Cambodia", 7);
        ASIA_COUNTRIES_FLAGS.put("China", 8);
        ASIA_COUNTRIES_FLAGS.put("East Timor", 9);
        ASIA_COUNTRIES_FLAGS.put("Georgia", 10);
        ASIA_COUNTRIES_FLAGS.put("India", 11);
        ASIA_COUNTRIES_FLAGS.put("Indonesia", 12);
        ASIA_COUNTRIES_FLAGS.put("Iran", 13);
        ASIA_COUNTRIES_FLAGS.put("Iraq", 14);
        ASIA_COUNTRIES_FLAGS.put("Israel", 15);
        ASIA_COUNTRIES_FLAGS.put("Japan", 16);
        ASIA_COUNTRIES_FLAGS.put("Jordan", 17);
        ASIA_COUNTRIES_FLAGS.put("Kazakhstan", 18);
        ASIA_COUNTRIES_FLAGS.put("Kuwait", 19);
        ASIA_COUNTRIES_FLAGS.put("Kyrgyzstan", 20);
        ASIA_COUNTRIES_FLAGS.put("Laos", 21);
        ASIA_COUNTRIES_FLAGS.put("Lebanon", 22);
        ASIA_COUNTRIES_FLAGS.put("Malaysia", 23);
        ASIA_COUNTRIES_FLAGS.put("Maldives", 24);
        ASIA_COUNTRIES_FLAGS.put("Mongolia", 25);
        ASIA_COUNTRIES_FLAGS.put("Myanmar", 26);
        ASIA_COUNTRIES_FLAGS.put("Nepal", 27);
        ASIA_COUNTRIES_FLAGS.put("North Korea", 28);
        ASIA_COUNTRIES_FLAGS.put("Oman", 29);
        ASIA_COUNTRIES_FLAGS.put("Pakistan", 30);
        ASIA_COUNTRIES_FLAGS.put("Philippines", 31);
        ASIA_COUNTRIES_FLAGS.put("Qatar", 32);
        ASIA_COUNTRIES_FLAGS.put("Saudi Arabia", 33);
        ASIA_COUNTRIES_FLAGS.put("South Korea", 34);
        ASIA_COUNTRIES_FLAGS.put("Sri Lanka", 35);
        ASIA_COUNTRIES_FLAGS.put("Palestine", 36);
        ASIA_COUNTRIES_FLAGS.put("Tajikistan", 37);
        ASIA_COUNTRIES_FLAGS.put("Thailand", 38);
        ASIA_COUNTRIES_FLAGS.put("Turkey", 39);
        ASIA_COUNTRIES_FLAGS.put("Turkmenistan", 40);
        ASIA_COUNTRIES_FLAGS.put("Singapore", 41);
        ASIA_COUNTRIES_FLAGS.put("United Arab Emirates", 42);
        ASIA_COUNTRIES_FLAGS.put("Uzbekistan", 43);
        ASIA_COUNTRIES_FLAGS.put("Vietnam", 44);
        ASIA_COUNTRIES_FLAGS.put("Yemen", 45);

        // Keys run from 0 to 44 with no gaps. This list is written separately from
        // ASIA_COUNTRIES_FLAGS above, and the same name can carry different numbers in the two:
        // Bangladesh is index 3 here and 4 there.
        ASIA_COUNTRIES.put(0, "Afghanistan");
        ASIA_COUNTRIES.put(1, "Armenia");
        ASIA_COUNTRIES.put(2, "Azerbaijan");
        ASIA_COUNTRIES.put(3, "Bangladesh");
        ASIA_COUNTRIES.put(4, "Bhutan");
        ASIA_COUNTRIES.put(5, "Brunei");
        ASIA_COUNTRIES.put(6, "Cambodia");
        ASIA_COUNTRIES.put(7, "China");
        ASIA_COUNTRIES.put(8, "East Timor");
        ASIA_COUNTRIES.put(9, "Georgia");
        ASIA_COUNTRIES.put(10, "India");
        ASIA_COUNTRIES.put(11, "Indonesia");
        ASIA_COUNTRIES.put(12, "Iran");
        ASIA_COUNTRIES.put(13, "Iraq");
        ASIA_COUNTRIES.put(14, "Israel");
        ASIA_COUNTRIES.put(15, "Japan");
        ASIA_COUNTRIES.put(16, "Jordan");
        ASIA_COUNTRIES.put(17, "Kazakhstan");
        ASIA_COUNTRIES.put(18, "Kuwait");
        ASIA_COUNTRIES.put(19, "Kyrgyzstan");
        ASIA_COUNTRIES.put(20, "Laos");
        ASIA_COUNTRIES.put(21, "Lebanon");
        ASIA_COUNTRIES.put(22, "Malaysia");
        ASIA_COUNTRIES.put(23, "Mongolia");
        ASIA_COUNTRIES.put(24, "Myanmar");
        ASIA_COUNTRIES.put(25, "Nepal");
        ASIA_COUNTRIES.put(26, "North Korea");
        ASIA_COUNTRIES.put(27, "Oman");
        ASIA_COUNTRIES.put(28, "Pakistan");
        ASIA_COUNTRIES.put(29, "Philippines");
        ASIA_COUNTRIES.put(30, "Qatar");
        ASIA_COUNTRIES.put(31, "Russia");
        ASIA_COUNTRIES.put(32, "Saudi Arabia");
        ASIA_COUNTRIES.put(33, "South Korea");
        ASIA_COUNTRIES.put(34, "Sri Lanka");
        ASIA_COUNTRIES.put(35, "Syria");
        ASIA_COUNTRIES.put(36, "Taiwan");
        ASIA_COUNTRIES.put(37, "Tajikistan");
        ASIA_COUNTRIES.put(38, "Thailand");
        ASIA_COUNTRIES.put(39, "Turkey");
        ASIA_COUNTRIES.put(40, "Turkmenistan");
        ASIA_COUNTRIES.put(41, "United Arab Emirates");
        ASIA_COUNTRIES.put(42, "Uzbekistan");
        ASIA_COUNTRIES.put(43, "Vietnam");
        ASIA_COUNTRIES.put(44, "Yemen");

        // Georgia maps to Tbilisi both here and in EUROPE_COUNTRIES_CAPITALS. The two maps are
        // separate objects, so changing one entry leaves the other untouched.
        ASIA_COUNTRIES_CAPITALS.put("Afghanistan", "Kabul");
        ASIA_COUNTRIES_CAPITALS.put("Armenia", "Yerevan");
        ASIA_COUNTRIES_CAPITALS.put("Azerbaijan", "Baku");
        ASIA_COUNTRIES_CAPITALS.put("Bangladesh", "Dhaka");
        ASIA_COUNTRIES_CAPITALS.put("Bhutan", "Thimphu");
        ASIA_COUNTRIES_CAPITALS.put("Brunei", "Bandar Seri Begawan");
        ASIA_COUNTRIES_CAPITALS.put("Cambodia", "Phnom Penh");
        ASIA_COUNTRIES_CAPITALS.put("China", "Beijing");
        ASIA_COUNTRIES_CAPITALS.put("East Timor", "Dili");
        ASIA_COUNTRIES_CAPITALS.put("Georgia", "Tbilisi");
        ASIA_COUNTRIES_CAPITALS.put("India", "New Delhi");
        ASIA_COUNTRIES_CAPITALS.put("Indonesia", "Jakarta");
        ASIA_COUNTRIES_CAPITALS.put("Iran", "Tehran");
        ASIA_COUNTRIES_CAPITALS.put("Iraq", "Baghdad");
        ASIA_COUNTRIES_CAPITALS.put("Israel", "Jerusalem");
        ASIA_COUNTRIES_CAPITALS.put("Japan", "Tokyo");
        ASIA_COUNTRIES_CAPITALS.put("Jordan", "Amman");
        ASIA_COUNTRIES_CAPITALS.put("Kazakhstan", "Nur-Sultan");
        ASIA_COUNTRIES_CAPITALS.put("Kuwait", "Kuwait City");
        ASIA_COUNTRIES_CAPITALS.put("Kyrgyzstan", "Bishkek");
        ASIA_COUNTRIES_CAPITALS.put("Laos", "Vientiane");
        ASIA_COUNTRIES_CAPITALS.put("Lebanon", "Beirut");
        ASIA_COUNTRIES_CAPITALS.put("Malaysia", "Kuala Lumpur");
        ASIA_COUNTRIES_CAPITALS.put("Mongolia", "Ulaanbaatar");
        ASIA_COUNTRIES_CAPITALS.put("Myanmar", "Naypyidaw");
        ASIA_COUNTRIES_CAPITALS.put("Nepal", "Kathmandu");
        ASIA_COUNTRIES_CAPITALS.put("North Korea", "Pyongyang");
        ASIA_COUNTRIES_CAPITALS.put("Oman", "Muscat");
        ASIA_COUNTRIES_CAPITALS.put("Pakistan", "Islamabad");
        ASIA_COUNTRIES_CAPITALS.put("Palestine", "Jerusalem (East)");
        ASIA_COUNTRIES_CAPITALS.put("Philippines", "Manila");
        ASIA_COUNTRIES_CAPITALS.put("Qatar", "Doha");
        ASIA_COUNTRIES_CAPITALS.put("Russia", "Moscow");
        ASIA_COUNTRIES_CAPITALS.put("Saudi Arabia", "Riyadh");
        ASIA_COUNTRIES_CAPITALS.put("Singapore", "Singapore");
        ASIA_COUNTRIES_CAPITALS.put("South Korea", "Seoul");
        ASIA_COUNTRIES_CAPITALS.put("Sri Lanka", "Sri Jayawardenepura Kotte");
        ASIA_COUNTRIES_CAPITALS.put("Syria", "Damascus");
        ASIA_COUNTRIES_CAPITALS.put("Taiwan", "Taipei");
        ASIA_COUNTRIES_CAPITALS.put("Tajikistan", "Dushanbe");
        ASIA_COUNTRIES_CAPITALS.put("Thailand", "Bangkok");
        ASIA_COUNTRIES_CAPITALS.put("Turkey", "Ankara");
        ASIA_COUNTRIES_CAPITALS.put("Turkmenistan", "Ashgabat");
        ASIA_COUNTRIES_CAPITALS.put("United Arab Emirates", "Abu Dhabi");
        ASIA_COUNTRIES_CAPITALS.put("Uzbekistan", "Tashkent");
        ASIA_COUNTRIES_CAPITALS.put("Vietnam", "Hanoi");
        ASIA_COUNTRIES_CAPITALS.put("Yemen", "Sana'a");

        //END ASIA

        //CREATE AFRICA MAPS
        AFRICA_COUNTRIES.put(0,"Algeria");
        // Index table for Africa, with keys 0 to 53 and no gaps. Adding a country means using key
        // 54 so that index lookups stay gapless.
        AFRICA_COUNTRIES.put(1,"Angola");
        AFRICA_COUNTRIES.put(2,"Benin");
        AFRICA_COUNTRIES.put(3,"Botswana");
        AFRICA_COUNTRIES.put(4,"Burkina Faso");
        AFRICA_COUNTRIES.put(5,"Burundi");
        AFRICA_COUNTRIES.put(6,"Cameroon");
        AFRICA_COUNTRIES.put(7,"Cape Verde");
        AFRICA_COUNTRIES.put(8,"Central African Republic");
        AFRICA_COUNTRIES.put(9,"Chad");
        AFRICA_COUNTRIES.put(10,"Comoros");
        AFRICA_COUNTRIES.put(11,"Democratic Republic of the Congo");
        AFRICA_COUNTRIES.put(12,"Djibouti");
        AFRICA_COUNTRIES.put(13,"Egypt");
        AFRICA_COUNTRIES.put(14,"Equatorial Guinea");
        AFRICA_COUNTRIES.put(15,"Eritrea");
        AFRICA_COUNTRIES.put(16,"Ethiopia");
        AFRICA_COUNTRIES.put(17,"Gabon");
        AFRICA_COUNTRIES.put(18,"Gambia");
        AFRICA_COUNTRIES.put(19,"Ghana");
        AFRICA_COUNTRIES.put(20,"Guinea");
        AFRICA_COUNTRIES.put(21,"Guinea Bissau");
        AFRICA_COUNTRIES.put(22,"Ivory Coast");
        AFRICA_COUNTRIES.put(23,"Kenya");
        AFRICA_COUNTRIES.put(24,"Lesotho");
        AFRICA_COUNTRIES.put(25,"Liberia");
        AFRICA_COUNTRIES.put(26,"Libya");
        AFRICA_COUNTRIES.put(27,"Madagascar");
        AFRICA_COUNTRIES.put(28,"Malawi");
        AFRICA_COUNTRIES.put(29,"Mali");
        AFRICA_COUNTRIES.put(30,"Mauritania");
        AFRICA_COUNTRIES.put(31,"Mauritius");
        AFRICA_COUNTRIES.put(32,"Morocco");
        AFRICA_COUNTRIES.put(33,"Mozambique");
        AFRICA_COUNTRIES.put(34,"Namibia");
        AFRICA_COUNTRIES.put(35,"Niger");
        AFRICA_COUNTRIES.put(36,"Nigeria");
        AFRICA_COUNTRIES.put(37,"Republic of Congo");
        AFRICA_COUNTRIES.put(38,"Rwanda");
        AFRICA_COUNTRIES.put(39,"Senegal");
        AFRICA_COUNTRIES.put(40,"Seychelles");
        AFRICA_COUNTRIES.put(41,"Sierra Leone");
        AFRICA_COUNTRIES.put(42,"Somalia");
        AFRICA_COUNTRIES.put(43,"South Africa");
        AFRICA_COUNTRIES.put(44,"South Sudan");
        AFRICA_COUNTRIES.put(45,"Sudan");
        AFRICA_COUNTRIES.put(46,"Swaziland");
        AFRICA_COUNTRIES.put(47,"Togo");
        AFRICA_COUNTRIES.put(48,"Tunisia");
        AFRICA_COUNTRIES.put(49,"Uganda");
        AFRICA_COUNTRIES.put(50,"Tanzania");
        AFRICA_COUNTRIES.put(51,"Western Sahara");
        AFRICA_COUNTRIES.put(52,"Zambia");
        AFRICA_COUNTRIES.put(53,"Zimbabwe");

        //AFRICA_COUNTRIES_CAPITALS
        AFRICA_COUNTRIES_CAPITALS.put("Algeria", "Algiers");
        // Capitals are put in an order that differs from the index list, for example Cape Verde
        // before Cameroon. Lookups go by key, so put order has no effect.
        AFRICA_COUNTRIES_CAPITALS.put("Angola", "Luanda");
        AFRICA_COUNTRIES_CAPITALS.put("Benin", "Porto-Novo");
        AFRICA_COUNTRIES_CAPITALS.put("Botswana", "Gaborone");
        AFRICA_COUNTRIES_CAPITALS.put("Burkina Faso", "Ouagadougou");
        AFRICA_COUNTRIES_CAPITALS.put("Burundi", "Gitega");
        AFRICA_COUNTRIES_CAPITALS.put("Cape Verde", "Praia");
        AFRICA_COUNTRIES_CAPITALS.put("Cameroon", "Yaounde");
        AFRICA_COUNTRIES_CAPITALS.put("Central African Republic", "Bangui");
        AFRICA_COUNTRIES_CAPITALS.put("Chad", "N'Djamena");
        AFRICA_COUNTRIES_CAPITALS.put("Comoros", "Moroni");
        AFRICA_COUNTRIES_CAPITALS.put("Democratic Republic of the Congo", "Kinshasa");
        AFRICA_COUNTRIES_CAPITALS.put("Republic of Congo", "Brazzaville");
        AFRICA_COUNTRIES_CAPITALS.put("Djibouti", "Djibouti");
        AFRICA_COUNTRIES_CAPITALS.put("Egypt", "Cairo");
        AFRICA_COUNTRIES_CAPITALS.put("Ethiopia", "Addis Ababa");
        AFRICA_COUNTRIES_CAPITALS.put("Equatorial Guinea", "Malabo");
        AFRICA_COUNTRIES_CAPITALS.put("Eritrea", "Asmara");
        AFRICA_COUNTRIES_CAPITALS.put("Gabon", "Libreville");
        AFRICA_COUNTRIES_CAPITALS.put("Gambia", "Banjul");
        AFRICA_COUNTRIES_CAPITALS.put("Ghana", "Accra");
        AFRICA_COUNTRIES_CAPITALS.put("Guinea", "Conakry");
        AFRICA_COUNTRIES_CAPITALS.put("Guinea Bissau", "Bissau");
        AFRICA_COUNTRIES_CAPITALS.put("Ivory Coast", "Yamoussoukro");
        AFRICA_COUNTRIES_CAPITALS.put("Kenya", "Nairobi");
        AFRICA_COUNTRIES_CAPITALS.put("Lesotho", "Maseru");
        AFRICA_COUNTRIES_CAPITALS.put("Liberia", "Monrovia");
        AFRICA_COUNTRIES_CAPITALS.put("Libya", "Tripoli");
        AFRICA_COUNTRIES_CAPITALS.put("Madagascar", "Antananarivo");
        AFRICA_COUNTRIES_CAPITALS.put("Malawi", "Lilongwe");
        AFRICA_COUNTRIES_CAPITALS.put("Mali", "Bamako");
        AFRICA_COUNTRIES_CAPITALS.put("Mauritania", "Nouakchott");
        AFRICA_COUNTRIES_CAPITALS.put("Mauritius", "Port Louis");
        AFRICA_COUNTRIES_CAPITALS.put("Morocco", "Rabat");
        AFRICA_COUNTRIES_CAPITALS.put("Mozambique", "Maputo");
        AFRICA_COUNTRIES_CAPITALS.put("Namibia", "Windhoek");
        AFRICA_COUNTRIES_CAPITALS.put("Niger", "Niamey");
        AFRICA_COUNTRIES_CAPITALS.put("Nigeria", "Abuja");
        AFRICA_COUNTRIES_CAPITALS.put("Rwanda", "Kigali");
        AFRICA_COUNTRIES_CAPITALS.put("Sao Tome and Principe", "Sao Tome");
        AFRICA_COUNTRIES_CAPITALS.put("Senegal", "Dakar");
        AFRICA_COUNTRIES_CAPITALS.put("Seychelles", "Victoria");
        AFRICA_COUNTRIES_CAPITALS.put("Sierra Leone", "Freetown");
        AFRICA_COUNTRIES_CAPITALS.put("Somalia", "Mogadishu");
        AFRICA_COUNTRIES_CAPITALS.put("South Africa", "Pretoria");
        AFRICA_COUNTRIES_CAPITALS.put("South Sudan", "Juba");
        AFRICA_COUNTRIES_CAPITALS.put("Sudan", "Khartoum");
        AFRICA_COUNTRIES_CAPITALS.put("Swaziland", "Lobamba");
        AFRICA_COUNTRIES_CAPITALS.put("Tanzania", "Dodoma");
        AFRICA_COUNTRIES_CAPITALS.put("Togo", "Lome");
        AFRICA_COUNTRIES_CAPITALS.put("Tunisia", "Tunis");
        AFRICA_COUNTRIES_CAPITALS.put("Uganda", "Kampala");
        AFRICA_COUNTRIES_CAPITALS.put("Western Sahara", "El Aaiun");
        AFRICA_COUNTRIES_CAPITALS.put("Zambia", "Lusaka");
        AFRICA_COUNTRIES_CAPITALS.put("Zimbabwe", "Harare");

        //AFRICA_COUNTRIES_FLAGS
        AFRICA_COUNTRIES_FLAGS.put("Algeria", 12);
        // These integers follow no fixed relation to the index in AFRICA_COUNTRIES: Algeria is
        // index 0 there and 12 here, Angola is index 1 there and 0 here, and Chad is index 9 there
        // and 46 here. Code needing this number must read it from this map by name.
        AFRICA_COUNTRIES_FLAGS.put("Angola", 0);
        AFRICA_COUNTRIES_FLAGS.put("Benin", 3);
        AFRICA_COUNTRIES_FLAGS.put("Botswana", 4);
        AFRICA_COUNTRIES_FLAGS.put("Burkina Faso", 1);
        AFRICA_COUNTRIES_FLAGS.put("Burundi", 2);
        AFRICA_COUNTRIES_FLAGS.put("Cameroon", 8);
        AFRICA_COUNTRIES_FLAGS.put("Cape Verde", 9);
        AFRICA_COUNTRIES_FLAGS.put("Central African Republic", 6);
        AFRICA_COUNTRIES_FLAGS.put("Chad", 46);
        AFRICA_COUNTRIES_FLAGS.put("Comoros", 23);
        AFRICA_COUNTRIES_FLAGS.put("Democratic Republic of the Congo", 5);
        AFRICA_COUNTRIES_FLAGS.put("Djibouti", 10);
        AFRICA_COUNTRIES_FLAGS.put("Egypt", 13);
        AFRICA_COUNTRIES_FLAGS.put("Equatorial Guinea", 20);
        AFRICA_COUNTRIES_FLAGS.put("Eritrea", 14);
        AFRICA_COUNTRIES_FLAGS.put("Ethiopia", 15);
        AFRICA_COUNTRIES_FLAGS.put("Gabon", 16);
        AFRICA_COUNTRIES_FLAGS.put("Gambia",18);
        AFRICA_COUNTRIES_FLAGS.put("Ghana",17);
        AFRICA_COUNTRIES_FLAGS.put("Guinea", 19);
        AFRICA_COUNTRIES_FLAGS.put("Guinea Bissau", 21);
        AFRICA_COUNTRIES_FLAGS.put("Ivory Coast", 11);
        AFRICA_COUNTRIES_FLAGS.put("Kenya", 22);
        AFRICA_COUNTRIES_FLAGS.put("Lesotho", 25);
        AFRICA_COUNTRIES_FLAGS.put("Liberia", 24);
        AFRICA_COUNTRIES_FLAGS.put("Libya", 26);
        AFRICA_COUNTRIES_FLAGS.put("Madagascar", 28);
        AFRICA_COUNTRIES_FLAGS.put("Malawi", 32);
        AFRICA_COUNTRIES_FLAGS.put("Mali", 29);
        AFRICA_COUNTRIES_FLAGS.put("Mauritania", 30);
        AFRICA_COUNTRIES_FLAGS.put("Mauritius", 31);
        AFRICA_COUNTRIES_FLAGS.put("Morocco", 27);
        AFRICA_COUNTRIES_FLAGS.put("Mozambique", 33);
        AFRICA_COUNTRIES_FLAGS.put("Namibia", 34);
        AFRICA_COUNTRIES_FLAGS.put("Niger", 35);
        AFRICA_COUNTRIES_FLAGS.put("Nigeria", 36);
        AFRICA_COUNTRIES_FLAGS.put("Republic of Congo", 7);
        AFRICA_COUNTRIES_FLAGS.put("Rwanda", 37);
        AFRICA_COUNTRIES_FLAGS.put("Senegal", 40);
        AFRICA_COUNTRIES_FLAGS.put("Seychelles", 44);
        AFRICA_COUNTRIES_FLAGS.put("Sierra Leone", 39);
        AFRICA_COUNTRIES_FLAGS.put("Somalia", 41);
        AFRICA_COUNTRIES_FLAGS.put("South Africa", 51);
        AFRICA_COUNTRIES_FLAGS.put("South Sudan", 42);
        AFRICA_COUNTRIES_FLAGS.put("Sao Tome and Principe", 43);
        AFRICA_COUNTRIES_FLAGS.put("Sudan", 38);
        AFRICA_COUNTRIES_FLAGS.put("Swaziland", 45);
        AFRICA_COUNTRIES_FLAGS.put("Togo", 47);
        AFRICA_COUNTRIES_FLAGS.put("Tunisia", 48);
        AFRICA_COUNTRIES_FLAGS.put("Uganda", 50);
        AFRICA_COUNTRIES_FLAGS.put("Tanzania", 49);
        AFRICA_COUNTRIES_FLAGS.put("Zambia", 52);
        // Last put of the initializer. Once it returns, every table above is filled, and no code
        // in this class writes to them again.
        AFRICA_COUNTRIES_FLAGS.put("Zimbabwe", 53);
        //END AFRICA
    }
}
