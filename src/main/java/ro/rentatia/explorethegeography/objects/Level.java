/*
 * Carries one row of the LEVELS table between the database and the level map. The ID, unlock flag,
 * type, region, time and unlock score are fixed when the object is built. Only finished and score
 * have setters, so a caller can change just those two in memory after a play.
 */
package ro.rentatia.explorethegeography.objects;

/**
 * One LEVELS row, with its columns in the order DatabaseManager.getAllLevels reads them.
 */
public class Level {
    private final int levelID;
    /**
     * Kept as an int; the tests read 0 for a locked level and 1 for an unlocked one.
     */
    private final int unlocked;
    private final String type;
    private final String region;
    private int finished;
    private final int time;
    private int score;
    private final int unlockScore;

    public Level(int levelID, int unlocked, String type, String region, int finished, int time, int score, int unlockScore) {
        this.levelID = levelID;
        this.unlocked = unlocked;
        this.type = type;
        this.region = region;
        this.finished = finished;
        this.time = time;
        this.score = score;
        this.unlockScore = unlockScore;
    }

    public int getLevelID() {
        return levelID;
    }

    public int getUnlocked() {
        return unlocked;
    }

    public String getType() {
        return type;
    }

    public String getRegion() {
        return region;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getTime() {
        return time;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getUnlockScore() {
        return unlockScore;
    }
}
