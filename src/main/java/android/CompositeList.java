/*
 * Composite Measurable that holds child items and caches their count, their summed size and a copy
 * sorted by MeasurableSortKey(0). recompute must run after items change so that childCount,
 * totalSize, sortedItems and anyChanged match the list. The nested groups render their items
 * joined by comma-space or by nothing.
 */
package android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public abstract class CompositeList extends Measurable {

    /**
     * Sticky: recompute can set this to true but never resets it to false.
     */
    public boolean anyChanged;

    public int childCount = 0;
    public int totalSize = 0;

    public final ArrayList items = new ArrayList();
    public final ArrayList sortedItems = new ArrayList();

    @Override
    public final boolean anyChanged() {
        return anyChanged;
    }

    @Override
    public final int totalSize() {
        return totalSize;
    }

    public final void recompute() {
        childCount = items.size();

        totalSize = 0;
        for (Object item : items) {
            // Each item must be a Measurable or the cast throws ClassCastException. For example,
            // sizes 3 and 4 give a totalSize of 7.
            totalSize += ((Measurable) item).totalSize();
        }

        sortedItems.clear();
        sortedItems.addAll(items);
        sortedItems.sort(Comparator.comparingInt(new MeasurableSortKey(0)));

        for (Object item : items) {
            if (((Measurable) item).anyChanged()) {
                anyChanged = true;
                break;
            }
        }
    }

    public static final class CommaGroup extends CompositeList {

        public CommaGroup(Measurable... children) {
            super();
            java.util.List children2 = Arrays.asList(children);
            if (childCount > 1) {
                items.add(new ConcatGroup(children2));

            } else {
                items.addAll(children2);
            }
            recompute();
        }

        public String toString() {
            // Items are joined by TextJoiner with a comma and a space between them.
            return TextJoiner.join(", ", items);
        }
    }

    public static final class ConcatGroup extends CompositeList {
        public ConcatGroup(java.util.List children) {
            items.addAll(children);
            recompute();
        }

        public String toString() {
            // Items are joined with no separator.
            return TextJoiner.join("", items);
        }
    }
}
