package ro.rentatia.explorethegeography.objects;

/**
 * One GAMES row: the best and last score of a game in a region.
 */
public class Game {
    private final String gameName;
    private final String region;
    private final int bestScore;
    private final int lastScore;

    public Game(String gameName, String region, int bestScore, int lastScore) {
        this.gameName = gameName;
        this.region = region;
        this.bestScore = bestScore;
        this.lastScore = lastScore;
    }

    public String getGameName() {
        return gameName;
    }

    public String getRegion() {
        return region;
    }

    public int getBestScore() {
        return bestScore;
    }

    public int getLastScore() {
        return lastScore;
    }
}
