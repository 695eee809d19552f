package tordeza.model;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.DBTransaction;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVOImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

/** Makes the module as the example does, over a table that holds the given profiles alone. */
abstract class ModuleTest {
    /** Each profile: CLD_ID, ORG_ID, SLOC_ID, PRF_ID, PRF_NM, PRF_DFLT, STK_TAKE_CYCLE_MNTHS. */
    static StockProfileStpAMImpl module(Object[]... profiles) throws Exception {
        StockProfileStpAMImpl am = StockProfileExample.createModule();
        insert(am, "MM_STK_TAKE_PRF (CLD_ID, ORG_ID, SLOC_ID, PRF_ID, PRF_NM, PRF_DFLT, STK_TAKE_CYCLE_MNTHS,"
                   + " USR_ID_CREATE_DT) VALUES (?, ?, ?, ?, ?, ?, ?, now())", profiles);
        StockProfileExample.openPage("C1", "01", "5", am);
        return am;
    }

    /** Replaces the rows of the table that "TABLE (COLUMNS) VALUES (...)" names, and commits. */
    static void insert(StockProfileStpAMImpl am, String into, Object[]... rows) throws Exception {
        DBTransaction tx = am.getDBTransaction();
        tx.createPreparedStatement("DELETE FROM " + into.substring(0, into.indexOf(' ')), 0).executeUpdate();
        for (Object[] row : rows) {
            PreparedStatement st = tx.createPreparedStatement("INSERT INTO " + into, 0);
            for (int i = 0; i < row.length; i++) {
                st.setObject(i + 1, row[i]);
            }
            st.executeUpdate();
        }
        tx.commit();
    }

    /** A new profile of C1/01/5, not inserted yet. */
    static MmStkTakePrfVORowImpl newProfile(MmStkTakePrfVOImpl vo, String prfId, String prfNm) {
        MmStkTakePrfVORowImpl row = (MmStkTakePrfVORowImpl) vo.createRow();
        row.setCldId("C1");
        row.setOrgId("01");
        row.setSlocId(5);
        row.setPrfId(prfId);
        row.setPrfNm(prfNm);
        return row;
    }

    static List<Object> values(RowSet rows, String attribute) {
        List<Object> values = new ArrayList<>();
        for (Row row : rows.getAllRowsInRange()) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }
}
