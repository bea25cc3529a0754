package android;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Shared base of the app's plain list holders. */
public class ViewHolderBase extends RecyclerView.ViewHolder {
    public ViewHolderBase(View view) {
        super(view);
    }
}
