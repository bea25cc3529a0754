package android;

/** One line of the lottery history list: the prize's name and its state. */
public final class w11 {
    public String du;
    public String qx;

    public w11(String du, String qx) {
        this.du = du;
        this.qx = qx;
    }
}
