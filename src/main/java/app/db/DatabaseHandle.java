/*
 * Declares a Closeable database handle: its query methods return Android Cursors, built either
 * from an SqlQuery (optionally with a CancellationSignal) or from raw SQL, and compileStatement
 * yields an SqlWriteStatement; transaction calls and state getters complete it.
 */
package app.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    String getPath();

    boolean isReadOnly();

    boolean isWriteAheadEnabled();

    void endTransaction();

    void execSQL(String sql, Object[] bindArgs);

    void beginTransaction();

    Cursor query(SqlQuery sqlQuery);

    void setTransactionSuccessful();

    Cursor queryWithSignal(SqlQuery sqlQuery, CancellationSignal cancellationSignal);

    void beginTransactionNonExclusive();

    boolean isOpen();

    void executeStatement(String sql);

    Cursor rawQuery(String sql);

    SqlWriteStatement compileStatement(String sql);
}
