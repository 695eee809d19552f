// Stand-in for Oracle's ADF Business Components runtime: the base of a module's client proxy, whose
// methods run the bound module's public method of the same name and parameter types.
package oracle.jbo.client.remote;

import java.lang.reflect.InvocationTargetException;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;

public class ApplicationModuleImpl implements ApplicationModule {
    private ApplicationModule server;

    public void setServer(ApplicationModule server) {
        this.server = server;
    }

    /** What the module's method throws reaches the caller as it was thrown. */
    protected Object riInvokeExportedMethod(Object proxy, String methodName, String[] paramTypes, Object[] args) {
        try {
            Class<?>[] types = new Class<?>[paramTypes == null ? 0 : paramTypes.length];
            for (int i = 0; i < types.length; i++) {
                types[i] = Class.forName(paramTypes[i]);
            }
            return server.getClass().getMethod(methodName, types).invoke(server, args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new JboException(e);
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
