// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. FROM clause.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;

import java.util.Set;

public class FROM extends SqlChildStatement implements SqlFinishedStatement {

    private final String[] tableNames;

    public FROM(SqlChildStatement previous, String... tableNames) {
        super(previous);
        this.tableNames = tableNames;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" FROM ");
        for (int i = 0; i < tableNames.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(tableNames[i]);
            tables.add(tableNames[i]);
        }
    }

    public WHERE WHERE(String condition) {
        return new WHERE(this, condition);
    }

    public ORDER_BY ORDER_BY(String orderBy) {
        return new ORDER_BY(this, orderBy);
    }

    public INNER_JOIN INNER_JOIN(String table) {
        return new INNER_JOIN(this, table);
    }
}
