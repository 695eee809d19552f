package tordeza.example;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.client.Configuration;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

import tordeza.model.services.StockProfileStpAMImpl;
import tordeza.model.view.MmStkTakePrfVOImpl;
import tordeza.model.view.MmStkTakePrfVORowImpl;

/**
 * Start of the stock take profile setup: StockProfileExample CLD_ID ORG_ID SLOC_ID [NAME]. It runs
 * the schema, creates the module and does the ADF Faces page's part: the request's pageFlowScope
 * holds the user's place and the data control hands on the module.
 */
public class StockProfileExample {
    public static void main(String[] args) throws Exception {
        StockProfileStpAMImpl am = createModule();
        openPage(args[0], args[1], args[2], am);
        am.stkPrfCriteria();
        if (args.length > 3) {
            am.searchCriteria(args[3]);
        }
        MmStkTakePrfVOImpl vo = am.getMmStkTakePrf1();
        for (Row r : vo.getAllRowsInRange()) {
            MmStkTakePrfVORowImpl row = (MmStkTakePrfVORowImpl) r;
            System.out.println(row.getPrfId() + " | " + row.getPrfNm() + " | " + row.getPrfDflt() + " | " +
                               row.getAttribute("Months_Trans") + " | " + vo.getRowStatus(row));
        }
        if (vo.getCurrentRow() != null) {
            System.out.println("prfdflt: " + am.prfdflt());
        }
        System.out.println("isStkDeletable: " + am.isStkDeletable());
    }

    /** Runs db/schema.sql and creates the module, as the page's data control does. */
    public static StockProfileStpAMImpl createModule() throws Exception {
        StockProfileStpAMImpl am = (StockProfileStpAMImpl) Configuration.createRootApplicationModule(
            "tordeza.model.services.StockProfileStpAM", "StockProfileStpAMLocal");
        try (InputStream in = StockProfileExample.class.getResourceAsStream("/db/schema.sql")) {
            am.getDBTransaction().createPreparedStatement(new String(in.readAllBytes(), StandardCharsets.UTF_8), 0)
              .execute();
        }
        am.getDBTransaction().commit();
        return am;
    }

    /** The host's part: a faces request whose pageFlowScope and data control the module reads. */
    public static void openPage(String cldId, String orgId, String slocId, Object dataProvider) {
        Map<String, Object> pageFlowScope = new HashMap<>();
        pageFlowScope.put("GLBL_APP_CLD_ID", cldId);
        pageFlowScope.put("GLBL_APP_USR_ORG", orgId);
        pageFlowScope.put("GLBL_APP_SERV_LOC", slocId);
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setAttribute("pageFlowScope", pageFlowScope);
        request.setAttribute("data", Map.of("StockProfileStpAMDataControl", Map.of("dataProvider", dataProvider)));
        new MockFacesContext22(new MockExternalContext22(new MockServletContext(), request,
                                                         new MockHttpServletResponse()))
            .setApplication(new MockApplication22());
    }
}
