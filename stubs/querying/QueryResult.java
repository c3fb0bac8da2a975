// Stand-in for the unserved document store's query result (plain; the snapshot only carries it).
package querying;

public class QueryResult {
}
