// Stand-in for the unserved document store's document cache: a plain decoder keeping a stored document's bytes.
package localstore;

public class SqlDocumentCache {
    public Document decodeDocument(byte[] data) {
        return new Document(data);
    }

    public static final class Document {
        public final byte[] data;

        public Document(byte[] data) {
            this.data = data;
        }
    }
}
