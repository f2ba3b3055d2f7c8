// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. INNER JOIN clause; ON follows it.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;

import java.util.Set;

public class INNER_JOIN extends SqlChildStatement {

    private final String table;

    public INNER_JOIN(SqlChildStatement previous, String table) {
        super(previous);
        this.table = table;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" INNER JOIN ").append(table);
        tables.add(table);
    }

    public ON ON(String condition) {
        return new ON(this, condition);
    }
}
