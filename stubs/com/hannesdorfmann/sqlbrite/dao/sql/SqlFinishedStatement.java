// Stand-in for the sqlbrite-dao library (com.hannesdorfmann.sqlbrite.dao.sql), which is not served;
// written from its callers in this project. A statement that can be run as it is.
package com.hannesdorfmann.sqlbrite.dao.sql;

public interface SqlFinishedStatement {

    CompileableStatement asCompileableStatement();
}
