package android;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands a finished search to its submitter on the main thread, unless a newer search started
 * (token). Kind 3: the first rule answer, as the reply's body. Kind 4: a query the keyword check
 * held back, as a failure.
 */
public final class SearchPostTask implements Runnable {
    public final VideoSearchManager manager;
    public final long token;
    public final Callback3 submitter;
    public final String text;
    public final int kind;

    public SearchPostTask(VideoSearchManager manager, long token, Callback3 submitter, String text, int kind) {
        this.manager = manager;
        this.token = token;
        this.submitter = submitter;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (manager.sequence != token) {
            return;
        }
        if (kind != 3) {
            submitter.onFailure(null, new IOException(text));
            return;
        }
        Response reply = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(text, MediaType.get("application/json"))).build();
        try {
            submitter.onResponse(null, new HttpResponse(reply));
        } catch (IOException e) {
            submitter.onFailure(null, e);
        }
    }
}
