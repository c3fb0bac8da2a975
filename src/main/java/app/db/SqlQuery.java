/*
 * Pairs SQL text with a callback that binds that query's arguments onto an SqlStatement.
 */
package app.db;

public interface SqlQuery {
    void bindTo(SqlStatement statement);
    String getSql();
}
