package android;

import java.io.InputStream;

public final class StreamFactory {
   /**
    * Each call gets its own new Timeout, so streams never share one.
    */
   public static final Source2 create(InputStream input) {
      return new StreamSource(input, new okio.Timeout());
   }
}
