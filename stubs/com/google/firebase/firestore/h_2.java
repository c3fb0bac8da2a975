// Stand-in for the unserved document store's query snapshot, kept under the name the dispatcher uses
// (no real name is known): a plain holder of the query, its result and the store.
package com.google.firebase.firestore;

import querying.QueryResult;

public class h_2 {
    public final f_2 query;
    public final QueryResult result;
    public final Object store;

    public h_2(f_2 query, QueryResult result, Object store) {
        this.query = query;
        this.result = result;
        this.store = store;
    }
}
