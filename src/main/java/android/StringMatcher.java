/*
 * A single-method contract that tests two strings for a match, so it can be implemented with a
 * lambda.
 */
package android;

public interface StringMatcher {
    boolean matches(String text1, String text2);
}
