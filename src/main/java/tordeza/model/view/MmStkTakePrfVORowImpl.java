package tordeza.model.view;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

import oracle.jbo.Row;
import oracle.jbo.RowSet;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.ViewRowImpl;

import tordeza.model.entities.MmStkTakePrfEOImpl;
import tordeza.model.services.StockProfileStpAMImpl;

public class MmStkTakePrfVORowImpl extends ViewRowImpl {
    public static final int ENTITY_MMSTKTAKEPRFEO = 0;

    /**
     * This is the default constructor.
     */
    public MmStkTakePrfVORowImpl() {
    }

    /**
     * Gets the entity object with name MmStkTakePrfEO in this Row.
     * @return the MmStkTakePrfEO
     */
    public MmStkTakePrfEOImpl getMmStkTakePrfEO() {
        // Index 0 is the only entity usage in this row, and all persisted attributes come from
        // MmStkTakePrfEO.
        return (MmStkTakePrfEOImpl)getEntity(ENTITY_MMSTKTAKEPRFEO);
    }

    /**
     * Gets the attribute value for CldId using the alias name CldId.
     * @return the cloud id for use in multi tenancy applications
     */
    public String getCldId() {
        return (String)getAttributeInternal(CLDID);
    }

    /**
     * Sets <code>value</code> as attribute value for CldId using the alias name CldId.
     * @param value value to set the cloud id for use in multi tenancy applications
     */
    public void setCldId(String value) {
        setAttributeInternal(CLDID, value);
    }

    /**
     * Gets the attribute value for MtlSelCrt using the alias name MtlSelCrt.
     * @return the the material selection criteria
     */
    public Integer getMtlSelCrt() {
        return (Integer)getAttributeInternal(MTLSELCRT);
    }

    /**
     * Sets <code>value</code> as attribute value for MtlSelCrt using the alias name MtlSelCrt.
     * @param value value to set the the material selection criteria
     */
    public void setMtlSelCrt(Integer value) {
        setAttributeInternal(MTLSELCRT, value);
    }

    /**
     * Gets the attribute value for OrgId using the alias name OrgId.
     * @return the the organisation id
     */
    public String getOrgId() {
        return (String)getAttributeInternal(ORGID);
    }

    /**
     * Sets <code>value</code> as attribute value for OrgId using the alias name OrgId.
     * @param value value to set the the organisation id
     */
    public void setOrgId(String value) {
        setAttributeInternal(ORGID, value);
    }

    /**
     * Gets the attribute value for PrfDesc using the alias name PrfDesc.
     * @return the unique description per organization
     */
    public String getPrfDesc() {
        return (String)getAttributeInternal(PRFDESC);
    }

    /**
     * Sets <code>value</code> as attribute value for PrfDesc using the alias name PrfDesc.
     * @param value value to set the unique description per organization
     */
    public void setPrfDesc(String value) {
        setAttributeInternal(PRFDESC, value);
    }

    /**
     * Gets the attribute value for PrfDflt using the alias name PrfDflt.
     * @return the default profile for physical inventory
     */
    public String getPrfDflt() {
        return (String)getAttributeInternal(PRFDFLT);
    }

    /**
     * Sets <code>value</code> as attribute value for PrfDflt using the alias name PrfDflt.
     * @param value value to set the default profile for physical inventory
     */
    public void setPrfDflt(String value) {
        setAttributeInternal(PRFDFLT, value);
    }

    /**
     * Gets the attribute value for PrfId using the alias name PrfId.
     * @return the profile
     */
    public String getPrfId() {
        return (String)getAttributeInternal(PRFID);
    }

    /**
     * Sets <code>value</code> as attribute value for PrfId using the alias name PrfId.
     * @param value value to set the profile
     */
    public void setPrfId(String value) {
        setAttributeInternal(PRFID, value);
    }

    /**
     * Gets the attribute value for PrfNm using the alias name PrfNm.
     * @return the unique Profile Name in upper case per Organization ID
     */
    public String getPrfNm() {
        return (String)getAttributeInternal(PRFNM);
    }

    /**
     * Sets <code>value</code> as attribute value for PrfNm using the alias name PrfNm.
     * @param value value to set the unique Profile Name in upper case per Organization ID
     */
    public void setPrfNm(String value) {
        // Every value is stored upper-cased, including values set by attribute name, because
        // setAttrInvokeAccessor routes PrfNm through this setter. For example, "abc" is stored as
        // "ABC". A cleared name stays null.
        setAttributeInternal(PRFNM, value == null ? null : value.toUpperCase());
    }

    /**
     * Gets the attribute value for SlocId using the alias name SlocId.
     * @return the storage location id
     */
    public Integer getSlocId() {
        return (Integer)getAttributeInternal(SLOCID);
    }

    /**
     * Sets <code>value</code> as attribute value for SlocId using the alias name SlocId.
     * @param value value to set the storage location id
     */
    public void setSlocId(Integer value) {
        setAttributeInternal(SLOCID, value);
    }

    /**
     * Gets the attribute value for StkTakeCycle using the alias name StkTakeCycle.
     * @return the stock taking cycle
     */
    public Integer getStkTakeCycle() {
        return (Integer)getAttributeInternal(STKTAKECYCLE);
    }

    /**
     * Sets <code>value</code> as attribute value for StkTakeCycle using the alias name StkTakeCycle.
     * @param value value to set the stock taking cycle
     */
    public void setStkTakeCycle(Integer value) {
        setAttributeInternal(STKTAKECYCLE, value);
    }

    /**
     * Gets the attribute value for StkTakeCycleMnths using the alias name StkTakeCycleMnths.
     * @return the number of months between two stock counts
     */
    public Float getStkTakeCycleMnths() {
        // Returns null when the attribute is unset. getMonths_Trans handles that case by catching
        // the unboxing failure.
        return (Float)getAttributeInternal(STKTAKECYCLEMNTHS);
    }

    /**
     * Sets <code>value</code> as attribute value for StkTakeCycleMnths using the alias name StkTakeCycleMnths.
     * @param value value to set the number of months between two stock counts
     */
    public void setStkTakeCycleMnths(Float value) {
        setAttributeInternal(STKTAKECYCLEMNTHS, value);
    }

    /**
     * Gets the attribute value for UsrIdCreate using the alias name UsrIdCreate.
     * @return the user who created the transaction
     */
    public Integer getUsrIdCreate() {
        return (Integer)getAttributeInternal(USRIDCREATE);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdCreate using the alias name UsrIdCreate.
     * @param value value to set the user who created the transaction
     */
    public void setUsrIdCreate(Integer value) {
        setAttributeInternal(USRIDCREATE, value);
    }

    /**
     * Gets the attribute value for UsrIdCreateDt using the alias name UsrIdCreateDt.
     * @return the date and time the transaction was created
     */
    public Timestamp getUsrIdCreateDt() {
        return (Timestamp)getAttributeInternal(USRIDCREATEDT);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdCreateDt using the alias name UsrIdCreateDt.
     * @param value value to set the date and time the transaction was created
     */
    public void setUsrIdCreateDt(Timestamp value) {
        setAttributeInternal(USRIDCREATEDT, value);
    }

    /**
     * Gets the attribute value for UsrIdMod using the alias name UsrIdMod.
     * @return the user who modified the record
     */
    public Integer getUsrIdMod() {
        return (Integer)getAttributeInternal(USRIDMOD);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdMod using the alias name UsrIdMod.
     * @param value value to set the user who modified the record
     */
    public void setUsrIdMod(Integer value) {
        setAttributeInternal(USRIDMOD, value);
    }

    /**
     * Gets the attribute value for UsrIdModDt using the alias name UsrIdModDt.
     * @return the date and time user who modified the record
     */
    public Timestamp getUsrIdModDt() {
        return (Timestamp)getAttributeInternal(USRIDMODDT);
    }

    /**
     * Sets <code>value</code> as attribute value for UsrIdModDt using the alias name UsrIdModDt.
     * @param value value to set the date and time user who modified the record
     */
    public void setUsrIdModDt(Timestamp value) {
        setAttributeInternal(USRIDMODDT, value);
    }

    //Method to Resolve EL for Retrieving Value from AM DC.
    public Object resolvElDC(String data) {
        // Needs a current FacesContext. Outside a JSF request getCurrentInstance() returns null
        // and this line throws NullPointerException, so Months_Trans can only be computed during a
        // faces request.
        FacesContext fc = FacesContext.getCurrentInstance();
        Application app = fc.getApplication();
        ExpressionFactory elFactory = app.getExpressionFactory();
        ELContext elContext = fc.getELContext();
        // Builds "#{data.<name>.dataProvider}", so the argument must be a data control name in the
        // binding context. For example, "StockProfileStpAMDataControl" yields that control's
        // provider, which getMonths_Trans casts to StockProfileStpAMImpl.
        ValueExpression valueExp =
            elFactory.createValueExpression(elContext, "#{data." + data + ".dataProvider}", Object.class);
        return valueExp.getValue(elContext);
    }

    /**
     * Gets the attribute value for the calculated attribute Months_Trans.
     * @return the Months_Trans
     */
    public String getMonths_Trans() {
        /*
         * To translate StockTakeCycleMonths to Month we are using follwing logic  
         * Get the StockTakeCycleMonths from the current row 
         * Now we filter that on the MmStkTakePrf1 view object to get the corresponding Months based on the value 
         * Finally, compare the value to obtain corresponding months and return that 
         */
        StockProfileStpAMImpl amImpl =
            (StockProfileStpAMImpl)resolvElDC("StockProfileStpAMDataControl");
        float stkTakeCycleMnths = 0;
        int intContext = 0;
        // This is the result when no row matches or the value maps to no code. It is spelled with
        // lowercase "days", unlike the "Days" labels in the switch.
        String strOutMonths = "0 days";
        try {
            // Unboxing a null StkTakeCycleMnths throws NullPointerException. It is caught here, so
            // the local value stays 0 and the method falls through to the stored Months_Trans
            // value.
            stkTakeCycleMnths = getStkTakeCycleMnths();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // Only a positive cycle is translated. Zero, negative or null returns whatever was last
        // stored in Months_Trans. The data control lookup above runs on every call, but the
        // application module is used only inside this branch.
        if (stkTakeCycleMnths > 0) {

            // Takes rows of MmStkTakePrf1 with the same StkTakeCycleMnths value and reads only the
            // first match. With no match, the result stays "0 days".
            Row[] rw =
                amImpl.getMmStkTakePrf1().getFilteredRows("StkTakeCycleMnths",
                                                          stkTakeCycleMnths);
            String strFlatVal;
            if (rw.length > 0) {
                strFlatVal =
                        rw[0].getAttribute("StkTakeCycleMnths").toString();

                // The match is on the string form of the value, so only one-decimal forms such as
                // "6.0" or "0.5" are recognised. A value like 4.0 leaves intContext at 0, no case
                // applies, and the default "0 days" is returned.
                if (strFlatVal.equals("12.0")) {
                    intContext = 12;
                }
                if (strFlatVal.equals("6.0")) {
                    intContext = 6;
                }
                if (strFlatVal.equals("3.0")) {
                    intContext = 3;
                }
                if (strFlatVal.equals("2.0")) {
                    intContext = 2;
                }
                if (strFlatVal.equals("1.0")) {
                    intContext = 1;
                }
                // Half a month is coded as 15 so the switch can label it "15 Days". These codes
                // are switch keys, not month counts.
                if (strFlatVal.equals("0.5")) {
                    intContext = 15;
                }
                if (strFlatVal.equals("0.0")) {
                    intContext = 123;
                }
                // For example, a cycle of 6 gives the string "6.0", code 6 and the label "6
                // Months".
                switch (intContext) {
                case 1:
                    strOutMonths = "1 Month";
                    break;
                case 2:
                    strOutMonths = "2 Months";
                    break;
                case 3:
                    strOutMonths = "3 Months";
                    break;
                case 6:
                    strOutMonths = "6 Months";
                    break;
                case 12:
                    strOutMonths = "12 Months";
                    break;
                case 15:
                    strOutMonths = "15 Days";
                    break;
                case 123: // if flat value is 0 then return 0 Days
                    strOutMonths = "0 Days";
                    break;
                }
            }
        } else
            return (String)getAttributeInternal(MONTHS_TRANS);
        return strOutMonths;
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute Months_Trans.
     * @param value the Months_Trans to set
     */
    public void setMonths_Trans(String value) {
        setAttributeInternal(MONTHS_TRANS, value);
    }

    /**
     * Gets the attribute value for the calculated attribute prfNmTrans.
     * @return the prfNmTrans
     */
    public String getprfNmTrans() {
        return (String)getAttributeInternal(PRFNMTRANS);
    }

    /**
     * Sets <code>value</code> as the attribute value for the calculated attribute prfNmTrans.
     * @param value the prfNmTrans to set
     */
    public void setprfNmTrans(String value) {
        setAttributeInternal(PRFNMTRANS, value);
    }


    /**
     * Gets the view accessor <code>RowSet</code> MaterialSelectCrtVO1.
     */
    public RowSet getMaterialSelectCrtVO1() {
        return (RowSet)getAttributeInternal(MATERIALSELECTCRTVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> stockTakeCycleVO1.
     */
    public RowSet getstockTakeCycleVO1() {
        return (RowSet)getAttributeInternal(STOCKTAKECYCLEVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> ProfileDefaultVO1.
     */
    public RowSet getProfileDefaultVO1() {
        return (RowSet)getAttributeInternal(PROFILEDEFAULTVO1);
    }

    /**
     * Gets the view accessor <code>RowSet</code> MmStkTakePrfVO1.
     */
    public RowSet getMmStkTakePrfVO1() {
        return (RowSet)getAttributeInternal(MMSTKTAKEPRFVO1);
    }

    /**
     * getAttrInvokeAccessor: invokes the getter for the attribute at the given index.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        // Indexes from firstIndex up to, but not including, count are dispatched to AttributesEnum
        // by position. Any other index goes to the superclass.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            return AttributesEnum.staticValues()[index -
                                                 AttributesEnum.firstIndex()].get(this);
        }
        return super.getAttrInvokeAccessor(index, attrDef);
    }

    /**
     * setAttrInvokeAccessor: invokes the setter for the attribute at the given index.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        // Setting by index runs the typed setters, so rules such as upper-casing PrfNm also apply
        // to values set by name.
        if ((index >= AttributesEnum.firstIndex()) &&
            (index < AttributesEnum.count())) {
            AttributesEnum.staticValues()[index -
                                          AttributesEnum.firstIndex()].put(this,  value);
            return;
        }
        super.setAttrInvokeAccessor(index, value, attrDef);
    }

    /**
     * These indexes are fixed when the class initialises, from the enum order. Every typed getter
     * and setter reads and writes through them.
     */
    public static final int CLDID = AttributesEnum.CldId.index();
    public static final int MTLSELCRT = AttributesEnum.MtlSelCrt.index();
    public static final int ORGID = AttributesEnum.OrgId.index();
    public static final int PRFDESC = AttributesEnum.PrfDesc.index();
    public static final int PRFDFLT = AttributesEnum.PrfDflt.index();
    public static final int PRFID = AttributesEnum.PrfId.index();
    public static final int PRFNM = AttributesEnum.PrfNm.index();
    public static final int SLOCID = AttributesEnum.SlocId.index();
    public static final int STKTAKECYCLE = AttributesEnum.StkTakeCycle.index();
    public static final int STKTAKECYCLEMNTHS =
        AttributesEnum.StkTakeCycleMnths.index();
    public static final int USRIDCREATE = AttributesEnum.UsrIdCreate.index();
    public static final int USRIDCREATEDT =
        AttributesEnum.UsrIdCreateDt.index();
    public static final int USRIDMOD = AttributesEnum.UsrIdMod.index();
    public static final int USRIDMODDT = AttributesEnum.UsrIdModDt.index();
    public static final int MONTHS_TRANS = AttributesEnum.Months_Trans.index();
    public static final int PRFNMTRANS = AttributesEnum.prfNmTrans.index();
    public static final int MATERIALSELECTCRTVO1 =
        AttributesEnum.MaterialSelectCrtVO1.index();
    public static final int STOCKTAKECYCLEVO1 =
        AttributesEnum.stockTakeCycleVO1.index();
    public static final int PROFILEDEFAULTVO1 =
        AttributesEnum.ProfileDefaultVO1.index();
    public static final int MMSTKTAKEPRFVO1 =
        AttributesEnum.MmStkTakePrfVO1.index();

    /**
     * AttributesEnum: enum for identifying attributes and accessors.
     */
    public enum AttributesEnum {
        CldId {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getCldId();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setCldId((String)value);
            }
        },
        MtlSelCrt {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getMtlSelCrt();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setMtlSelCrt((Integer)value);
            }
        },
        OrgId {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getOrgId();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setOrgId((String)value);
            }
        },
        PrfDesc {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getPrfDesc();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setPrfDesc((String)value);
            }
        },
        PrfDflt {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getPrfDflt();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setPrfDflt((String)value);
            }
        },
        PrfId {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getPrfId();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setPrfId((String)value);
            }
        },
        PrfNm {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getPrfNm();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setPrfNm((String)value);
            }
        },
        SlocId {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getSlocId();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setSlocId((Integer)value);
            }
        },
        StkTakeCycle {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getStkTakeCycle();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setStkTakeCycle((Integer)value);
            }
        },
        StkTakeCycleMnths {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getStkTakeCycleMnths();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setStkTakeCycleMnths((Float)value);
            }
        },
        UsrIdCreate {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getUsrIdCreate();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setUsrIdCreate((Integer)value);
            }
        },
        UsrIdCreateDt {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getUsrIdCreateDt();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setUsrIdCreateDt((Timestamp)value);
            }
        },
        UsrIdMod {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getUsrIdMod();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setUsrIdMod((Integer)value);
            }
        },
        UsrIdModDt {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getUsrIdModDt();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setUsrIdModDt((Timestamp)value);
            }
        },
        Months_Trans {
            public Object get(MmStkTakePrfVORowImpl obj) {
                // Reading Months_Trans by name recomputes it through getMonths_Trans every time,
                // including the EL lookup and the row filter.
                return obj.getMonths_Trans();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setMonths_Trans((String)value);
            }
        },
        prfNmTrans {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getprfNmTrans();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setprfNmTrans((String)value);
            }
        },
        MaterialSelectCrtVO1 {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getMaterialSelectCrtVO1();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                // View accessors have no typed setter, so the value is stored directly under this
                // constant's index.
                obj.setAttributeInternal(index(), value);
            }
        },
        stockTakeCycleVO1 {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getstockTakeCycleVO1();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        ProfileDefaultVO1 {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getProfileDefaultVO1();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        },
        MmStkTakePrfVO1 {
            public Object get(MmStkTakePrfVORowImpl obj) {
                return obj.getMmStkTakePrfVO1();
            }

            public void put(MmStkTakePrfVORowImpl obj, Object value) {
                obj.setAttributeInternal(index(), value);
            }
        };

        public abstract Object get(MmStkTakePrfVORowImpl object);

        /**
         * Implementations cast the value to the attribute's type, and a value of any other type
         * throws ClassCastException.
         */
        public abstract void put(MmStkTakePrfVORowImpl object, Object value);

        /**
         * The index is firstIndex plus the constant's position. The enum constants must therefore
         * stay in the same order as the view's attributes, since inserting or moving one shifts
         * the index of every constant after it.
         */
        public int index() {
            return AttributesEnum.firstIndex() + ordinal();
        }

        public static int firstIndex() {
            return firstIndex;
        }

        /**
         * This is one past the last index. With firstIndex 0 and 20 constants, the handled range
         * is 0 to 19.
         */
        public static int count() {
            return AttributesEnum.firstIndex() + AttributesEnum.staticValues().length;
        }

        public static AttributesEnum[] staticValues() {
            // values() returns a new array on each call, so the array is created once on first use
            // and reused.
            if (vals == null) {
                vals = AttributesEnum.values();
            }
            return vals;
        }

        private static AttributesEnum[] vals = null;
        /**
         * Zero means the first constant, CldId, maps to attribute index 0.
         */
        private static int firstIndex = 0;
    }
}
