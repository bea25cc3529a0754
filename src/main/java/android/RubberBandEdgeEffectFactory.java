/*
 * Supplies a RecyclerView edge-effect factory that gives some scroll directions a
 * RubberBandEdgeEffect tied to this factory and the rest a platform EdgeEffect.
 */
package android;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.video.app.utils.JniBridge;
import com.video.view.RubberBandHorizontalRecyclerView;

public final class RubberBandEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final RubberBandHorizontalRecyclerView recyclerView;

    public RubberBandEdgeEffectFactory(RubberBandHorizontalRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // A platform EdgeEffect is made when the JniBridge value for direction is non-zero and
        // direction fails the jeq check against 2; otherwise the rubber-band effect is made.
        return (JniBridge.ji(direction, 1984404881, -667340085, -116568512) != 0 && !JniBridge.jeq(direction, 2, -1158365273, -729582641, 956575090))
                ? new EdgeEffect(view.getContext())
                : new RubberBandEdgeEffect(this, view.getContext(), direction);
    }
}
