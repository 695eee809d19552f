// Stand-in for Oracle's ADF Business Components runtime: a row of a view object.
package oracle.jbo;

public interface Row {
    Object getAttribute(String name);

    void setAttribute(String name, Object value);

    void remove();
}
