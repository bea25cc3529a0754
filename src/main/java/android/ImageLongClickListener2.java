/*
 * Long-click listener that opens an image preview for a stored URL through
 * AnimHolder.showImagePreview, using the fragment's activity and the clicked ImageView.
 */
package android;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.video.app.utils.JniBridge;

public final class ImageLongClickListener2 implements View.OnLongClickListener {
    public final HomeVideoFragment fragment;
    public final String imageUrl;
    public final ImageView imageView;

    public ImageLongClickListener2(HomeVideoFragment homeVideoFragment, String str, ImageView imageView) {
        this.fragment = homeVideoFragment;
        this.imageUrl = str;
        this.imageView = imageView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        HomeVideoFragment homeVideoFragment = this.fragment;
        // The attached flag and the URL's emptiness each pass through ji; the preview opens only
        // when the first result is non-zero and the second is zero.
        if (JniBridge.ji(homeVideoFragment.isAttachedToContext() ? 1 : 0, -672126663, -19502371, 2119541502) != 0) {
            String str = this.imageUrl;
            if (JniBridge.ji(TextUtils.isEmpty(str) ? 1 : 0, -1888221848, 1122365438, -1696461940) == 0) {
                AnimHolder.showImagePreview(homeVideoFragment.getActivity(), this.imageView, str);
            }
        }
        // Returns true in every case, so the long click counts as consumed even when no preview
        // opens.
        return true;
    }
}
