// Stand-in for Oracle's ADF Business Components runtime: an entity object, one row of its table,
// which the commit posts by its state.
package oracle.jbo.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import oracle.jbo.domain.Timestamp;

import org.w3c.dom.Element;

public class EntityImpl {
    public static final byte STATUS_UNMODIFIED = 0;
    public static final byte STATUS_NEW = 1;
    public static final byte STATUS_MODIFIED = 2;
    public static final byte STATUS_DELETED = 3;
    Element def;
    Object[] values;
    byte state;

    static EntityImpl create(Element def, Object[] values, byte state) {
        EntityImpl e = (EntityImpl) ApplicationModuleImpl.instantiate(def.getAttribute("RowClass"), EntityImpl.class);
        e.def = def;
        e.values = values;
        e.state = state;
        return e;
    }

    public byte getEntityState() {
        return state;
    }

    void post(Connection conn) throws SQLException {
        List<Element> attrs = ApplicationModuleImpl.children(def, "Attribute");
        List<String> columns = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        List<Object> params = new ArrayList<>();
        List<Object> keyValues = new ArrayList<>();
        for (int i = 0; i < attrs.size(); i++) {
            String column = attrs.get(i).getAttribute("ColumnName");
            Object value = values[i] instanceof Timestamp ? ((Timestamp) values[i]).timestampValue() : values[i];
            columns.add(column);
            params.add(value);
            if ("true".equals(attrs.get(i).getAttribute("PrimaryKey"))) {
                keys.add(column + " = ?");
                keyValues.add(value);
            }
        }
        String table = def.getAttribute("DBObjectName");
        String where = " WHERE " + String.join(" AND ", keys);
        String sql;
        if (state == STATUS_NEW) {
            sql = "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES ("
                  + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        } else if (state == STATUS_MODIFIED) {
            // Every column, keys included, goes into the SET list whether or not it changed,
            // unlike ADF, which by default updates only the changed attributes.
            sql = "UPDATE " + table + " SET " + String.join(" = ?, ", columns) + " = ?" + where;
            params.addAll(keyValues);
        } else {
            sql = "DELETE FROM " + table + where;
            params = keyValues;
        }
        try (PreparedStatement st = conn.prepareStatement(sql)) {
            for (int i = 0; i < params.size(); i++) {
                st.setObject(i + 1, params.get(i));
            }
            st.executeUpdate();
        }
    }

    boolean hasKey(Object[] row) {
        List<Element> attrs = ApplicationModuleImpl.children(def, "Attribute");
        for (int i = 0; i < attrs.size(); i++) {
            if ("true".equals(attrs.get(i).getAttribute("PrimaryKey")) && !Objects.equals(values[i], row[i])) {
                return false;
            }
        }
        return true;
    }
}
