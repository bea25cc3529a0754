package android;

import java.util.ArrayList;
import java.util.List;

/** The rows of a link list (LinkItem each). */
public final class ListHolder {
    public final List items = new ArrayList();
}
