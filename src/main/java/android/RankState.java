package android;

/** Loading state of one rank list on Activity_SearchRankAll; cleared when its load ends. */
public final class RankState {
    public boolean loading;
}
