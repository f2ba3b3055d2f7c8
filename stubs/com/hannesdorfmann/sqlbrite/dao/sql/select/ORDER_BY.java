// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. ORDER BY clause.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;

import java.util.Set;

public class ORDER_BY extends SqlChildStatement implements SqlFinishedStatement {

    private final String orderBy;

    public ORDER_BY(SqlChildStatement previous, String orderBy) {
        super(previous);
        this.orderBy = orderBy;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" ORDER BY ").append(orderBy);
    }
}
