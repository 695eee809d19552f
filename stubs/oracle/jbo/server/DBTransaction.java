// Stand-in for Oracle's ADF Business Components runtime: the module's database transaction.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.jbo.JboException;

public class DBTransaction {
    final ApplicationModuleImpl am;
    final Connection conn;

    DBTransaction(ApplicationModuleImpl am, Connection conn) {
        this.am = am;
        this.conn = conn;
    }

    /** Oracle's "begin ? := F(...);end;" is prepared as the JDBC call escape "{? = call F(...)}". */
    public CallableStatement createCallableStatement(String stmt, int noRowsPrefetch) {
        try {
            return conn.prepareCall(stmt.replaceAll("(?is)^\\s*begin\\s*\\?\\s*:=\\s*(.*?)\\s*;\\s*end\\s*;\\s*$",
                                                    "{? = call $1}"));
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public PreparedStatement createPreparedStatement(String sql, int noRowsPrefetch) {
        try {
            return conn.prepareStatement(sql);
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }

    public void commit() {
        try {
            conn.commit();
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
