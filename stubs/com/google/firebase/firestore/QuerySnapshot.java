// Stand-in for the unserved document store's query snapshot: a plain holder of the query, its result and the store.
package com.google.firebase.firestore;

import querying.QueryResult;

public class QuerySnapshot {
    public final Query query;
    public final QueryResult result;
    public final Object firestore;

    public QuerySnapshot(Query query, QueryResult result, Object firestore) {
        this.query = query;
        this.result = result;
        this.firestore = firestore;
    }
}
