package android;

/** Reads the bidding loss reason the mediation layer passes (a number or numeric text); -1 when there is none. */
public final class BiddingLossParser {
    private BiddingLossParser() {
    }

    public static int parse(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        if (reason instanceof String) {
            try {
                return Integer.parseInt(((String) reason).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    public static int parseReason(Object reason) {
        return parse(reason);
    }

    public static int parseLossReason(Object reason) {
        return parse(reason);
    }
}
