package android;

/** {@link xi0} as some screens name it. */
public class JsonMapper extends xi0 {
}
