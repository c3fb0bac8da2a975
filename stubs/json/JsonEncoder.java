// Stand-in for the unserved JSON encoder library: writes maps, lists, strings, numbers, booleans and null as JSON.
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import encoding.EncodingException;

public class JsonEncoder {
    /** Writes the value and flushes the writer, which stays open. */
    public void encode(Object value, Writer writer) throws EncodingException, IOException {
        JsonWriter jsonWriter = new JsonWriter(writer);
        write(jsonWriter, value);
        jsonWriter.flush();
    }

    private void write(JsonWriter writer, Object value) throws EncodingException, IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.name(String.valueOf(entry.getKey()));
                write(writer, entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Iterable) {
            writer.beginArray();
            for (Object item : (Iterable<?>) value) {
                write(writer, item);
            }
            writer.endArray();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            writer.value(value.toString());
        } else {
            throw new EncodingException("No encoder for " + value.getClass().getName());
        }
    }
}
