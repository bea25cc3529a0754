/*
 * Value object pairing a list with an expanded flag, with equals, hashCode and toString computed
 * over both fields. The constructor substitutes Collections.EMPTY_LIST when the check on the given
 * list yields null. equals and hashCode each run only on a bridge state of 0; other states go to
 * the failure or fallback handlers and yield false or 0.
 */
package android;

import com.video.app.utils.JniBridge;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ExpandableItems extends MessageBuilder {
    public final List items;
    public final boolean expanded;

    public ExpandableItems(List items, boolean expanded) {
        this.items = JniBridge.jo(items, -1977134586, -1643539529, 1130176683) == null ? Collections.EMPTY_LIST : items;
        this.expanded = expanded;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only state 0 reaches the field comparison. States 1, 2 and 3 go to ThrowUtils.fail,
        // FallbackHandler.handle and ThrowUtils.abort, other values go to FallbackHandler2.handle,
        // and each of these returns false.
        int iX1 = JniBridge.x1(-451263826);
        if (iX1 != 0) {
            if (iX1 != 1) {
                if (iX1 != 2) {
                    if (iX1 != 3) {
                        FallbackHandler2.handle();
                        return false;
                    }
                    ThrowUtils.abort();
                    return false;
                }
                FallbackHandler.handle();
                return false;
            }
            ThrowUtils.fail();
            return false;
        }
        if (!(obj instanceof ExpandableItems)) {
            return false;
        }
        ExpandableItems expandableItems = (ExpandableItems) obj;
        // Two instances are equal only when their flags match and Objects.equals holds for their
        // lists, so two empty lists with the same flag compare equal.
        return this.expanded == expandableItems.expanded && Objects.equals(this.items, expandableItems.items);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int iX2 = JniBridge.x2(-1093275470);
        if (iX2 != 0) {
            if (iX2 != 1) {
                if (iX2 != 2) {
                    if (iX2 != 3) {
                        FallbackHandler2.handle();
                        return 0;
                    }
                    ThrowUtils.abort();
                    return 0;
                }
                FallbackHandler.handle();
                return 0;
            }
            ThrowUtils.fail();
            return 0;
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false. Expanded set with an empty list
        // (hash 1) gives 1231 * 31 + 1 = 38162.
        int iHashCode = Boolean.hashCode(this.expanded) * 31;
        Object obj = this.items;
        return iHashCode + (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        Boolean boolValueOf = Boolean.valueOf(this.expanded);
        Object[] objArr = {this.items, boolValueOf};
        String[] strArrSplit;
        // The literal is never empty, so the split always yields the two names "du" and "mp".
        // These are paired in order with items and then expanded.
        if ("du;mp".length() == 0) {
            strArrSplit = new String[0];
        } else {
            strArrSplit = "du;mp".split(";");
        }
        Class<ExpandableItems> cls = ExpandableItems.class;
        StringBuilder sb = new StringBuilder();
        RecordStrings.appendSimpleName(cls, sb, "[");
        for (int i3 = 0; i3 < strArrSplit.length; i3++) {
            sb.append(strArrSplit[i3]);
            sb.append("=");
            sb.append(objArr[i3]);
            if (i3 != strArrSplit.length - 1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
