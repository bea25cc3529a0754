/*
 * Handles a response body for the Activity_UserProfile reached through the FileCallback. Action 0
 * treats the body as the server's reply: it looks for an image URL, first in a parsed
 * UploadResponse and then in the raw JSON, and on success stores, shows and submits that URL. Any
 * other action treats the body as error text. Both paths dismiss the loading dialog first and
 * report the outcome with a short toast.
 */
package android;

import android.text.TextUtils;

import com.video.activity.Activity_UserProfile;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;

import org.json.JSONObject;

public final class ProfileUpdateTask implements Runnable {
    /**
     * 0 selects reply handling; every other value falls to the default branch.
     */
    public final int action;
    public final String body;
    public final FileCallback host;

    public ProfileUpdateTask(final FileCallback host, final String body, final int action) {
        this.action = action;
        this.host = host;
        this.body = body;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final String body = this.body;
        final FileCallback host = this.host;
        switch (action) {
            default: {
                final Activity_UserProfile activity = host.holder.activity;
                if (JniBridge.jo(activity.loadingDialog, 242275317, -1374180304, -149643553) != null) {
                    activity.loadingDialog.dismiss();
                }
                // The toast is the fixed prefix followed by the body as given.
                ToastHelper.showShort(activity, StringEncrypt.r(new int[] { 54071, 27629, 46706, 13609, 34542 }, 1078978367) + body);
                return;
            }
            case 0: {
                final Activity_UserProfile activity2 = host.holder.activity;
                if (JniBridge.jo(activity2.loadingDialog, 1702428011, 1675886857, 1374625144) != null) {
                    activity2.loadingDialog.dismiss();
                }
                try {
                    // Parses through JsonParser with a TypeToken for UploadResponse. Any exception
                    // from here on, including a parse failure, ends in the outer catch, which
                    // shows the prefix plus the exception's message.
                    final UploadResponse response = (UploadResponse)new JsonParser().fromJson(body, new TypeToken<>(UploadResponse.class));
                    String imageUrl;
                    // The URL is taken from the typed response only when the response is present,
                    // its code passes jeq against the ConstEncrypt value, and its data is present.
                    // Otherwise it is null.
                    if (JniBridge.jo(response, 1574417530, 799236908, 621229644) != null
                            && JniBridge.jeq(response.getCode(), ConstEncrypt.a(768814358, 2057358532), -2031425898, -1957861132, 1523871608)
                            && JniBridge.jo(response.getData(), 1119158829, 1259557827, 1591062772) != null) {
                        imageUrl = response.getData().getUrl();
                    }
                    else {
                        imageUrl = null;
                    }
                    // When the typed route gives null or empty, the raw body is read again as a
                    // JSONObject. Errors there are swallowed and imageUrl keeps its value.
                    if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, -115756293, 1852900149, -1071951660) != 0) {
                        // fall back to reading the raw JSON body
                        try {
                            final JSONObject object = new JSONObject(body)
                                    .optJSONObject(StringEncrypt.r(new int[] { 40281, 9388, 61239, 47213 }, 1078978367));
                            if (JniBridge.jo(object, -590270991, -887913633, 1085362100) != null) {
                                imageUrl = object.optString(StringEncrypt.r(new int[] { 40264, 9407, 61231 }, 1078978367),
                                        StringEncrypt.r(new int[0], 1078978367));
                            }
                        }
                        catch (Exception ex) {}
                    }
                    if (JniBridge.ji(TextUtils.isEmpty(imageUrl) ? 1 : 0, -1486607455, 332239083, -472229296) == 0) {
                        // Trimmed once, and the same value is stored, loaded and submitted.
                        final String trimmed = imageUrl.trim();
                        // The avatar is stored and loaded only when userInfo exists, but the toast
                        // and submitComment run either way.
                        if (JniBridge.jo(activity2.userInfo, 907394749, 360355719, 1948043296) != null) {
                            activity2.userInfo.setAvatar(trimmed);
                            ImageLoader.load(activity2, trimmed, ResourceIds.Drawables.avatarPlaceholder, activity2.avatarView);
                        }
                        ToastHelper.showShort(activity2, StringEncrypt.r(new int[] { 50185, 29698, 41289, 63276, 7140, 31579 }, 1078978367));
                        Activity_UserProfile.submitComment(activity2, trimmed);
                    }
                    else {
                        // With no URL, the toast adds the response's message to the prefix, or a
                        // fixed text when the response is absent.
                        ToastHelper.showShort(activity2, new StringBuilder()
                                .append(StringEncrypt.r(new int[] { 54071, 27629, 46706, 13609, 34542 }, 1078978367))
                                .append(JniBridge.jo(response, 411167383, 364897255, 1515055210) != null ? response.getMessage()
                                        : StringEncrypt.r(new int[] { 64023, 43801, 47517, 57656, 10555, 32500, 32919 }, 1078978367))
                                .toString());
                    }
                }
                catch (Exception ex) {
                    ToastHelper.showShort(activity2, StringEncrypt.r(new int[] { 54071, 27629, 46706, 13609, 34542 }, 1078978367) + ex.getMessage());
                }
                return;
            }
        }
    }
}
