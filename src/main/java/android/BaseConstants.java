/*
 * Abstract extension of ConstantsHolder2 that adds one int constant, defaultValue, set to 0.
 */
package android;

public abstract class BaseConstants extends ConstantsHolder2 {

    public static final int defaultValue = 0;

}
