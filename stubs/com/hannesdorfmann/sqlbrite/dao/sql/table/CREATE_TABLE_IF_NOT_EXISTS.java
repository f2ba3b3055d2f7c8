// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. CREATE TABLE IF NOT EXISTS statement; sql holds its text.
package com.hannesdorfmann.sqlbrite.dao.sql.table;

public class CREATE_TABLE_IF_NOT_EXISTS extends CREATE_TABLE {

    public CREATE_TABLE_IF_NOT_EXISTS(String tableName, String... columnDefinitions) {
        super("CREATE TABLE IF NOT EXISTS ", tableName, columnDefinitions);
    }
}
