/*
 * Checks the lookup lists that a profile row reaches through its view accessors: material
 * selection criteria, stock take cycles and default flags from their tables, plus a list of
 * profile names. Each lookup table is refilled with known codes first, so the expected lists are
 * exact.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

class ChoiceListTest extends ModuleTest {
    @Test
    void accessorsGiveTheLookupRows() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "HERE", "Y", 1f },
                                          new Object[] { "C2", "01", 5, "P2", "ELSEWHERE", "Y", 1f });
        // The shared column list works because insert takes the table name from the text before
        // the first space and empties that table before adding these rows.
        String values = "(CODE, DESCRIPTION) VALUES (?, ?)";
        insert(am, "MM_MTL_SEL_CRT " + values, new Object[] { 1, "All items" }, new Object[] { 2, "ABC class" });
        insert(am, "MM_STK_TAKE_CYCLE " + values, new Object[] { 1, "Monthly" }, new Object[] { 3, "Quarterly" },
               new Object[] { 12, "Yearly" });
        insert(am, "MM_PRF_DFLT " + values, new Object[] { "N", "No" }, new Object[] { "Y", "Yes" });
        am.stkPrfCriteria();
        MmStkTakePrfVORowImpl row = (MmStkTakePrfVORowImpl) am.getMmStkTakePrf1().getCurrentRow();
        assertEquals(List.of(1, 2), values(row.getMaterialSelectCrtVO1(), "Code"));
        assertEquals(List.of("All items", "ABC class"), values(row.getMaterialSelectCrtVO1(), "Description"));
        assertEquals(List.of(1, 3, 12), values(row.getstockTakeCycleVO1(), "Code"));
        assertEquals(List.of("No", "Yes"), values(row.getProfileDefaultVO1(), "Description"));
        // HERE belongs to client C1 and ELSEWHERE to C2, yet both come back, ELSEWHERE first
        // although it was inserted second. So this accessor is not held to the page's client and
        // does not keep insert order.
        assertEquals(List.of("ELSEWHERE", "HERE"), values(row.getMmStkTakePrfVO1(), "PrfNm"));
    }
}
