/*
 * Client-side proxy for the module: each method forwards its call by name to the server module
 * through riInvokeExportedMethod. Parameter type names and argument values go as two parallel
 * arrays, or null for both when there are no arguments. Results come back as Object and are cast
 * to String where the method returns one.
 */
package tordeza.model.services.client;

import oracle.jbo.client.remote.ApplicationModuleImpl;

import tordeza.model.services.common.StockProfileStpAM;

public class StockProfileStpAMClient extends ApplicationModuleImpl implements StockProfileStpAM {
    public String stockValue(String value) {
        // The type array lists the fully qualified class name of each argument, in the same order
        // as the value array.
        return (String)riInvokeExportedMethod(this, "stockValue",
                                              new String[]{"java.lang.String"}, new Object[]{value});
    }

    /**
     * This is the default constructor (do not remove).
     */
    public StockProfileStpAMClient() {
    }

    public String isStkDeletable() {
        return (String)riInvokeExportedMethod(this, "isStkDeletable", null,
                                              null);
    }

    public String prfdflt() {
        return (String)riInvokeExportedMethod(this, "prfdflt", null, null);
    }

    public void resetAction() {
        riInvokeExportedMethod(this, "resetAction", null, null);
    }

    public void searchCriteria(String prfName) {
        riInvokeExportedMethod(this, "searchCriteria",
                               new String[] { "java.lang.String" },
                               new Object[] { prfName });
    }

    public void stkPrfCriteria() {
        riInvokeExportedMethod(this, "stkPrfCriteria", null, null);
    }
}
