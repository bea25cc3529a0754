/*
 * Renders a ByteBuffer's remaining bytes as space-separated uppercase hex, and supplies a
 * comparator that orders nulls, lists, sets, maps, byte arrays and Comparable values by their
 * contents. The comparator recurses through the single shared DEEP_COMPARATOR instance for nested
 * elements. It also copies sets and maps into TreeSet and TreeMap instances sorted by that same
 * comparator, so the result does not depend on the iteration order of the incoming collections.
 */
package android;

import java.nio.ByteBuffer;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class ByteDumpUtils {
    /**
     * Shared instance that DeepComparator uses for every recursive call on elements, keys and
     * values.
     */
    public static final Comparator DEEP_COMPARATOR = new DeepComparator();

    /**
     * Reads the backing array directly, so the buffer must expose an accessible array; array()
     * throws for read-only or direct buffers. The buffer's position and limit are read but not
     * changed.
     */
    public static void appendHex(ByteBuffer byteBuffer, StringBuilder stringBuilder) {
        byte[] bytes = byteBuffer.array();
        int startIndex = byteBuffer.arrayOffset() + byteBuffer.position();
        int limitIndex = byteBuffer.arrayOffset() + byteBuffer.limit();
        int truncatedLimit = limitIndex;
        // Output is capped at 128 bytes: a buffer with 200 bytes remaining from position 0 prints
        // bytes 0 to 127 and then a trailing "...".
        if (limitIndex - startIndex > 128) {
            truncatedLimit = startIndex + 128;
        }
        // For byte 0x0A: 10 | 256 = 0x10A, and & 511 keeps it 0x10A, giving "10A" and then "0A".
        // For byte -1: -1 | 256 stays -1, and & 511 gives 0x1FF, giving "1FF" and then "FF".
        for (int index = startIndex; index < truncatedLimit; ++index) {
            if (index > startIndex) {
                stringBuilder.append(" ");
            }
            // Two-digit hex with a leading zero
            stringBuilder.append(Integer.toHexString((bytes[index] | 256) & 511).toUpperCase().substring(1));
        }
        if (limitIndex != truncatedLimit) {
            stringBuilder.append("...");
        }
    }

    /**
     * Both arguments must be the same kind of value, because right is cast to the type found on
     * left; a mismatch throws ClassCastException.
     */
    public static class DeepComparator implements Comparator {
        @Override
        public int compare(Object left, Object right) {
            // Null sorts before any non-null value, and two nulls compare equal.
            if (left == null && right == null) {
                return 0;
            }
            if (left == null) {
                return -1;
            }
            if (right == null) {
                return 1;
            }
            if (left instanceof List) {
                List one = (List) left;
                List two = (List) right;
                // Size decides first, so [5] sorts before [1, 2] no matter what they contain;
                // equal sizes fall through to an element-by-element comparison.
                int sizeOrder = compareSizes(one.size(), two.size());
                if (sizeOrder != 0) {
                    return sizeOrder;
                }
                for (int i = 0; i < one.size(); i++) {
                    int value = ByteDumpUtils.DEEP_COMPARATOR.compare(one.get(i), two.get(i));
                    if (value != 0) {
                        return value;
                    }
                }
            } else if (left instanceof Set) {
                Set set = (Set) left;
                Set set2 = (Set) right;
                int sizeOrder = compareSizes(set.size(), set2.size());
                if (sizeOrder != 0) {
                    return sizeOrder;
                }
                // Elements are re-sorted with the deep comparator so that two sets holding equal
                // contents line up position by position. Elements that compare as 0 collapse into
                // one tree entry, and the loop stops when either iterator runs out.
                TreeSet treeSet = new TreeSet(ByteDumpUtils.DEEP_COMPARATOR);
                treeSet.addAll(set);
                TreeSet treeSet2 = new TreeSet(ByteDumpUtils.DEEP_COMPARATOR);
                treeSet2.addAll(set2);
                Iterator it = treeSet.iterator();
                Iterator it2 = treeSet2.iterator();
                while (it.hasNext() && it2.hasNext()) {
                    int value2 = ByteDumpUtils.DEEP_COMPARATOR.compare(it.next(), it2.next());
                    if (value2 != 0) {
                        return value2;
                    }
                }
            } else if (left instanceof Map) {
                Map map = (Map) left;
                Map map2 = (Map) right;
                int sizeOrder = compareSizes(map.size(), map2.size());
                if (sizeOrder != 0) {
                    return sizeOrder;
                }
                // Entries are sorted by key with the deep comparator; each pair is compared by key
                // first and then by value.
                TreeMap treeMap = new TreeMap(ByteDumpUtils.DEEP_COMPARATOR);
                treeMap.putAll(map);
                Iterator it3 = treeMap.entrySet().iterator();
                TreeMap treeMap2 = new TreeMap(ByteDumpUtils.DEEP_COMPARATOR);
                treeMap2.putAll(map2);
                Iterator it4 = treeMap2.entrySet().iterator();
                while (it3.hasNext() && it4.hasNext()) {
                    Map.Entry entry = (Map.Entry) it3.next();
                    Map.Entry entry2 = (Map.Entry) it4.next();
                    int value3 = ByteDumpUtils.DEEP_COMPARATOR.compare(entry.getKey(), entry2.getKey());
                    if (value3 != 0) {
                        return value3;
                    }
                    int value4 = ByteDumpUtils.DEEP_COMPARATOR.compare(entry.getValue(), entry2.getValue());
                    if (value4 != 0) {
                        return value4;
                    }
                }
            } else if (!(left instanceof byte[])) {
                // Any other value must implement Comparable, otherwise this cast throws
                // ClassCastException.
                return ((Comparable) left).compareTo((Comparable) right);
            } else {
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                int sizeOrder = compareSizes(leftBytes.length, rightBytes.length);
                if (sizeOrder != 0) {
                    return sizeOrder;
                }
                for (int index = 0; index < leftBytes.length; index++) {
                    // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01.
                    int value5 = leftBytes[index] < rightBytes[index] ? -1 : rightBytes[index] < leftBytes[index] ? 1 : 0;
                    if (value5 != 0) {
                        return value5;
                    }
                }
            }
            // Reached when the sizes match and every compared element, entry or byte tied.
            return 0;
        }

        // Shorter collections order first
        private int compareSizes(int size, int otherSize) {
            if (size < otherSize) {
                return -1;
            }
            if (otherSize < size) {
                return 1;
            }
            return 0;
        }
    }
}
