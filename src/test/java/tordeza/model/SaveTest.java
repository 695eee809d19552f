/*
 * Checks that inserted, changed and removed profiles reach the table on commit. It also checks
 * that a row's status string follows its entity through New, Modified, Deleted and back to
 * Unmodified after a commit.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVOImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

class SaveTest extends ModuleTest {
    @Test
    void savesNewChangedAndRemovedProfiles() throws Exception {
        // Called with no profiles, module() leaves the profile table empty, so the one row read
        // back later is the one saved here.
        StockProfileStpAMImpl am = module();
        MmStkTakePrfVOImpl vo = am.getMmStkTakePrf1();
        MmStkTakePrfVORowImpl row = newProfile(vo, "P9", "night count");
        row.setStkTakeCycleMnths(3f);
        vo.insertRow(row);
        am.getTransaction().commit();
        // Each check opens a new module on a new connection, so it sees only committed data. The
        // lower-case name comes back upper-cased.
        assertEquals(List.of("NIGHT COUNT"), values(StockProfileExample.createModule().getMmStkTakePrf1(), "PrfNm"));
        // The same row object stays in use after the commit, so this commit posts an update of the
        // existing key, not a second insert.
        row.setPrfDesc("after closing");
        am.getTransaction().commit();
        assertEquals(List.of("after closing"), values(StockProfileExample.createModule().getMmStkTakePrf1(), "PrfDesc"));
        row.remove();
        am.getTransaction().commit();
        assertEquals(List.of(), values(StockProfileExample.createModule().getMmStkTakePrf1(), "PrfId"));
    }

    @Test
    void rowStatusFollowsTheEntity() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "CYCLE A", "Y", 6f });
        MmStkTakePrfVOImpl vo = am.getMmStkTakePrf1();
        MmStkTakePrfVORowImpl queried = (MmStkTakePrfVORowImpl) vo.getCurrentRow();
        assertEquals("Unmodified", vo.getRowStatus(queried));
        queried.setPrfDesc("changed");
        assertEquals("Modified", vo.getRowStatus(queried));
        MmStkTakePrfVORowImpl created = newProfile(vo, "P2", "NEW");
        vo.insertRow(created);
        assertEquals("New", vo.getRowStatus(created));
        am.getTransaction().commit();
        // The commit resets every entity it posted to Unmodified.
        assertEquals("Unmodified", vo.getRowStatus(created));
        queried.remove();
        // A removed row reports Deleted before any commit.
        assertEquals("Deleted", vo.getRowStatus(queried));
    }
}
