// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. Compiled SQL text and the tables it reads.
package com.hannesdorfmann.sqlbrite.dao.sql;

import java.util.Set;

public class CompileableStatement {

    public final String sql;
    public final Set<String> tables;

    public CompileableStatement(String sql, Set<String> tables) {
        this.sql = sql;
        this.tables = tables;
    }
}
