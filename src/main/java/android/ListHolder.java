package android;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a list: a link list's LinkItems, or a list page's rows together with the fragment
 * that loads it (its loading state ends through finishLoading).
 */
public final class ListHolder {
    public HomeVideoFragment manager;
    public List items = new ArrayList();
}
