/*
 * Lets script code call back into the app. Each instance carries a fixed index, and call joins the
 * script arguments with JsArgs.joinArgs and passes them to the DownloadDialogListener under a name
 * chosen by that index. Indexes 0 and 1 dispatch directly. Index 2 and any other index first
 * consult a bridge call and dispatch only when it returns 0; other results go to ThrowUtils,
 * FallbackHandler or FailureUtils helpers.
 */
package android;

import com.video.app.utils.JniBridge;
import com.video.app.utils.StringEncrypt;
import com.whl.quickjs.wrapper.JSCallFunction;

public final class JsCallbackDispatcher implements JSCallFunction {
    /**
     * Fixed at construction; it alone selects which branch call takes.
     */
    public final int index;
    public final DownloadDialogListener bridge;

    public JsCallbackDispatcher(DownloadDialogListener bridge, int i) {
        this.index = i;
        this.bridge = bridge;
    }

    @Override
    public final Object call(Object[] objArr) {
        DownloadDialogListener downloadDialogListener = this.bridge;
        switch (this.index) {
            case 0:
                // The dispatch name differs per index, while the arguments are flattened by
                // joinArgs the same way in every branch.
                downloadDialogListener.dispatch(StringEncrypt.r(new int[]{6634, 40985, 27551}, 1679591119), JsArgs.joinArgs(objArr));
                return null;
            case 1:
                downloadDialogListener.dispatch(StringEncrypt.r(new int[]{6639, 40984, 27550, 15576}, 1679591119), JsArgs.joinArgs(objArr));
                return null;
            case 2:
                // The native bridge picks the branch to run.
                switch (JniBridge.x2(307734659)) {
                    case 0:
                        downloadDialogListener.dispatch(StringEncrypt.r(new int[]{6641, 40983, 27530, 15577}, 1679591119), JsArgs.joinArgs(objArr));
                        break;
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    default:
                        FailureUtils.throwRuntimeDefault();
                        break;
                }
                return null;
            default:
                // The default also covers any index above 2, and it mirrors case 2 with a
                // different bridge call and dispatch name.
                switch (JniBridge.x(-485725007)) {
                    case 0:
                        downloadDialogListener.dispatch(StringEncrypt.r(new int[]{6627, 40964, 27530, 15576, 64829}, 1679591119), JsArgs.joinArgs(objArr));
                        break;
                    case 1:
                        ThrowUtils.throwError();
                        break;
                    case 2:
                        FallbackHandler.handle();
                        break;
                    case 3:
                        ThrowUtils.throwIllegalStateDefault();
                        break;
                    default:
                        FailureUtils.throwRuntimeDefault();
                        break;
                }
                return null;
        }
    }
}
