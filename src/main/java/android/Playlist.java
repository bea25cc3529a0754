package android;

import java.util.ArrayList;
import java.util.List;

/** A video's play sources: named groups of episode URLs, and the episode list. */
public class Playlist {
    public List<Group> groups = new ArrayList<>();
    public List episodes = new ArrayList<>();

    public List getEpisodes() {
        return episodes;
    }

    /** One source: its name and one URL per episode. */
    public static class Group {
        public String name;
        public List<String> urls = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<String> getUrls() {
            return urls;
        }

        public String alternateName, title;

        public String getPrimaryName() { return name; }

        public String getAlternateName() { return alternateName; }

        public String getTitle() { return title; }
    }
}
