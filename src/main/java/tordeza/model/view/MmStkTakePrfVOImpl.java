package tordeza.model.view;

import oracle.jbo.Row;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewObjectImpl;

import tordeza.model.view.common.MmStkTakePrfVO;

/**
 * View object class behind the MmStkTakePrf1, MmStkTakePrf2 and MmStkTakePrf3 instances. The
 * accessors read and write the same bind variables that the module sets through
 * setNamedWhereClauseParam.
 */
public class MmStkTakePrfVOImpl extends ViewObjectImpl implements MmStkTakePrfVO {
    /**
     * This is the default constructor (do not remove).
     */
    public MmStkTakePrfVOImpl() {
    }

    /**
     * Returns the variable value for nameBindVar.
     * @return variable value for nameBindVar
     */
    public String getnameBindVar() {
        // Returns null after resetAction clears the variable.
        return (String)ensureVariableManager().getVariableValue("nameBindVar");
    }

    /**
     * Sets <code>value</code> as the variable value for nameBindVar.
     * @param value value to bind as nameBindVar
     */
    public void setnameBindVar(String value) {
        ensureVariableManager().setVariableValue("nameBindVar", value);
    }

    /**
     * Returns the variable value for cldIdBind.
     * @return variable value for cldIdBind
     */
    public String getcldIdBind() {
        return (String)ensureVariableManager().getVariableValue("cldIdBind");
    }

    /**
     * Sets <code>value</code> as the variable value for cldIdBind.
     * @param value value to bind as cldIdBind
     */
    public void setcldIdBind(String value) {
        ensureVariableManager().setVariableValue("cldIdBind", value);
    }

    /**
     * Returns the variable value for slocIdBind.
     * @return variable value for slocIdBind
     */
    public Integer getslocIdBind() {
        // Throws ClassCastException unless the stored value is an Integer. stkPrfCriteria always
        // binds an Integer here.
        return (Integer)ensureVariableManager().getVariableValue("slocIdBind");
    }

    /**
     * Sets <code>value</code> as the variable value for slocIdBind.
     * @param value value to bind as slocIdBind
     */
    public void setslocIdBind(Integer value) {
        ensureVariableManager().setVariableValue("slocIdBind", value);
    }

    /**
     * Returns the variable value for orgIdBind.
     * @return variable value for orgIdBind
     */
    public String getorgIdBind() {
        return (String)ensureVariableManager().getVariableValue("orgIdBind");
    }

    /**
     * Sets <code>value</code> as the variable value for orgIdBind.
     * @param value value to bind as orgIdBind
     */
    public void setorgIdBind(String value) {
        ensureVariableManager().setVariableValue("orgIdBind", value);
    }

    /**
     * Returns the state of the row's entity by name: "New", "Modified", "Deleted" or "Unmodified".
     * @param row a row of this view object
     * @return the row status
     */
    public String getRowStatus(Row row) {
        switch (((MmStkTakePrfVORowImpl)row).getMmStkTakePrfEO().getEntityState()) {
        case EntityImpl.STATUS_NEW:
            return "New";
        case EntityImpl.STATUS_MODIFIED:
            return "Modified";
        case EntityImpl.STATUS_DELETED:
            return "Deleted";
        default:
            return "Unmodified";
        }
    }
}
