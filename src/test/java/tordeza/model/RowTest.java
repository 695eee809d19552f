/*
 * Checks how profile rows read and write their attributes: the Java type of each value, the
 * derived Months_Trans label, and the upper-casing of names. It also checks that getAttribute and
 * setAttribute by name reach the same fields as the typed accessors.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import oracle.jbo.domain.Timestamp;

import org.junit.jupiter.api.Test;

import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

class RowTest extends ModuleTest {
    @Test
    void listsProfilesWithTypedValues() throws Exception {
        // SLOC_ID comes back as Integer and the cycle in months as Float. The creation date,
        // filled by now() in the insert, comes back as the framework's Timestamp domain type.
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "CYCLE A", "Y", 6f });
        MmStkTakePrfVORowImpl row = (MmStkTakePrfVORowImpl) am.getMmStkTakePrf1().getAllRowsInRange()[0];
        assertEquals("P1 CYCLE A Y C1 01", String.join(" ", row.getPrfId(), row.getPrfNm(), row.getPrfDflt(),
                                                          row.getCldId(), row.getOrgId()));
        assertEquals(Integer.valueOf(5), row.getSlocId());
        assertEquals(Float.valueOf(6f), row.getStkTakeCycleMnths());
        assertInstanceOf(Timestamp.class, row.getUsrIdCreateDt());
    }

    @Test
    void cycleLabels() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "A", "N", 6f },
                                          new Object[] { "C1", "01", 5, "P2", "B", "N", 0.5f },
                                          new Object[] { "C1", "01", 5, "P3", "C", "N", 12f },
                                          new Object[] { "C1", "01", 5, "P4", "D", "N", 4f },
                                          new Object[] { "C1", "01", 5, "P5", "E", "N", null });
        // Each label is derived from the cycle in months, in row order: 6 gives 6 Months, 0.5
        // gives 15 Days, 12 gives 12 Months, 4 gives 0 days, and a null cycle gives a null label.
        assertEquals(Arrays.asList("6 Months", "15 Days", "12 Months", "0 days", null),
                     values(am.getMmStkTakePrf1(), "Months_Trans"));
    }

    @Test
    void namesInUpperCaseAndAttributesByName() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "CYCLE A", "Y", 6f });
        MmStkTakePrfVORowImpl row = (MmStkTakePrfVORowImpl) am.getMmStkTakePrf1().getCurrentRow();
        // The name is stored in upper case whether it is set through the typed setter or by
        // attribute name. Null stays null.
        row.setPrfNm("abc");
        assertEquals("ABC", row.getPrfNm());
        row.setAttribute("PrfNm", "def");
        assertEquals("DEF", row.getPrfNm());
        row.setAttribute("PrfNm", null);
        assertNull(row.getPrfNm());
        row.setPrfNm("def");
        row.setMtlSelCrt(1);
        row.setStkTakeCycle(2);
        row.setPrfDesc("desc");
        // The expected values mix new and old data: MtlSelCrt, StkTakeCycle and PrfDesc hold what
        // was just set, while PrfDflt and StkTakeCycleMnths keep the values queried from the
        // inserted row.
        assertEquals(Arrays.asList("C1", 1, "01", "desc", "Y", "P1", "DEF", 5, 2, 6f),
                     Arrays.asList(row.getAttribute("CldId"), row.getAttribute("MtlSelCrt"), row.getAttribute("OrgId"),
                                   row.getAttribute("PrfDesc"), row.getAttribute("PrfDflt"), row.getAttribute("PrfId"),
                                   row.getAttribute("PrfNm"), row.getAttribute("SlocId"),
                                   row.getAttribute("StkTakeCycle"), row.getAttribute("StkTakeCycleMnths")));
    }
}
