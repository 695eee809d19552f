/*
 * Checks that a profile referenced by a row of MM_STK_TAKE cannot be deleted.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import tordeza.model.services.StockProfileStpAMImpl;

class DeletableTest extends ModuleTest {
    @Test
    void profileUsedByAStockTakeIsNotDeletable() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "USED", "N", 1f },
                                          new Object[] { "C1", "01", 5, "P2", "UNUSED", "N", 1f });
        // S1 in C1/01/5 points at P1, and no stock take points at P2.
        insert(am, "MM_STK_TAKE (CLD_ID, SLOC_ID, ORG_ID, STK_TAKE_ID, PRF_ID) VALUES (?, ?, ?, ?, ?)",
               new Object[] { "C1", 5, "01", "S1", "P1" });
        am.searchCriteria("used");
        assertEquals("N", am.isStkDeletable());
        am.searchCriteria("unused");
        assertEquals("Y", am.isStkDeletable());
        am.searchCriteria("none");
        // A search that matches no profile makes isStkDeletable give null rather than Y or N.
        assertNull(am.isStkDeletable());
    }
}
