/*
 * Wraps an InputStream as an Okio Source using Okio.source.
 */
package android;

import java.io.InputStream;

public final class StreamFactory {
   public static final okio.Source create(InputStream input) {
      return okio.Okio.source(input);
   }
}
