package android;

/** One line of the lottery history list: the prize's name and its state. */
public final class w11 {
    public String du;
    public String qx;
}
