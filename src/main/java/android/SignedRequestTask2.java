/*
 * Runnable that sends a request carrying an account and token to the app's API and routes the
 * result to a ContextHolder. With mode 0 it checks the token for emptiness and encrypts the
 * current time divided by a constant with AesNative. It then builds a URL from the main API base,
 * account, token and that value and runs it through RequestExecutor with an ApiCallback. Any other
 * mode does the same against the alternate API base and path, but only when a bridge call returns
 * 0. Exceptions while building or sending are reported through ConfigRepository.deliverError with
 * the exception's message.
 */
package android;

import android.text.TextUtils;

import com.video.app.UrlCenter;
import com.video.app.utils.ConstEncrypt;
import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.video.utils.aes.AesNative;

public final class SignedRequestTask2 implements Runnable {

    /**
     * Fixed per instance: 0 selects the main API path and any other value the alternate one.
     */
    public final int mode;
    public final ConfigRepository host;
    /**
     * Checked for emptiness before any work; when the bridge call on that check is nonzero, an
     * error is delivered and no request is made.
     */
    public final String token;
    public final ContextHolder callback;
    public final String account;

    public SignedRequestTask2(ConfigRepository repository, String str, ContextHolder contextHolder, String str2, int i) {
        this.mode = i;
        this.host = repository;
        this.token = str;
        this.callback = contextHolder;
        this.account = str2;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ConfigRepository repository = this.host;
                ContextHolder contextHolder = this.callback;
                String str = this.token;
                String str2 = this.account;
                // The try covers encryption and request setup, so a failure there turns into an
                // error callback instead of escaping run on whatever thread executes it.
                try {
                    if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1321246537, 1573224776, -1148649243) != 0) {
                        ConfigRepository.deliverError(contextHolder, AppConfig2.errorStatus, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
                        return;
                    }
                    // Milliseconds since the epoch are divided by a constant using long division,
                    // which truncates, and the encrypted result becomes the last URL parameter.
                    String str3 = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(-3762527570244058344L, 3513338641840513514L)));
                    // Pieces are joined in this order: base URL, a path, account, separator,
                    // token, separator, then the encrypted time value.
                    String q = UrlCenter.mainApiUrl + StringEncrypt.r(new int[]{36047, 13684, 65255, 43426, 26706, 14444, 50798, 36577}, -1460916099) + str2 + StringEncrypt.r(new int[]{36054, 13685, 65255, 43429, 26628}, -1460916099) + str + StringEncrypt.r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099) + str3;
                    // The request method name and a null body are passed with an ApiCallback bound
                    // to the same repository and holder, so the response reaches that holder.
                    RequestExecutor.execute(repository.logger, q, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), null, new ApiCallback(repository, contextHolder));
                    return;
                } catch (Exception e) {
                    // The exception's message can be null, and it is passed on unchanged.
                    ConfigRepository.deliverError(contextHolder, AppConfig2.errorStatus, e.getMessage());
                    return;
                }
            }
            default:
                // The native bridge picks the branch to run.
                switch (JniBridge.x(-435050974)) {
                    case 0: {
                        ConfigRepository repository2 = this.host;
                        ContextHolder contextHolder2 = this.callback;
                        String str4 = this.token;
                        String str5 = this.account;
                        try {
                            if (JniBridge.ji(TextUtils.isEmpty(str4) ? 1 : 0, 807988736, -229566822, -1794500224) != 0) {
                                ConfigRepository.deliverError(contextHolder2, AppConfig2.errorStatus, StringEncrypt.r(new int[]{1799, 25672, 35061, 63124}, -1460916099));
                                return;
                            }
                            String str6 = AesNative.encrypt(String.valueOf(System.currentTimeMillis() / ConstEncrypt.b(3993565182058110497L, -3719184244027491117L)));
                            // Same layout as mode 0, but with altApiUrl and a different path
                            // piece; the token and time pieces come from the same calls.
                            String q2 = UrlCenter.altApiUrl + StringEncrypt.r(new int[]{36047, 13684, 65249, 43434, 26716, 14439, 50727}, -1460916099) + str5 + StringEncrypt.r(new int[]{36054, 13685, 65255, 43429, 26628}, -1460916099) + str4 + StringEncrypt.r(new int[]{36054, 13684, 65255, 43436, 26716, 14458, 50798, 36541, 17600, 8973, 58628}, -1460916099) + str6;
                            RequestExecutor.execute(repository2.logger, q2, StringEncrypt.r(new int[]{36000, 13647, 65245, 43413}, -1460916099), null, new ApiCallback(repository2, contextHolder2));
                            return;
                        } catch (Exception e2) {
                            ConfigRepository.deliverError(contextHolder2, AppConfig2.errorStatus, e2.getMessage());
                            return;
                        }
                    }
                    case 1:
                        ThrowUtils.throwError();
                        return;
                    case 2:
                        FallbackHandler.handle();
                        return;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        return;
                    default:
                        FailureUtils.throwRuntimeDefault();
                        return;
                }
        }
    }
}
