// Stand-in for Oracle's ADF Business Components runtime: creates a root application module over a
// JDBC connection that the system properties jdbc.url, jdbc.user and jdbc.password name. A
// configuration name ending in Remote gives the module's client proxy.
package oracle.jbo.client;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;

public class Configuration {
    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        try {
            Connection conn = DriverManager.getConnection(
                System.getProperty("jdbc.url", "jdbc:postgresql://localhost:5432/test"),
                System.getProperty("jdbc.user", "postgres"), System.getProperty("jdbc.password", ""));
            conn.setAutoCommit(false);
            ApplicationModuleImpl am = ApplicationModuleImpl.create(amDefName, conn);
            if (!configName.endsWith("Remote")) {
                return am;
            }
            String proxyName = ApplicationModuleImpl.definition(amDefName).getAttribute("ClientProxyName");
            oracle.jbo.client.remote.ApplicationModuleImpl proxy =
                (oracle.jbo.client.remote.ApplicationModuleImpl) ApplicationModuleImpl.instantiate(proxyName, null);
            proxy.setServer(am);
            return proxy;
        } catch (SQLException e) {
            throw new JboException(e);
        }
    }
}
