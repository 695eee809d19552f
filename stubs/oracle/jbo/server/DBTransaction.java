// Stand-in for Oracle's ADF Business Components runtime: the module's database transaction.
package oracle.jbo.server;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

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

    /** Posts INSERT, UPDATE (by key) and DELETE for the module's changed entities, then commits. */
    public void commit() {
        try {
            for (List<EntityImpl> entities : am.entities.values()) {
                for (EntityImpl e : entities) {
                    if (e.state != EntityImpl.STATUS_UNMODIFIED) {
                        e.post(conn);
                    }
                }
                entities.removeIf(e -> e.state == EntityImpl.STATUS_DELETED);
            }
            conn.commit();
            am.entities.values().forEach(entities -> entities.forEach(e -> e.state = EntityImpl.STATUS_UNMODIFIED));
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
