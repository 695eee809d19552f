package tordeza.model;

import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.server.DBTransaction;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;

/** Makes the module as the example does, over a table that holds the given profiles alone. */
abstract class ModuleTest {
    /** Each profile: CLD_ID, ORG_ID, SLOC_ID, PRF_ID, PRF_NM, PRF_DFLT, STK_TAKE_CYCLE_MNTHS. */
    static StockProfileStpAMImpl module(Object[]... profiles) throws Exception {
        StockProfileStpAMImpl am = StockProfileExample.createModule();
        DBTransaction tx = am.getDBTransaction();
        tx.createPreparedStatement("DELETE FROM MM_STK_TAKE_PRF", 0).executeUpdate();
        for (Object[] profile : profiles) {
            PreparedStatement st = tx.createPreparedStatement(
                "INSERT INTO MM_STK_TAKE_PRF (CLD_ID, ORG_ID, SLOC_ID, PRF_ID, PRF_NM, PRF_DFLT, STK_TAKE_CYCLE_MNTHS,"
                + " USR_ID_CREATE_DT) VALUES (?, ?, ?, ?, ?, ?, ?, now())", 0);
            for (int i = 0; i < profile.length; i++) {
                st.setObject(i + 1, profile[i]);
            }
            st.executeUpdate();
        }
        tx.commit();
        StockProfileExample.openPage("C1", "01", "5", am);
        return am;
    }

    static List<Object> values(RowSet rows, String attribute) {
        List<Object> values = new ArrayList<>();
        for (Row row : rows.getAllRowsInRange()) {
            values.add(row.getAttribute(attribute));
        }
        return values;
    }
}
