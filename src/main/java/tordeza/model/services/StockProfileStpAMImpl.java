/*
 * Application module that works on three instances of one view object type. It narrows or resets
 * their queries through named where-clause parameters, keeps one row flagged as default and asks a
 * database function about the current row. Bind values come from the current row of MmStkTakePrf1
 * or from page-flow scope through resolvEl1. They are set after the view criteria is applied and
 * take effect only when executeQuery runs, while database calls go through callStoredFunction on
 * the module's transaction.
 */
package tordeza.model.services;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.RowQualifier;
import oracle.jbo.server.ViewObjectImpl;

import tordeza.model.services.common.StockProfileStpAM;
import tordeza.model.view.MmStkTakePrfVOImpl;

public class StockProfileStpAMImpl extends ApplicationModuleImpl implements StockProfileStpAM {
    public MmStkTakePrfVOImpl getMmStkTakePrf1() {
        return (MmStkTakePrfVOImpl) findViewObject("MmStkTakePrf1");
    }

    /**
     * This is the default constructor (do not remove).
     */
    public StockProfileStpAMImpl() {
    }

    /**
     * Expects a current row in MmStkTakePrf1 with non-null CldId, SlocId and OrgId, and SlocId
     * must parse as an int. The rows already in MmStkTakePrf3 are filtered in memory for the same
     * three keys with PrfDflt 'Y', and the match count decides the result: 0 gives "N" and 1 gives
     * "Y".
     */
    public String prfdflt() {
        String flag = "N";
        ViewObjectImpl vo = this.getMmStkTakePrf1();
        ViewObjectImpl vonew = this.getMmStkTakePrf3();
        Row currR = vo.getCurrentRow();
        String cldId = currR.getAttribute("CldId").toString();
        int slocId = Integer.parseInt(currR.getAttribute("SlocId").toString());
        String orgId = currR.getAttribute("OrgId").toString();
        RowQualifier rowQualifier = new RowQualifier(vonew);
        String def = "Y";
        rowQualifier.setWhereClause("CldId='" + cldId + "' AND SlocId= " + slocId + " AND OrgId='" + orgId +
                                    "' and PrfDflt = '" + def + "' ");
        Row[] filteredRows = vonew.getFilteredRows(rowQualifier);
        if (filteredRows.length == 0) {
            flag = "N";
        } else if (filteredRows.length == 1) {
            flag = "Y";
        } else if (filteredRows.length > 1) {
            // With two or more matches, each matched row other than the current one is set to "N";
            // for example, three 'Y' rows end with only the current row flagged, and "Y" is
            // returned.
            for (Row r : filteredRows) {
                if (r != currR) {
                    r.setAttribute("PrfDflt", "N");
                } else {
                    r.setAttribute("PrfDflt", "Y");
                }
            }
            // Set again after the loop so the current row ends up flagged even when it is not one
            // of the filtered rows.
            currR.setAttribute("PrfDflt", "Y");
            flag = "Y";
        }
        return flag;
    }

    /**
     * Evaluates an EL expression such as "#{pageFlowScope.GLBL_APP_USR_ORG}" against the current
     * FacesContext and returns its value as text; it needs an active Faces request, and a null
     * value makes toString throw.
     */
    public String resolvEl1(String data) {
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        ValueExpression valueExp = elFactory.createValueExpression(elContext,
                                                                   data,
                                                                   Object.class);
        return valueExp.getValue(elContext).toString();
    }

    public void searchCriteria(String prfName) {
        ViewObjectImpl prfVo = this.getMmStkTakePrf1();
        // The criteria is applied before the bind variable is set, and executeQuery re-runs the
        // query so the new filter takes effect.
        ViewCriteria vc = prfVo.getViewCriteria("MmStkTakePrfVOCriteria1");
        prfVo.applyViewCriteria(vc);
        prfVo.setNamedWhereClauseParam("nameBindVar", prfName);
        prfVo.executeQuery();
    }

    /**
     * Clears nameBindVar and re-queries both MmStkTakePrf1 and MmStkTakePrf2, undoing a name
     * filter; any view criteria already applied stays in place.
     */
    public void resetAction() {
        ViewObject prfVo = this.getMmStkTakePrf1();
        prfVo.setNamedWhereClauseParam("nameBindVar", null);
        prfVo.executeQuery();
        ViewObject prf2Vo = this.getMmStkTakePrf2();
        prf2Vo.setNamedWhereClauseParam("nameBindVar", null);
        prf2Vo.executeQuery();
    }

    public void stkPrfCriteria() {
        String cldid = resolvEl1("#{pageFlowScope.GLBL_APP_CLD_ID}");
        String orgid =
            resolvEl1("#{pageFlowScope.GLBL_APP_USR_ORG}");
        // GLBL_APP_SERV_LOC must resolve to an integer string, otherwise parseInt throws
        // NumberFormatException; the three values are bound by name, so their order before
        // executeQuery does not matter.
        Integer slocid =
            Integer.parseInt(resolvEl1("#{pageFlowScope.GLBL_APP_SERV_LOC}"));
        ViewObjectImpl vo = this.getMmStkTakePrf1();
        ViewCriteria vc = vo.getViewCriteria("MmStkTakePrfVOCriteria2");
        vo.applyViewCriteria(vc);
        vo.setNamedWhereClauseParam("cldIdBind", cldid);
        vo.setNamedWhereClauseParam("orgIdBind", orgid);
        vo.setNamedWhereClauseParam("slocIdBind", slocid);
        vo.executeQuery();
    }

    /**
     * Returns null when MmStkTakePrf1 has no current row; otherwise returns the VARCHAR the
     * database function gives for that row's four key values.
     */
    public String isStkDeletable() {
        Row currRow = this.getMmStkTakePrf1().getCurrentRow();
        String isStkOutput = null;
        if (currRow != null) {
            String cldId = currRow.getAttribute("CldId").toString();
            String orgId = currRow.getAttribute("OrgId").toString();
            Integer slocId =
                Integer.parseInt(currRow.getAttribute("SlocId").toString());
            String prfId = currRow.getAttribute("PrfId").toString();
            // Bind values are positional: cldId, slocId, orgId and prfId fill the four ?
            // placeholders in that order.
            isStkOutput =
                    (String)callStoredFunction(Types.VARCHAR, "MM_IS_STK_TAKE_PRF_DELETABLE(?,?,?,?)",
                                               new Object[] { cldId, slocId, orgId, prfId });
        }
        return isStkOutput;
    }

    /**
     * Container's getter for MmStkTakePrf2.
     * @return MmStkTakePrf2
     */
    public MmStkTakePrfVOImpl getMmStkTakePrf2() {
        return (MmStkTakePrfVOImpl) findViewObject("MmStkTakePrf2");
    }

    /**
     * Container's getter for MmStkTakePrf3.
     * @return MmStkTakePrf3
     */
    public MmStkTakePrfVOImpl getMmStkTakePrf3() {
        return (MmStkTakePrfVOImpl) findViewObject("MmStkTakePrf3");
    }
    /**
     * Wraps stmt in an anonymous block, so "F(?,?)" becomes "begin ? := F(?,?);end;": placeholder
     * 1 is the function result registered with sqlReturnType, and bindVars[z] goes to placeholder
     * z+2. A SQLException is rethrown as JboException, and the statement is closed in the finally
     * block even after the return.
     */
    protected Object callStoredFunction(int sqlReturnType, String stmt,
                                        Object[] bindVars) {
        CallableStatement st = null;
        // Get the transaction object, to create CallableStatement

        try {
            // Create a CallableStatement
            st =
                    getDBTransaction().createCallableStatement("begin ? := " + stmt + ";end;",
                                                               0);
            st.registerOutParameter(1, sqlReturnType);
            // Set the binding parameters
            if (bindVars != null) {
                for (int z = 0; z < bindVars.length; z++) {
                    st.setObject(z + 2, bindVars[z]);
                }
            }
            // execute and retrieve the result
            st.executeUpdate();
            return st.getObject(1);
        } catch (SQLException e) {
            throw new JboException(e);
        } finally {
            // close the callable statement
            if (st != null) {
                try {
                    // A failure while closing is swallowed so it cannot replace the returned
                    // result or the exception already in flight.
                    st.close();
                } catch (SQLException e) {
                }
            }
        }
    }
}
