// Stand-in for datatransport's SQLite event store, whose cursor function and metadata types are package-private: the contexts with events waiting, and event metadata.
package storage;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public class EventStore {
    public final List<TransportContext> activeContexts = new ArrayList<>();

    public List<TransportContext> loadActiveContexts() {
        return new ArrayList<>(activeContexts);
    }

    /** Reads rows from a query's cursor. */
    public interface CursorFunction {
        Object apply(Object cursor);
    }

    /** One key and value stored with an event (the encoding is null for the store's default). */
    public static final class Metadata {
        public final String key;
        public final String value;
        public final Encoding encoding;

        public Metadata(String key, String value, Encoding encoding) {
            this.key = key;
            this.value = value;
            this.encoding = encoding;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Metadata)) {
                return false;
            }
            Metadata other = (Metadata) obj;
            return Objects.equals(key, other.key) && Objects.equals(value, other.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}
