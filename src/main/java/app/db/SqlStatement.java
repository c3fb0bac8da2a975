/*
 * Closeable surface for binding positional statement parameters, with one setter per value kind
 * plus a null binder.
 */
package app.db;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindString(int index, String value);

    void bindNull(int index);
}
