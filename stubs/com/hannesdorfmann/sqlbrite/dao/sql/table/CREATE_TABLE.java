// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. CREATE TABLE statement; sql holds its text.
package com.hannesdorfmann.sqlbrite.dao.sql.table;

public class CREATE_TABLE {

    public final String sql;

    public CREATE_TABLE(String tableName, String... columnDefinitions) {
        this("CREATE TABLE ", tableName, columnDefinitions);
    }

    CREATE_TABLE(String command, String tableName, String... columnDefinitions) {
        StringBuilder builder = new StringBuilder(command).append(tableName).append(" (");
        for (int i = 0; i < columnDefinitions.length; i++) {
            builder.append(i == 0 ? "" : ", ").append(columnDefinitions[i]);
        }
        sql = builder.append(")").toString();
    }
}
