// Stand-in for Oracle's ADF Business Components runtime: the unchecked exception of the framework.
package oracle.jbo;

public class JboException extends RuntimeException {
    public JboException(String message) {
        super(message);
    }

    public JboException(Throwable cause) {
        super(cause);
    }
}
