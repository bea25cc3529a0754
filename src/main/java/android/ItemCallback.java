package android;

import com.video.activity.Activity_Integral;

import java.io.IOException;

/**
 * Reply to a request made for a screen, by kind. Kind 0: the points exchange of value tiers on
 * Activity_Integral; either way the message is shown and the exchange button comes back, and a
 * done exchange reloads the balance.
 */
public final class ItemCallback implements ResultCallback4, Callback3 {
    public final int value;
    public final int kind;
    public final Object target;

    public ItemCallback(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void fail(int code, String message) {
        if (kind == 0) {
            ((Activity_Integral) target).runOnUiThread(new UiTask2(6, this, message));
        }
    }

    @Override
    public void onSuccess(String body, String message) {
        if (kind == 0) {
            Activity_Integral activity = (Activity_Integral) target;
            activity.runOnUiThread(new UiTask2(6, this, message));
            new MultiTypeHandler(25).bindIntegration(activity, new IntegralCallback(activity, 2));
        }
    }

    /** Kind 8: the reply of a search page for a SearchResultSink; value is the page index. */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        if (kind == 8) ((SearchResultSink) target).onSearchResults(value, null);
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) throws IOException {
        if (kind != 8) return;
        SearchResponse parsed = null;
        try {
            parsed = new JsonParser().fromJson(response.body.string(), SearchResponse.class);
        } catch (RuntimeException ignored) {
        }
        ((SearchResultSink) target).onSearchResults(value, parsed == null ? null : parsed.getResults());
    }
}
