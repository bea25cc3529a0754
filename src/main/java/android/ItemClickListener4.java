/*
 * Forwards an item click to ActivityAwareFragment.selectItem with the stored position, the clicked
 * index and a flag.
 */
package android;

import android.view.View;

import com.video.app.utils.JniBridge;

public final class ItemClickListener4 implements ConfirmListener {
    public final int mode;
    public final ActivityAwareFragment host;
    public final int position;

    public ItemClickListener4(ActivityAwareFragment fragment, int i, int i2) {
        this.mode = i2;
        this.host = fragment;
        this.position = i;
    }

    @Override // android.ConfirmListener
    public final void onItemClick(BaseListAdapter adapter, View view, int i) {
        int i2 = this.mode;
        boolean z = false;
        int i3 = this.position;
        ActivityAwareFragment fragment = this.host;
        switch (i2) {
            case 0:
                // In mode 0, the flag is true only when JniBridge.ji on the position returns 0;
                // every other mode passes false.
                if (JniBridge.ji(i3, 279552360, 1153054852, 56654070) == 0) {
                    z = true;
                }
                fragment.selectItem(i3, i, z);
                return;
            default:
                fragment.selectItem(i3, i, false);
                return;
        }
    }
}
