// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. SELECT clause, the root of a query chain.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;

import java.util.Set;

public class SELECT extends SqlChildStatement {

    private final String[] columns;

    public SELECT(String... columns) {
        super(null);
        this.columns = columns;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append("SELECT ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]);
        }
    }

    public FROM FROM(String... tables) {
        return new FROM(this, tables);
    }
}
