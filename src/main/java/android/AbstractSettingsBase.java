/*
 * Empty abstract base class with no fields or methods of its own.
 */
package android;

public abstract class AbstractSettingsBase {}
