/*
 * Holds the title and subtitle TextViews of one list row; both are looked up once when the holder
 * is created, so binding code can reuse them.
 */
package android;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.StringEncrypt;

public final class TextItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView titleView;

    public TextItemViewHolder(View view) {
        super(view);

        StringEncrypt.r(new int[]{18825, 61540, 15355, 27836, 44415, 64880, 879, 19387}, 93676506);

        // Both IDs must exist in the row's layout and refer to TextViews, or construction throws.
        View viewById = view.findViewById(ResourceIds.ViewIds.text_title);

        StringEncrypt.r(new int[]{18822, 61561, 15344, 27829, 44415, 64880, 879, 19387, 33279, 58900, 8288, 27223,
                56540, 40544, 19527, 4959, 55667}, 93676506);

        // Calling getClass() on the lookup result makes a missing view fail here with
        // NullPointerException rather than later during binding.
        viewById.getClass();
        this.titleView = (TextView) viewById;
        View viewById2 = view.findViewById(ResourceIds.ViewIds.text_subtitle);

        StringEncrypt.r(new int[]{18822, 61561, 15344, 27829, 44415, 64880, 879, 19387, 33279, 58900, 8288, 27223,
                56540, 40544, 19527, 4959, 55667}, 93676506);

        // Same null check for the subtitle view.
        viewById2.getClass();
        this.subtitleView = (TextView) viewById2;
    }
}
