// Stand-in for Oracle's ADF Business Components runtime: an application module's client interface.
package oracle.jbo;

public interface ApplicationModule {
}
