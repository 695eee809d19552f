/*
 * Runs the module's exported methods through the client proxy that a configuration name ending in
 * Remote gives. The proxy works over rows committed beforehand, and is handed to the faces page as
 * its data provider.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import oracle.jbo.client.Configuration;

import org.junit.jupiter.api.Test;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.services.client.StockProfileStpAMClient;
import tordeza.model.services.common.StockProfileStpAM;

class ClientProxyTest extends ModuleTest {
    @Test
    void proxyRunsTheModulesMethods() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "USED", "N", 1f },
                                          new Object[] { "C1", "01", 5, "P2", "UNUSED", "Y", 1f },
                                          new Object[] { "C2", "01", 5, "P3", "ANOTHER", "Y", 1f });
        insert(am, "MM_STK_TAKE (CLD_ID, SLOC_ID, ORG_ID, STK_TAKE_ID, PRF_ID) VALUES (?, ?, ?, ?, ?)",
               new Object[] { "C1", 5, "01", "S1", "P1" });
        // The Remote configuration builds a second module on its own connection and wraps it in
        // the class that the definition's ClientProxyName names, so it sees only the committed
        // rows.
        StockProfileStpAM proxy = (StockProfileStpAM) Configuration.createRootApplicationModule(
            "tordeza.model.services.StockProfileStpAM", "StockProfileStpAMRemote");
        assertEquals(StockProfileStpAMClient.class, proxy.getClass());
        StockProfileExample.openPage("C1", "01", "5", proxy);
        proxy.stkPrfCriteria();
        proxy.searchCriteria("used");
        // Stock take S1 references P1, so the current profile after this search is expected to be
        // not deletable. After resetAction a different profile is current and the answer turns to
        // Y.
        assertEquals("N", proxy.isStkDeletable());
        proxy.resetAction();
        assertEquals("Y", proxy.isStkDeletable());
        assertEquals("Y", proxy.prfdflt());
        StockProfileExample.openPage("C1", "01", "X", proxy);
        // A location id that is not a number makes stkPrfCriteria fail. The proxy rethrows the
        // module's runtime exception as it is, so the caller gets NumberFormatException, not a
        // JboException.
        assertThrows(NumberFormatException.class, proxy::stkPrfCriteria);
    }
}
