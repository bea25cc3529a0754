/*
 * Maps a user JSON object through Gson, reading head into avatar and addIntegral into integral.
 */
package android;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("head")
    public String avatar;
    @SerializedName("id")
    public String userId;//对应json中的id
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("addIntegral")
    public int integral;
}
