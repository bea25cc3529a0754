/*
 * Builds and posts one JSON request each time it runs. Six values go into a map under encoded
 * keys: the current AppConfig2 token, sessionId, code, channel, payload and an encrypted
 * timestamp. ConfigRepository.dispatcher serializes the map, and RequestExecutor posts it to
 * UrlCenter.baseUrl with an encoded path. ResponseCallback2, tagged 15, passes the reply on to
 * callback.
 */
package android;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class SignedRequestTask implements Runnable {
    public final CastHolder callback;
    public final int code;
    public final String channel;
    public final ConfigRepository service;
    public final String sessionId;
    public final String payload;

    public SignedRequestTask(ConfigRepository service, String sessionId, int code, String channel, String payload, CastHolder callback) {
        this.service = service;
        this.sessionId = sessionId;
        this.code = code;
        this.channel = channel;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Encrypted timestamp used to sign the request
        String encrypt = AesNative.encrypt(System.currentTimeMillis()
                / ConstEncrypt.b(-4758888035920740286L, 5115028658308080304L) + StringEncrypt.r(new int[0], -1460916099));
        // A raw HashMap holds mixed values, Strings and the autoboxed int code, so the serializer
        // has to accept both types.
        HashMap hashMap = new HashMap<>();
        // token is read when run executes, not at construction, so a token that changes between
        // the two is sent in its newer form.
        hashMap.put(StringEncrypt.r(new int[]{35973, 13673, 65258}, -1460916099), AppConfig2.token);
        hashMap.put(StringEncrypt.r(new int[]{35974, 13673, 65258, 43428, 26710}, -1460916099), this.sessionId);
        hashMap.put(StringEncrypt.r(new int[]{35989, 13680, 65255, 43442, 26710, 14445, 50815, 36527}, -1460916099),
                this.code);
        hashMap.put(StringEncrypt.r(new int[]{35972, 13669, 65270, 43445}, -1460916099), this.channel);
        hashMap.put(StringEncrypt.r(new int[]{35974, 13673, 65258, 43428, 26710, 14461, 50803, 36529, 17608}, -1460916099),
                this.payload);
        hashMap.put(StringEncrypt.r(new int[]{35972, 13673, 65251, 43428, 26698, 14461, 50811, 36529, 17629}, -1460916099),
                encrypt);
        String r = StringEncrypt.r(new int[]{35985, 13680, 65278, 43437, 26704, 14442, 50811, 36520, 17604, 8978,
                58711, 44812, 6542, 23341, 35094, 54799, 7281, 21710, 53783, 5740, 24374, 35042, 52141, 7576, 42850,
                27653, 9187, 49866, 34629, 18462, 14395}, -1460916099);
        // MediaType.parse returns null for a string it cannot parse, and the body would then carry
        // no content type.
        MediaType contentType = MediaType.parse(r);
        String json = ConfigRepository.dispatcher.toJson(hashMap);
        RequestBody body = RequestBody.create(json, contentType);
        // The same ConfigRepository supplies the logger for this call and also goes to
        // ResponseCallback2 together with callback and tag 15.
        ConfigRepository configRepository = this.service;
        RequestExecutor.execute(configRepository.logger, UrlCenter.baseUrl,
                StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), body,
                new ResponseCallback2(configRepository, this.callback, 15));
    }
}
