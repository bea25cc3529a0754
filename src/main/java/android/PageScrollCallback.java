package android;

/** Hears the pager's scroll progress: offset into the page at position. */
public interface PageScrollCallback {
    void onPageScrolled(float offset, int position);
}
