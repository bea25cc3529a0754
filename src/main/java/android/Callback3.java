package android;

import java.io.IOException;

/** Outcome of one HttpCall run in the background: a failure before any reply, or the reply. */
public interface Callback3 {
    void onFailure(HttpCall call, IOException e);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
