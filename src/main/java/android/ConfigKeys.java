package android;

import java.util.HashMap;

public class ConfigKeys {

	public static final String token;

	public static final String userId;

	public static final String switchKey;

	public static final String prefKey;

	static {
		HashMap values = GpsUtils.values;

		GpsUtils.instance.config.getClass();
		userId = GpsUtils.getString("zc");
		token = GpsUtils.getString("zf");
		prefKey = GpsUtils.getString("pr");
		switchKey = GpsUtils.getString("pi_sw");
	}
}
