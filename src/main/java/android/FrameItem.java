package android;

/** One captured frame of a video: the address of its image. */
public class FrameItem {
    public String url;

    public String getUrl() {
        return url;
    }
}
