/*
 * Holds a ranking response mapped from JSON through JsonField names: the caller's own rank with
 * its seconds and total seconds, plus a list of ranked users, each with an id, nickname, avatar,
 * times and a member flag.
 */
package android;

import java.util.List;

public class RankResponse {
    @JsonField("self")
    public SelfRank self;

    @JsonField("list")
    public List<RankEntry> rankList;

    public static class SelfRank {
        @JsonField("rank")
        public int rank;

        @JsonField("seconds")
        public long seconds;

        @JsonField("total_sec")
        public long totalSeconds;
    }

    public static class RankEntry {
        @JsonField("uid")
        public String uid;

        @JsonField("nickname")
        public String nickname;

        /**
         * The Java field name differs from its JSON key, head.
         */
        @JsonField("head")
        public String avatar;

        @JsonField("seconds")
        public long seconds;

        @JsonField("total_sec")
        public long totalSeconds;

        @JsonField("is_member")
        public boolean member;
    }
}
