// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. WHERE clause.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;

import java.util.Set;

public class WHERE extends SqlChildStatement implements SqlFinishedStatement {

    private final String condition;

    public WHERE(SqlChildStatement previous, String condition) {
        super(previous);
        this.condition = condition;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" WHERE ").append(condition);
    }

    public ORDER_BY ORDER_BY(String orderBy) {
        return new ORDER_BY(this, orderBy);
    }
}
