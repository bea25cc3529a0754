package android;

/** A list page's holder: the fragment that loads it (its loading state ends through finishLoading). */
public final class ListHolder {
    public HomeVideoFragment manager;
}
