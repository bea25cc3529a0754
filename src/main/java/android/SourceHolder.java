package android;

/**
 * Stream handle that exposes a BufferedSource through getSource and a BufferedSink through
 * getInfo.
 */
public interface SourceHolder extends StreamHandle {
  BufferedSource getSource();

  BufferedSink getInfo();
}
