package android;

import java.util.ArrayList;

/** Turns the JSON of a log-list reply into its entries; LogUtils dispatches them when the reply is current. */
public interface ListViewHolder {
    ArrayList parseList(String json);
}
