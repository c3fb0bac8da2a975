// Stand-in for the unserved document store's query type, kept under the name the dispatcher uses
// (no real name is known): a plain pair of the query and the store it belongs to.
package com.google.firebase.firestore;

public class f_2 {
    public final Object a;
    public final Object b;

    public f_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
