/*
 * Builds an OkHttp request body in application/x-www-form-urlencoded form. The nested Builder
 * encodes each name and value by passing them through okhttp3's own FormBody.Builder, and build
 * hands both lists to a new FormBody. writeTo and contentLength share one routine, writeOrMeasure,
 * so the reported length comes from the same bytes that get written.
 */
package android;

import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class FormBody extends RequestBody {
    public static final MediaType CONTENT_TYPE;
    public final List encodedNames;
    public final List encodedValues;

    static {
        CONTENT_TYPE = MediaType.get("application/x-www-form-urlencoded");
    }

    /**
     * The two lists run in parallel: index i of the names pairs with index i of the values. The
     * getClass calls reject a null list with a NullPointerException.
     */
    public FormBody(ArrayList arrayList, ArrayList arrayList2) {
        arrayList.getClass();
        arrayList2.getClass();
        this.encodedNames = ImmutableLists.immutableCopy(arrayList);
        this.encodedValues = ImmutableLists.immutableCopy(arrayList2);
    }

    @Override
    public final MediaType contentType() {
        return CONTENT_TYPE;
    }

    // Writes name=value pairs joined by '&'; when measuring, writes into a scratch buffer and returns its size.
    public final long writeOrMeasure(BufferedSink bufferedSink, boolean z) {
        okio.Buffer buffer;
        if (z) {
            buffer = new okio.Buffer();
        } else {
            bufferedSink.getClass();
            buffer = bufferedSink.buffer();
        }
        List list = this.encodedNames;
        int size = list.size();
        // Example: names [a, b] and values [1, 2] give a=1&b=2, which is 7 bytes. Byte 38 is the
        // ASCII '&' and byte 61 is '='.
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) list.get(i));
            buffer.writeByte(61);
            buffer.writeUtf8((String) this.encodedValues.get(i));
        }
        // In measuring mode the scratch buffer is cleared and its size returned. In writing mode
        // the bytes stay in the sink's buffer and 0 is returned.
        if (z) {
            long j = buffer.size();
            buffer.clear();
            return j;
        }
        return 0L;
    }

    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        writeOrMeasure(bufferedSink, false);
    }

    @Override
    public final long contentLength() {
        // A null sink works here because measuring mode never touches the sink.
        return writeOrMeasure(null, true);
    }

    public static final class Builder {
        public final ArrayList names = new ArrayList();
        public final ArrayList values = new ArrayList();

        public final FormBody build() {
            return new FormBody(this.names, this.values);
        }

        /**
         * The encoding comes from okhttp3.FormBody: a one-pair body is built, and its encoded name
         * and value at index 0 are read back.
         */
        public final void add(String str, String str2) {
            str.getClass();
            str2.getClass();
            okhttp3.FormBody encoded = new okhttp3.FormBody.Builder().add(str, str2).build();
            this.names.add(encoded.encodedName(0));
            this.values.add(encoded.encodedValue(0));
        }
    }

    public static final class Companion {
    }
}
