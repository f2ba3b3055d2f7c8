// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. ON clause of a join.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;

import java.util.Set;

public class ON extends SqlChildStatement implements SqlFinishedStatement {

    private final String condition;

    public ON(SqlChildStatement previous, String condition) {
        super(previous);
        this.condition = condition;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" ON ").append(condition);
    }

    public WHERE WHERE(String condition) {
        return new WHERE(this, condition);
    }
}
