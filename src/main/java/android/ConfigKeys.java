/*
 * Holds four string constants that are filled once, when the class loads, by looking up short keys
 * in the shared StringStore.
 */
package android;

public class ConfigKeys {

	public static final String token;

	public static final String userId;

	public static final String switchKey;

	public static final String prefKey;

	static {
		StringStore values = StringStore.getInstance();

		values.getClass();
		userId = StringStore.get("zc");
		token = StringStore.get("zf");
		prefKey = StringStore.get("pr");
		switchKey = StringStore.get("pi_sw");
	}
}
