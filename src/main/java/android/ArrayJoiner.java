package android;

/** Array helpers: sums and joined text. */
public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    public static int sum(int[] values) {
        int total = 0;
        for (int v : values) total += v;
        return total;
    }

    /** Joins the items with the separator; a non-negative limit keeps that many and marks the cut with "...". */
    public static String join(String separator, int limit, Object[] items) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (limit >= 0 && i >= limit) {
                sb.append(separator).append("...");
                break;
            }
            if (i > 0) sb.append(separator);
            sb.append(items[i]);
        }
        return sb.toString();
    }
}
