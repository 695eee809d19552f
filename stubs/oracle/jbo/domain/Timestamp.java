// Stand-in for Oracle's ADF Business Components runtime: the domain type of timestamp attributes.
package oracle.jbo.domain;

public class Timestamp {
    private final java.sql.Timestamp value;

    public Timestamp(java.sql.Timestamp value) {
        this.value = value;
    }

    public java.sql.Timestamp timestampValue() {
        return value;
    }
}
