// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. Base of the SELECT statement chain: each clause keeps the clause before it and
// appends its own SQL text (and the tables it reads) when the chain is compiled.
package com.hannesdorfmann.sqlbrite.dao.sql;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class SqlChildStatement {

    protected final SqlChildStatement previous;

    public SqlChildStatement(SqlChildStatement previous) {
        this.previous = previous;
    }

    /** Appends this clause's SQL to the text built so far and adds the tables it names. */
    protected abstract void appendTo(StringBuilder sql, Set<String> tables);

    /** The whole chain up to this clause as SQL text plus the tables it reads. */
    public CompileableStatement asCompileableStatement() {
        List<SqlChildStatement> chain = new ArrayList<>();
        for (SqlChildStatement s = this; s != null; s = s.previous) {
            chain.add(0, s);
        }
        StringBuilder sql = new StringBuilder();
        Set<String> tables = new HashSet<>();
        for (SqlChildStatement s : chain) {
            s.appendTo(sql, tables);
        }
        return new CompileableStatement(sql.toString(), tables);
    }
}
