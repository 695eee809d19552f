/*
 * Checks the two filters on the profile list: a name search, and the limit to the user's place
 * that stkPrfCriteria applies from the page's client, org and location. It also checks that
 * resetAction drops the name filter but keeps the place limit.
 */
package tordeza.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import tordeza.example.StockProfileExample;
import tordeza.model.services.StockProfileStpAMImpl;

class SearchTest extends ModuleTest {
    StockProfileStpAMImpl am;

    @BeforeEach
    void profiles() throws Exception {
        am = module(new Object[] { "C1", "01", 5, "P1", "CYCLE A", "Y", 6f },
                    new Object[] { "C1", "01", 5, "P2", "CYCLE B", "N", 3f },
                    new Object[] { "C1", "01", 5, "P3", "WEEKLY", "N", 1f },
                    new Object[] { "C2", "01", 5, "P4", "CYCLE C", "Y", 1f },
                    new Object[] { "C1", "02", 5, "P5", "ORG TWO", "Y", 1f },
                    new Object[] { "C1", "01", 6, "P6", "LOC SIX", "Y", 1f });
    }

    @Test
    void searchesByNameWithinThePlace() {
        // With no place limit yet, the lower-case text also finds CYCLE C of client C2. WEEKLY,
        // which lacks the text, is left out.
        am.searchCriteria("cy");
        assertEquals(List.of("CYCLE A", "CYCLE B", "CYCLE C"), values(am.getMmStkTakePrf1(), "PrfNm"));
        am.stkPrfCriteria();
        am.searchCriteria("cy");
        // Once the limit is on, the same search keeps only CYCLE A and CYCLE B of C1/01/5.
        assertEquals(List.of("CYCLE A", "CYCLE B"), values(am.getMmStkTakePrf1(), "PrfNm"));
    }

    @Test
    void resetBringsBackThePlace() {
        am.stkPrfCriteria();
        am.searchCriteria("cycle b");
        // The reset clears nameBindVar on both the first and second profile views. The list falls
        // back to all three profiles of the place.
        am.resetAction();
        assertEquals(List.of("CYCLE A", "CYCLE B", "WEEKLY"), values(am.getMmStkTakePrf1(), "PrfNm"));
        assertNull(am.getMmStkTakePrf1().getnameBindVar());
        assertNull(am.getMmStkTakePrf2().getnameBindVar());
    }

    @Test
    void limitsToTheUsersPlace() {
        am.stkPrfCriteria();
        assertEquals(List.of("CYCLE A", "CYCLE B", "WEEKLY"), values(am.getMmStkTakePrf1(), "PrfNm"));
        StockProfileExample.openPage("C1", "01", "X", am);
        // The location id is read from pageFlowScope as text and must parse as a number. X makes
        // stkPrfCriteria throw NumberFormatException.
        assertThrows(NumberFormatException.class, am::stkPrfCriteria);
    }
}
