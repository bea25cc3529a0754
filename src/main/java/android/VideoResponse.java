package android;

import java.util.List;

/** Reply of the VIP record list, bound from the JSON key data (the records, as the adapter reads them). */
public class VideoResponse {
    @JsonField("data")
    private List data;

    public final List getData() {
        return data;
    }
}
