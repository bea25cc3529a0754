package android;

/** What holders of the group client keep it as; ApiClient is the one implementation. */
public interface ApiInterface {
}
