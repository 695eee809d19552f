/*
 * Checks that a stored function call which fails in the database, here because no function of that
 * name exists, reaches the caller as a JboException. The SQLException from the driver is kept as
 * its cause.
 */
package tordeza.model.services;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.SQLException;
import java.sql.Types;

import oracle.jbo.JboException;

import org.junit.jupiter.api.Test;

import tordeza.example.StockProfileExample;

class StoredFunctionTest {
    @Test
    void databaseErrorComesBackAsJboException() throws Exception {
        StockProfileStpAMImpl am = StockProfileExample.createModule();
        JboException e = assertThrows(JboException.class,
                                      () -> am.callStoredFunction(Types.VARCHAR, "MM_NO_SUCH_FUNCTION(?)",
                                                                  new Object[] { "P1" }));
        assertInstanceOf(SQLException.class, e.getCause());
    }
}
