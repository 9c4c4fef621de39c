/*
 * Stores game scores and level progress for the app in a local SQLite database. On first open,
 * onCreate builds two tables and seeds them: 18 game rows (three game names times six regions,
 * scores 0) and 45 level rows, of which only level 1 starts unlocked. Read methods query a table,
 * map each cursor row to a Game or Level object by column position, and return a list or a single
 * score. Write methods update existing rows, matched by game name plus region or by level id. No
 * rows are ever inserted after creation. Each read or write opens a database handle for that call
 * instead of keeping one between calls.
 */
package ro.rentatia.explorethegeography.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import ro.rentatia.explorethegeography.objects.Game;
import ro.rentatia.explorethegeography.objects.Level;

/**
 * Helper that owns the schema and seed data and wraps every query and update on the two tables.
 */
public class DatabaseManager extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper compares this with the version stored in the file. Raising it makes
	 * existing installs go through onUpgrade, which is empty here, so their tables and seed rows
	 * would stay as they are.
	 */
	private static final int DATABASE_VERSION = 1;

	// Database Name & Tables
	private static final String DATABASE_NAME = "123ABC_GE";
	/**
	 * Holds one score row per game name and region pair.
	 */
	private static final String TABLE_GAMES = "GAMES";
	/**
	 * Holds one progress row per level, keyed by LEVEL_ID.
	 */
	private static final String TABLE_LEVELS = "LEVELS";

	// Column Names for Games table
	private static final String KEY_GAME_NAME = "GAME_NAME";
	/**
	 * Used by both tables, so one constant serves the games queries and the levels inserts alike.
	 */
	private static final String KEY_REGION = "REGION";
	/**
	 * Seeded as 0 and only changed through updateGame.
	 */
	private static final String KEY_BEST_SCORE = "BEST_SCORE";
	private static final String KEY_LAST_SCORE = "LAST_SCORE";

	// Column Names for Levels table
	private static final String KEY_LEVEL_ID = "LEVEL_ID";
	/**
	 * Stored as INTEGER 0 or 1 because SQLite has no boolean type. The seed uses both values, and
	 * unlockLevel writes 1.
	 */
	private static final String KEY_UNLOCKED = "UNLOCKED";
	private static final String KEY_TYPE = "TYPE";
	/**
	 * Not set by the seed inserts, so it stays null until updateLevel writes it.
	 */
	private static final String KEY_FINISHED = "FINISHED";
	private static final String KEY_TIME = "TIME";
	/**
	 * Like FINISHED, this is null in every seeded row until updateLevel stores a value.
	 */
	private static final String KEY_SCORE = "SCORE";
	/**
	 * Set once per level at creation; no update method in this class writes it or TIME.
	 */
	private static final String KEY_UNLOCK_SCORE = "UNLOCK_SCORE";

	// Games table create statement
	private static final String CREATE_GAMES_TABLE = "CREATE TABLE " + TABLE_GAMES + "("
			+ KEY_GAME_NAME + " TEXT," + KEY_REGION + " TEXT," + KEY_BEST_SCORE + " INTEGER,"
			+ KEY_LAST_SCORE + " INTEGER)";

	// Levels table create statement
	private static final String CREATE_LEVELS_TABLE = "CREATE TABLE " + TABLE_LEVELS + "("
			+ KEY_LEVEL_ID + " INTEGER,"
			+ KEY_UNLOCKED + " INTEGER,"
			+ KEY_TYPE + " TEXT,"
			+ KEY_REGION + " TEXT,"
			+ KEY_FINISHED + " INTEGER,"
			+ KEY_TIME + " INTEGER,"
			+ KEY_SCORE + " INTEGER,"
			+ KEY_UNLOCK_SCORE + " INTEGER" + ")";


	/**
	 * No cursor factory is given (null), so queries return the platform's default cursors.
	 */
	public DatabaseManager(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}



	/**
	 * The helper calls this only when the database file does not exist yet, inside a transaction.
	 * If any statement fails, neither table nor seed is kept.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// creating required tables
		db.execSQL(CREATE_GAMES_TABLE);
		// Both tables must exist before the seed inserts below run against them.
		db.execSQL(CREATE_LEVELS_TABLE);


		// Game name plus region is the pair that getBestScore and updateGame match on. The table
		// has no unique constraint, so repeating a pair here would make updateGame change every
		// copy.
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'NORTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'SOUTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'EUROPE',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'ASIA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'AFRICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('GUESS_THE_COUNTRY', 'OCEANIA',0,0)");


		// Same six regions again, spelled exactly as above, because getGamesByRegion matches
		// region text with a case-sensitive equality.
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'NORTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'SOUTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'EUROPE',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'ASIA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'AFRICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('MATCH_THE_CAPITAL', 'OCEANIA',0,0)");


		// Third game name; with the two blocks above this gives three rows per region.
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'NORTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'SOUTH AMERICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'EUROPE',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'ASIA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'AFRICA',0,0)");
		db.execSQL("insert into " + TABLE_GAMES + " ("+ KEY_GAME_NAME + "," + KEY_REGION + "," + KEY_BEST_SCORE + ","
				+ KEY_LAST_SCORE + ") VALUES ('FIND_THE_FLAG', 'OCEANIA',0,0)");


		///////////////////////////////////////////////////////////////////////////////////////////////////////
		//LEVELS

		//GUESS_THE_COUNTRY (12)
		db.execSQL("insert into " + TABLE_LEVELS + " (" + KEY_LEVEL_ID + "," + KEY_UNLOCKED + "," + KEY_TYPE + "," + KEY_REGION + "," + KEY_TIME + "," + KEY_UNLOCK_SCORE + ") VALUES (1, 1, 'GUESS_THE_COUNTRY', 'NORTH AMERICA', 10, 50)");
		// Only level 1 above is inserted unlocked; this and every later level start at 0. FINISHED
		// and SCORE are left out of each insert, so they start null. Ids run 1 to 45 without gaps,
		// grouped by TYPE and then REGION.
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (2, 0, 'GUESS_THE_COUNTRY', 'NORTH AMERICA',5,20)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (3, 0, 'GUESS_THE_COUNTRY', 'SOUTH AMERICA',10,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (4, 0, 'GUESS_THE_COUNTRY', 'SOUTH AMERICA',5,20)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (5, 0, 'GUESS_THE_COUNTRY', 'EUROPE',10,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (6, 0, 'GUESS_THE_COUNTRY', 'EUROPE',5,20)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (7, 0, 'GUESS_THE_COUNTRY', 'ASIA',10,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (8, 0, 'GUESS_THE_COUNTRY', 'ASIA',5,20)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (9, 0, 'GUESS_THE_COUNTRY', 'AFRICA',10,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (10, 0, 'GUESS_THE_COUNTRY', 'AFRICA',5,20)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (11, 0, 'GUESS_THE_COUNTRY', 'OCEANIA',10,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (12, 0, 'GUESS_THE_COUNTRY', 'OCEANIA',5,20)");

		//MATCH_THE_CAPITAL (15)
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (13, 0, 'MATCH_THE_CAPITAL', 'NORTH AMERICA',70,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (14, 0, 'MATCH_THE_CAPITAL', 'NORTH AMERICA',40,200)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (15, 0, 'MATCH_THE_CAPITAL', 'SOUTH AMERICA',60,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (16, 0, 'MATCH_THE_CAPITAL', 'SOUTH AMERICA',40,200)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (17, 0, 'MATCH_THE_CAPITAL', 'EUROPE',70,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (18, 0, 'MATCH_THE_CAPITAL', 'EUROPE',40,200)");
		// Europe, Asia and Africa get a third capital level (30, 100), giving the 15 rows counted
		// above instead of 12.
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (19, 0, 'MATCH_THE_CAPITAL', 'EUROPE',30,100)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (20, 0, 'MATCH_THE_CAPITAL', 'ASIA',70,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (21, 0, 'MATCH_THE_CAPITAL', 'ASIA',40,200)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (22, 0, 'MATCH_THE_CAPITAL', 'ASIA',30,100)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (23, 0, 'MATCH_THE_CAPITAL', 'AFRICA',70,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (24, 0, 'MATCH_THE_CAPITAL', 'AFRICA',40,200)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (25, 0, 'MATCH_THE_CAPITAL', 'AFRICA',30,100)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (26, 0, 'MATCH_THE_CAPITAL', 'OCEANIA',70,250)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (27, 0, 'MATCH_THE_CAPITAL', 'OCEANIA',40,200)");

		//FIND_THE_FLAG (18)
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (28, 0, 'FIND_THE_FLAG', 'NORTH AMERICA',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (29, 0, 'FIND_THE_FLAG', 'NORTH AMERICA',20,25)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (30, 0, 'FIND_THE_FLAG', 'SOUTH AMERICA',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (31, 0, 'FIND_THE_FLAG', 'SOUTH AMERICA',20,25)");
		// Europe, Asia and Africa have four flag levels (50/70, 40/60, 30/50, 20/25), while the
		// other regions have two. That gives 4×3 + 2×3 = 18 rows.
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (32, 0, 'FIND_THE_FLAG', 'EUROPE',50,70)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (33, 0, 'FIND_THE_FLAG', 'EUROPE',40,60)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (34, 0, 'FIND_THE_FLAG', 'EUROPE',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (35, 0, 'FIND_THE_FLAG', 'EUROPE',20,25)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (36, 0, 'FIND_THE_FLAG', 'ASIA',50,70)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (37, 0, 'FIND_THE_FLAG', 'ASIA',40,60)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (38, 0, 'FIND_THE_FLAG', 'ASIA',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (39, 0, 'FIND_THE_FLAG', 'ASIA',20,25)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (40, 0, 'FIND_THE_FLAG', 'AFRICA',50,70)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (41, 0, 'FIND_THE_FLAG', 'AFRICA',40,60)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (42, 0, 'FIND_THE_FLAG', 'AFRICA',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (43, 0, 'FIND_THE_FLAG', 'AFRICA',20,25)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (44, 0, 'FIND_THE_FLAG', 'OCEANIA',30,50)");
		db.execSQL("insert into LEVELS (LEVEL_ID,UNLOCKED,TYPE,REGION,TIME,UNLOCK_SCORE) VALUES (45, 0, 'FIND_THE_FLAG', 'OCEANIA',20,25)");
	}

	/**
	 * Does nothing; with DATABASE_VERSION at 1 the helper has no reason to call it.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}


	/**
	 * Get all the levels from the database (Select * Levels)
	 * @return a list of game levels
	 */
	public List<Level> getAllLevels() {
		SQLiteDatabase db = getReadableDatabase();
		List<Level> levels = new ArrayList<Level>();
		// No selection and no ordering, capped at 50 rows by the last argument, so rows come back
		// in SQLite's storage order. The 45 seeded rows fit under the cap. The column array order
		// fixes the indices read below.
		Cursor cursor = db.query(TABLE_LEVELS, new String[]{
				KEY_LEVEL_ID,
				KEY_UNLOCKED,
				KEY_TYPE,
				KEY_REGION,
				KEY_FINISHED,
				KEY_TIME,
				KEY_SCORE,
				KEY_UNLOCK_SCORE,
		}, null, null, null, null, null, "50");

		// An empty table falls through to return a new empty list, so callers never get null.
		if (cursor != null && cursor.getCount() > 0) {
			// Loop through all rows and add to list
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())  {
				// Indices follow the projection: 0 id, 1 unlocked, 2 type, 3 region, 4 finished, 5
				// time, 6 score, 7 unlock score. The Level constructor's parameter order must
				// match this, or values land in the wrong fields.
				levels.add(new Level(
						cursor.getInt(0),
						cursor.getInt(1),
						cursor.getString(2),
						cursor.getString(3),
						cursor.getInt(4),
						cursor.getInt(5),
						cursor.getInt(6),
						cursor.getInt(7)
				));
			}

			// The list is built fully before the cursor and database are closed, so the returned
			// objects do not depend on either.
			cursor.close();
			db.close();
			return levels;
		}

		db.close();
		return new ArrayList<Level>();
	}

	/**
	 *  Get all the games from the database for a particular region (Select * Games where region = Europe)
	 * @param region is NORTH AMERICA, SOUTH AMERICA, EUROPE, ASIA, AFRICA or OCEANIA
	 * @return a list of games
	 */
	public List<Game> getGamesByRegion(String region) {
		// For example, region "EUROPE" returns three Game rows, one per game name, while "Europe"
		// returns none. SQLite's default text comparison is case-sensitive.
		SQLiteDatabase db = getReadableDatabase();
		List<Game> games = new ArrayList<Game>();
		// The region goes in as a bound "?" argument, so its quotes and spaces need no escaping.
		Cursor cursor = db.query(TABLE_GAMES, new String[]{
						KEY_GAME_NAME,
						KEY_REGION,
						KEY_BEST_SCORE,
						KEY_LAST_SCORE
				}, KEY_REGION + "=?",
				new String[]{region}, null, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			// Loop through all rows and add to list
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext())  {
				// Reads by position: 0 game name, 1 region, 2 best score, 3 last score.
				games.add(new Game(
						cursor.getString(0),
						cursor.getString(1),
						cursor.getInt(2),
						cursor.getInt(3)
				));
			}

			cursor.close();
			db.close();
			return games;
		}

		// No matching row leads here, and the caller gets an empty list.
		if (cursor != null) cursor.close();
		db.close();
		return new ArrayList<Game>();
	}

	/**
	 * Gets the best score for a game
	 * @param region Region
	 * @param gameName Name
	 * @return Returns an integer containing the best score for a game
	 */
	public int getBestScore(String region, String gameName)  {

		SQLiteDatabase db = getReadableDatabase();
		// Selects only BEST_SCORE for the row whose game name and region both match.
		Cursor cursor = db.query(TABLE_GAMES,
				new String[]{ KEY_BEST_SCORE },
				KEY_GAME_NAME + " = ?" + " AND " + KEY_REGION + " = ?",
				new String[]{ String.valueOf(gameName), region }, null, null, null);
		if (cursor != null) {
			// On an empty result moveToFirst just returns false. The count check below keeps
			// getInt from being called with no current row.
			cursor.moveToFirst();
			if (cursor.getCount() > 0) {
				// If more than one row matched, only the first one's score is read.
				int bestScore = cursor.getInt(0);
				cursor.close();
				db.close();
				return bestScore;
			}
			cursor.close();
			db.close();
		}
		// An unknown name or region pair returns 0, the same value as a seeded score that was
		// never raised. Callers cannot tell the two cases apart.
		return 0;
	}

	/**
	 * Overwrites both scores of the matching row with the values in the object as given. It does
	 * not compare them with the stored best, so the caller must pass the score it wants kept.
	 */
	public void updateGame(Game game) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_BEST_SCORE, game.getBestScore());
		values.put(KEY_LAST_SCORE, game.getLastScore());
		// If no row matches the name and region, nothing changes; the affected-row count is
		// ignored.
		db.update(TABLE_GAMES, values,
				KEY_GAME_NAME + " = ?" + " AND " + KEY_REGION + " = ?",
				new String[]{game.getGameName(), game.getRegion()});
		db.close();
	}

	/**
	 * Writes only UNLOCKED, SCORE and FINISHED from the object. TYPE, REGION, TIME and
	 * UNLOCK_SCORE keep their seeded values whatever the object holds.
	 */
	public void updateLevel(Level level) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_UNLOCKED, level.getUnlocked());
		values.put(KEY_SCORE, level.getScore());
		values.put(KEY_FINISHED, level.getFinished());

		// The id is bound as text. SQLite applies the INTEGER column's affinity to it, so "5"
		// still matches LEVEL_ID 5.
		db.update(TABLE_LEVELS, values, KEY_LEVEL_ID + " = ?", new String[]{ "" + level.getLevelID()});
		db.close();

	}

	/**
	 * Sets UNLOCKED to 1 and leaves the score and finished columns alone. Calling it twice, or
	 * with an id that has no row, changes nothing further.
	 */
	public void unlockLevel(int id) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_UNLOCKED, 1);

		db.update(TABLE_LEVELS, values, KEY_LEVEL_ID + " = ?", new String[]{ "" + id});
		db.close();

	}
}
