package android;

import java.util.List;

/** A list page's holder: the fragment that loads it (its loading state ends through finishLoading) and the rows it shows. */
public final class ListHolder {
    public HomeVideoFragment manager;
    public List items;
}
