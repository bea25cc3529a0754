package android;

/**
 * A flag that a posted action raises (ActionRunner kind 16).
 */
public class FlagHolder {
    public volatile boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
