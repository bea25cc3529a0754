/*
 * Starts playback of an ItemEntry on click: action 0 calls VideoListHelper.playVideo with false,
 * and any other action calls it with true only when JniBridge.x returns 0, otherwise running one
 * of the FlowTrap, FlowDecoy or FlowGuard routines.
 */
package android;

import android.content.Context;
import android.view.View;

import com.video.app.utils.JniBridge;

// 视频点击监听器
public final class SourceClickListener implements View.OnClickListener {
	public final ItemEntry source;
	public final Context context;
	public final int action;

	public SourceClickListener(Context context, ItemEntry source, int i) {
		action = i;
		this.context = context;
		this.source = source;
	}
    
    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            VideoListHelper.playVideo(this.context, this.source, false);
                break;
            default:
            // 1, 2, 3 and any other result call a routine instead of playing.
            switch (JniBridge.x(319563494)) {
                case 0:
                VideoListHelper.playVideo(this.context, this.source, true);
                    break;
                case 1:
                FlowTrap.trip();
                    break;
                case 2:
                FlowDecoy.fire();
                    break;
                case 3:
                FlowTrap.halt();
                    break;
                default:
                FlowGuard.fail();
                    break;
            }
                break;
        }
    }
}
