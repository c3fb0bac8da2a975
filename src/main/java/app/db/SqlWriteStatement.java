/*
 * Extends SqlStatement with two execution calls, one returning a long and one an int.
 */
package app.db;

public interface SqlWriteStatement extends SqlStatement {
    long executeInsert();
    int executeUpdateDelete();
}
