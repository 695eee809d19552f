/*
 * Checks how the default flag behaves within a place, meaning one client, org and location.
 * prfdflt answers Y or N, and making one profile the default clears the flag on the other profiles
 * of that place only. DELTA under client C2 and FOXTROT at location 6 serve as profiles outside
 * the page's place C1/01/5.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVOImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

class DefaultTest extends ModuleTest {
    StockProfileStpAMImpl am;

    @BeforeEach
    void profiles() throws Exception {
        am = module(new Object[] { "C1", "01", 5, "PA", "ALPHA", "Y", 1f },
                    new Object[] { "C1", "01", 5, "PB", "BRAVO", "N", 1f },
                    new Object[] { "C1", "01", 5, "PC", "CHARLIE", "N", 1f },
                    new Object[] { "C2", "01", 5, "PD", "DELTA", "Y", 1f },
                    new Object[] { "C1", "01", 6, "PF", "FOXTROT", "N", 1f });
    }

    /**
     * The query is run again first, so the flags are read back from the database rather than from
     * rows fetched earlier.
     */
    List<Object> flags(MmStkTakePrfVOImpl vo) {
        vo.executeQuery();
        return values(vo, "PrfDflt");
    }

    @Test
    void oneDefaultIsKept() {
        am.searchCriteria("bravo");
        assertEquals("Y", am.prfdflt());
        // With BRAVO current, prfdflt changes nothing: all five flags stay as inserted and no row
        // becomes Modified.
        assertEquals(List.of("Y", "N", "N", "Y", "N"), flags(am.getMmStkTakePrf3()));
        for (Object row : am.getMmStkTakePrf3().getAllRowsInRange()) {
            assertEquals("Unmodified", am.getMmStkTakePrf3().getRowStatus((MmStkTakePrfVORowImpl) row));
        }
    }

    @Test
    void currentRowBecomesTheOnlyDefault() throws Exception {
        am.searchCriteria("bravo");
        ((MmStkTakePrfVORowImpl) am.getMmStkTakePrf1().getCurrentRow()).setPrfDflt("Y");
        assertEquals("Y", am.prfdflt());
        am.getTransaction().commit();
        // After the commit, ALPHA has lost its Y, while DELTA under another client keeps its own.
        assertEquals(List.of("N", "Y", "N", "Y", "N"), flags(am.getMmStkTakePrf3()));
        am.resetAction();
        assertEquals(List.of("N", "Y", "N", "Y", "N"), values(am.getMmStkTakePrf1(), "PrfDflt"));
        // A fresh module reads over a new connection, so matching flags there show that the change
        // reached the database.
        assertEquals(List.of("N", "Y", "N", "Y", "N"), values(StockProfileExample.createModule().getMmStkTakePrf1(),
                                                             "PrfDflt"));
    }

    @Test
    void insertedDefaultReplacesTheEarlierOne() {
        am.searchCriteria("alpha");
        assertEquals("Y", am.prfdflt());
        MmStkTakePrfVOImpl vo = am.getMmStkTakePrf1();
        MmStkTakePrfVORowImpl row = newProfile(vo, "PE", "ECHO");
        row.setPrfDflt("Y");
        vo.insertRow(row);
        assertEquals("Y", am.prfdflt());
        // This is read without a new query: ECHO already shows as the sixth row and ALPHA is
        // cleared before anything is committed.
        assertEquals(List.of("N", "N", "N", "Y", "N", "Y"), values(am.getMmStkTakePrf3(), "PrfDflt"));
    }

    @Test
    void noDefaultInThePlace() {
        am.searchCriteria("foxtrot");
        // FOXTROT sits alone at location 6 with no default. The test expects N even though the
        // page's place C1/01/5 has ALPHA as its default.
        assertEquals("N", am.prfdflt());
        assertEquals("N", am.getMmStkTakePrf1().getCurrentRow().getAttribute("PrfDflt"));
    }
}
