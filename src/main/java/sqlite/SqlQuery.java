/*
 * Pairs a query's SQL text with a bindTo step that pushes its arguments into a SqliteProgram.
 */
package sqlite;

public interface SqlQuery {

    String getSql();
    void bindTo(SqliteProgram sqliteProgram) ;
}
