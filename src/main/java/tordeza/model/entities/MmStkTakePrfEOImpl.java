package tordeza.model.entities;

import oracle.jbo.server.EntityImpl;

/**
 * Entity object behind the rows of MmStkTakePrfVO: one stock take profile of MM_STK_TAKE_PRF.
 */
public class MmStkTakePrfEOImpl extends EntityImpl {
    /**
     * This is the default constructor (do not remove).
     */
    public MmStkTakePrfEOImpl() {
    }
}
