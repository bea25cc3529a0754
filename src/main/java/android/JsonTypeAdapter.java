/*
 * Base for reading and writing one type as JSON with Gson's streaming JsonReader and JsonWriter.
 * Subclasses supply read and write. nullSafe wraps the adapter in the inner NullSafeTypeAdapter,
 * which handles JSON null and Java null itself and hands every other value to the outer adapter,
 * so subclasses never see null.
 */
package android;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * 统一类型适配器抽象。
 */
public abstract class JsonTypeAdapter<T> {

    /**
     * 已是null安全适配器 → 原样返回；否则包装为支持null值的适配器。
     */
    public final JsonTypeAdapter nullSafe() {
        // A wrapper returns itself, so repeated nullSafe calls never nest a second layer.
        return (this instanceof NullSafeTypeAdapter)
                ? this
                : new NullSafeTypeAdapter();
    }

    /**
     * 默认的null安全适配器。
     */
    public final class NullSafeTypeAdapter extends JsonTypeAdapter<T> {

        @Override
        public final Object read(JsonReader reader) throws IOException, MalformedURLException, UnknownHostException {
            // The null token has to be consumed with nextNull before returning; otherwise the
            // reader stays on it and the next read sees the same token.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            return JsonTypeAdapter.this.read(reader);
        }

        @Override
        public final void write(JsonWriter jsonWriter, Object value) throws IOException {
            if (value == null) {
                jsonWriter.nullValue();
            } else {
                JsonTypeAdapter.this.write(jsonWriter, value);
            }
        }

        @Override
        public final String toString() {
            // Includes the outer adapter's own toString, so logs show which adapter is wrapped.
            return "NullSafeTypeAdapter[" + JsonTypeAdapter.this + "]";
        }
    }

    /**
     * 把value当作该类型的Json输出
     *
     * @param out
     * @param value
     * @throws IOException
     */
    public abstract void write(JsonWriter out, Object value) throws IOException;

    /**
     * 从上游读取一个值
     */
    public abstract Object read(JsonReader in) throws IOException, MalformedURLException, UnknownHostException;
}
