package android;

/** Base of the constant holders that share BaseConstants' defaults. */
public abstract class ConstantsHolder2 {
}
