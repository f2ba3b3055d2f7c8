// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. LIMIT clause.
package com.hannesdorfmann.sqlbrite.dao.sql.select;

import com.hannesdorfmann.sqlbrite.dao.sql.SqlChildStatement;
import com.hannesdorfmann.sqlbrite.dao.sql.SqlFinishedStatement;

import java.util.Set;

public class LIMIT extends SqlChildStatement implements SqlFinishedStatement {

    private final String limit;

    public LIMIT(SqlChildStatement previous, String limit) {
        super(previous);
        this.limit = limit;
    }

    @Override
    protected void appendTo(StringBuilder sql, Set<String> tables) {
        sql.append(" LIMIT ").append(limit);
    }
}
