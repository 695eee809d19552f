// Stand-in for Oracle's ADF Business Components runtime: the base of a module's client proxy.
package oracle.jbo.client.remote;

import oracle.jbo.ApplicationModule;

public class ApplicationModuleImpl implements ApplicationModule {
    protected Object riInvokeExportedMethod(Object proxy, String methodName, String[] paramTypes, Object[] args) {
        throw new UnsupportedOperationException(methodName);
    }
}
