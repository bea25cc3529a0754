/*
 * Declares one method that turns an input string and a JSONObject argument into a JSONObject.
 */
package android;

import org.json.JSONObject;

public interface JsonConverter {
    JSONObject convert(String input, JSONObject defaultObject);
}
