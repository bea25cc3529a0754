package android;

/** Marker of a cancel handler of a continuation (DisposeHandler). */
public interface Disposable {
}
