package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.PreparedStatement;

import org.junit.jupiter.api.Test;

import tordeza.model.services.StockProfileStpAMImpl;

class DeletableTest extends ModuleTest {
    @Test
    void profileUsedByAStockTakeIsNotDeletable() throws Exception {
        StockProfileStpAMImpl am = module(new Object[] { "C1", "01", 5, "P1", "USED", "N", 1f },
                                          new Object[] { "C1", "01", 5, "P2", "UNUSED", "N", 1f });
        am.getDBTransaction().createPreparedStatement("DELETE FROM MM_STK_TAKE", 0).executeUpdate();
        PreparedStatement st = am.getDBTransaction().createPreparedStatement(
            "INSERT INTO MM_STK_TAKE (CLD_ID, SLOC_ID, ORG_ID, STK_TAKE_ID, PRF_ID) VALUES (?, ?, ?, ?, ?)", 0);
        Object[] stockTake = { "C1", 5, "01", "S1", "P1" };
        for (int i = 0; i < stockTake.length; i++) {
            st.setObject(i + 1, stockTake[i]);
        }
        st.executeUpdate();
        am.getTransaction().commit();
        am.searchCriteria("used");
        assertEquals("N", am.isStkDeletable());
        am.searchCriteria("unused");
        assertEquals("Y", am.isStkDeletable());
        am.searchCriteria("none");
        assertNull(am.isStkDeletable());
    }
}
