/*
 * Extends the ADF ViewObject contract with one method that returns a status string for a given
 * row.
 */
package tordeza.model.view.common;

import oracle.jbo.Row;
import oracle.jbo.ViewObject;

public interface MmStkTakePrfVO extends ViewObject {
    String getRowStatus(Row row);
}
