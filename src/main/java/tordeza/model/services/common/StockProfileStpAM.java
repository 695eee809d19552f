/*
 * Declares the five operations that both the server implementation and the remote client proxy
 * provide.
 */
package tordeza.model.services.common;

import oracle.jbo.ApplicationModule;

public interface StockProfileStpAM extends ApplicationModule {
    void resetAction();

    void searchCriteria(String prfName);

    String prfdflt();

    void stkPrfCriteria();

    String isStkDeletable();
}
