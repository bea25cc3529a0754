package android;

/** Base of the string helper classes; StringExtensions adds its helpers on top. */
public abstract class StringExtensionsBase {
}
