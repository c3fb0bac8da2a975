// Stand-in for the unserved document store's mutation queue: a plain decoder keeping a stored batch's id and bytes.
package localstore;

public class SqlMutationQueue {
    public Batch decodeBatch(int batchId, byte[] data) {
        return new Batch(batchId, data);
    }

    public static final class Batch {
        public final int batchId;
        public final byte[] data;

        public Batch(int batchId, byte[] data) {
            this.batchId = batchId;
            this.data = data;
        }
    }
}
