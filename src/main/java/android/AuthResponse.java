package android;

import java.util.List;

/**
 * Reply of the account endpoints (login, profile, invite, sign-in refresh), read by the app's
 * JSON parser: a status code, a message and the account data. The account data is the same
 * object whichever name the caller reads it under (config, config info, user info, data).
 */
public class AuthResponse {
    private int code;
    private String msg;
    private ConfigInfo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConfigInfo getData() {
        return data;
    }

    public ConfigInfo getConfig() {
        return data;
    }

    public ConfigInfo getConfigInfo() {
        return data;
    }

    public ConfigInfo getUserInfo() {
        return data;
    }

    /**
     * The signed-in account: identity, session token, membership state and point counters.
     * Boxed values may be missing from a reply; callers test them against null.
     */
    public static class ConfigInfo {
        private String userId;
        private String token;
        private String account;
        private String nickname;
        private String avatar;
        private String email;
        private String phone;
        private String signature;
        private String inviteCode;
        private Integer inviteCount;
        private Integer inviteStatus;
        private Integer followCount;
        private Integer count;
        /** Membership flag as the server reports it; it unlocks nothing on this side. */
        private Boolean loggedIn;
        private Integer level;
        private Integer expireTime;
        private int points;
        private int signedDays;
        private boolean signedToday;
        private Long watchTime;
        private Long sessionId;
        private List<Integer> weeklyPlayCounts;
        private String value;

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        public String getAccount() {
            return account;
        }

        public String getAccountId() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNickName() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getDisplayName() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarUrl() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        /** The invite code has been bound: the invite status turns on. */
        public void markUpdated() {
            this.inviteStatus = 1;
        }

        public Integer getInviteCount() {
            return inviteCount;
        }

        public Integer getInviteStatus() {
            return inviteStatus;
        }

        public Integer getFollowCount() {
            return followCount;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getLoggedIn() {
            return loggedIn;
        }

        public void setLoginState(Boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        public Integer getLevel() {
            return level;
        }

        public void setPointsTotal(Integer level) {
            this.level = level;
        }

        public Integer getExpireTime() {
            return expireTime;
        }

        public void setPhoneStatus(Integer expireTime) {
            this.expireTime = expireTime;
        }

        public int getPoints() {
            return points;
        }

        public int getTotalPoints() {
            return points;
        }

        public int getBalance() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public void setLastPoints(int points) {
            this.points = points;
        }

        public void setBalance(int points) {
            this.points = points;
        }

        public int getSignedDays() {
            return signedDays;
        }

        public void setSignedDays(int signedDays) {
            this.signedDays = signedDays;
        }

        public boolean isSignedToday() {
            return signedToday;
        }

        public void setSignedToday(boolean signedToday) {
            this.signedToday = signedToday;
        }

        public Long getWatchTime() {
            return watchTime;
        }

        public Long getSessionId() {
            return sessionId;
        }

        public List<Integer> getWeeklyPlayCounts() {
            return weeklyPlayCounts;
        }

        public String getValue() {
            return value;
        }
    }
}
