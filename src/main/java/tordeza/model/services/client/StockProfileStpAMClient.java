package tordeza.model.services.client;

import oracle.jbo.client.remote.ApplicationModuleImpl;

import tordeza.model.services.common.StockProfileStpAM;

/**
 * Client proxy for the module. Each method forwards to the server method of the same name, passing
 * parameter type names and values. Null arrays mean the method takes no arguments.
 */
public class StockProfileStpAMClient extends ApplicationModuleImpl implements StockProfileStpAM {
    public String stockValue(String value) {
        Object _ret = riInvokeExportedMethod(this, "stockValue",
                                             new String[]{"java.lang.String"}, new Object[]{value});
        return(String)_ret;
    }

    /**
     * This is the default constructor (do not remove).
     */
    public StockProfileStpAMClient() {
    }

    /**
     * The cast relies on the server method returning a String or null.
     */
    public String isStkDeletable() {
        Object _ret = riInvokeExportedMethod(this, "isStkDeletable", null,
                                             null);
        return (String)_ret;
    }

    public String prfdflt() {
        Object _ret = riInvokeExportedMethod(this, "prfdflt", null, null);
        return (String)_ret;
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
