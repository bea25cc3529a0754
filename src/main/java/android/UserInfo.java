package android;

/**
 * Each annotation gives the JSON key the field is read from.
 */
public class UserInfo {
    @_strBuilder("head")
    public String avatar;
    @_strBuilder("id")
    public String userId;//对应json中的id
    @_strBuilder("nickname")
    public String nickname;
    @_strBuilder("createTime")
    public String createTime;
    @_strBuilder("addIntegral")
    public int integral;
}
