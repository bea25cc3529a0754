package android;

/** Base of the plain model classes. */
public class BaseModel {
}
