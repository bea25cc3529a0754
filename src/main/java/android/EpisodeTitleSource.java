package android;

/** Title of the episode at a list position (CardListAdapter). */
public interface EpisodeTitleSource {
    String titleAt(int position);
}
