// Stand-in for Oracle's ADF Business Components runtime: the rows of a query.
package oracle.jbo;

public interface RowSet {
    Row[] getAllRowsInRange();
}
