package android;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

/**
 * The app's JSON reader and writer, through Gson. A field's key is the value of its key annotation
 * ({@link JsonField} and the like), else the field's own name.
 */
public class JsonParser {
    private static final Gson GSON = new GsonBuilder()
            .setFieldNamingStrategy(JsonParser::keyOf)
            .disableHtmlEscaping()
            .create();

    static String keyOf(Field field) {
        for (Annotation a : field.getAnnotations()) {
            if (a.annotationType().getName().startsWith("android.Json")) {
                try {
                    return (String) a.annotationType().getMethod("value").invoke(a);
                } catch (ReflectiveOperationException | ClassCastException ignored) {
                }
            }
        }
        return FieldNamingPolicy.IDENTITY.translateName(field);
    }

    public <T> T fromJson(String json, TypeToken<T> token) {
        return GSON.fromJson(json, token.type);
    }

    public <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public <T> T parse(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }
}
