package android;

import java.io.IOException;

/**
 * Hands a request's reply to a ResultCallback4: the body when the reply is successful, otherwise
 * the reply's status message (or the failure's message) as an error. kind names the request.
 */
public final class ResponseHandler implements Callback3 {
    public final int kind;
    public final ConfigRepository repository;
    public final ResultCallback4 callback;

    public ResponseHandler(int kind, ConfigRepository repository, ResultCallback4 callback) {
        this.kind = kind;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final void onFailure(HttpCall call, IOException e) {
        ConfigRepository.deliverError(callback, AppConfig2.requestError, String.valueOf(e.getMessage()));
    }

    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        String body = ConfigRepository.readBody(response);
        if (!response.successful) {
            ConfigRepository.deliverError(callback, AppConfig2.requestError, response.message);
            return;
        }
        ConfigRepository.deliverSuccess(callback, body, "");
    }
}
