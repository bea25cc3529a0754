/*
 * Marker annotation with source retention, so it is absent at run time and reflection cannot find
 * it.
 */
package android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedAnnotation {
}
