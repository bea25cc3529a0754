/*
 * A final class with no fields or methods, so an instance carries no state or behaviour.
 */
package android;

public final class Placeholder3 {

}
