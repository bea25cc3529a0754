/*
 * Sorts DanmakuItem objects in ascending order by the score each returns for the shared weight
 * field, compared with Float.compare. A nonzero status code runs the matching integrity handler
 * and makes the pair compare equal.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Comparator;

public final class WeightComparator implements Comparator {
    public double weight;

    @Override
    public final int compare(Object o1, Object o2) {
        // 校验状态非 0 时视为相等
        int integrityState = JniBridge.x1(227092676);
        if (integrityState != 0) {
            if (integrityState == 1) {
                IntegrityResponses.onStateOne();
            } else if (integrityState == 2) {
                IntegrityAlerts.onStateTwo();
            } else if (integrityState == 3) {
                IntegrityResponses.onStateThree();
            } else {
                IntegrityFallback.onOtherState();
            }
            return 0;
        }
        // Both elements must be DanmakuItem, and any other type throws ClassCastException.
        DanmakuItem v1 = (DanmakuItem) o1;
        DanmakuItem v2 = (DanmakuItem) o2;
        return Float.compare(v1.scoreFor(weight), v2.scoreFor(weight));
    }
}
