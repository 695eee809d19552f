// Stand-in for Oracle's ADF Business Components runtime: an entity object, one row of its table.
package oracle.jbo.server;

import java.util.List;
import java.util.Objects;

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
