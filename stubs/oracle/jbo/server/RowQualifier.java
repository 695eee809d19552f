// Stand-in for Oracle's ADF Business Components runtime: a where clause of "Attr = 'text'" or
// "Attr = number" terms joined by AND, matched in memory against the rows a row set holds.
package oracle.jbo.server;

import oracle.jbo.Row;

public class RowQualifier {
    private String whereClause;

    public RowQualifier(ViewObjectImpl vo) {
    }

    public void setWhereClause(String whereClause) {
        this.whereClause = whereClause;
    }

    boolean matches(Row row) {
        for (String term : whereClause.trim().split("(?i)\\s+and\\s+")) {
            String[] parts = term.split("=", 2);
            String value = parts[1].trim().replaceAll("^'|'$", "");
            if (!value.equals(String.valueOf(row.getAttribute(parts[0].trim())))) {
                return false;
            }
        }
        return true;
    }
}
