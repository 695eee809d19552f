// Stand-in for Oracle's ADF Business Components runtime: a view object's client interface.
package oracle.jbo;

public interface ViewObject extends RowSet {
    void setNamedWhereClauseParam(String name, Object value);

    void executeQuery();
}
