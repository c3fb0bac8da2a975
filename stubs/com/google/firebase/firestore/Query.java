// Stand-in for the unserved document store's query: a plain pair of the query and the store it belongs to.
package com.google.firebase.firestore;

public class Query {
    public final Object query;
    public final Object firestore;

    public Query(Object query, Object firestore) {
        this.query = query;
        this.firestore = firestore;
    }
}
