// Stand-in for the unserved document store's cache collector and the result of a collection run.
package localstore;

public class CacheCollector {
    public static final class Result {
        public final boolean hasRun;
        public final int sequenceNumbersCollected;
        public final int documentsRemoved;

        public Result(boolean hasRun, int sequenceNumbersCollected, int documentsRemoved) {
            this.hasRun = hasRun;
            this.sequenceNumbersCollected = sequenceNumbersCollected;
            this.documentsRemoved = documentsRemoved;
        }
    }
}
