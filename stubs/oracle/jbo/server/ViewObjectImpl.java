// Stand-in for Oracle's ADF Business Components runtime: a view object instance. Its query selects
// the columns of its entity (or, with no entity, its attributes' AliasName from its FromList), with
// the applied view criteria as the WHERE clause; rows are fetched on first access after executeQuery.
package oracle.jbo.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import oracle.jbo.JboException;
import oracle.jbo.Row;
import oracle.jbo.ViewCriteria;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Timestamp;

import org.w3c.dom.Element;

public class ViewObjectImpl implements ViewObject {
    ApplicationModuleImpl am;
    Element def;
    Element entityDef;
    AttributeDefImpl[] attrs;
    private final VariableValueManager variables = new VariableValueManager();
    /** The view accessors' view objects, made once per instance. */
    final Map<String, ViewObjectImpl> accessors = new HashMap<>();
    private ViewCriteria applied;
    List<ViewRowImpl> rows;
    ViewRowImpl current;

    static ViewObjectImpl create(ApplicationModuleImpl am, String defName) {
        Element def = ApplicationModuleImpl.definition(defName);
        ViewObjectImpl vo = (ViewObjectImpl) ApplicationModuleImpl.instantiate(def.getAttribute("ComponentClass"),
                                                                             ViewObjectImpl.class);
        vo.am = am;
        vo.def = def;
        for (Element usage : ApplicationModuleImpl.children(def, "EntityUsage")) {
            vo.entityDef = ApplicationModuleImpl.definition(usage.getAttribute("Entity"));
        }
        List<AttributeDefImpl> attrs = new ArrayList<>();
        for (Element attr : ApplicationModuleImpl.children(def, "ViewAttribute")) {
            attrs.add(new AttributeDefImpl(attr, vo.entityDef));
        }
        for (Element accessor : ApplicationModuleImpl.children(def, "ViewAccessor")) {
            attrs.add(new AttributeDefImpl(accessor, null));
        }
        vo.attrs = attrs.toArray(new AttributeDefImpl[0]);
        for (Element variable : ApplicationModuleImpl.children(def, "Variable")) {
            vo.variables.values.put(variable.getAttribute("Name"), null);
        }
        return vo;
    }

    int index(String name) {
        for (int i = 0; i < attrs.length; i++) {
            if (attrs[i].name.equals(name)) {
                return i;
            }
        }
        throw new JboException("No attribute " + name + " in " + def.getAttribute("Name"));
    }

    protected VariableValueManager ensureVariableManager() {
        return variables;
    }

    public void setNamedWhereClauseParam(String name, Object value) {
        variables.setVariableValue(name, value);
    }

    public ViewCriteria getViewCriteria(String name) {
        for (Element criteria : ApplicationModuleImpl.children(def, "ViewCriteria")) {
            if (criteria.getAttribute("Name").equals(name)) {
                return new ViewCriteria(criteria);
            }
        }
        return null;
    }

    public void applyViewCriteria(ViewCriteria criteria) {
        applied = criteria;
    }

    /**
     * Only drops the fetched rows here, unlike ADF, which runs the query at once; the SELECT runs
     * on the next call that reads rows, with the bind values and applied criteria as they are
     * then.
     */
    public void executeQuery() {
        rows = null;
    }

    List<ViewRowImpl> rows() {
        if (rows != null) {
            return rows;
        }
        List<String> columns = new ArrayList<>();
        if (entityDef != null) {
            for (Element attr : ApplicationModuleImpl.children(entityDef, "Attribute")) {
                columns.add(attr.getAttribute("ColumnName"));
            }
        } else {
            for (AttributeDefImpl attr : attrs) {
                columns.add(attr.column);
            }
        }
        StringBuilder sql = new StringBuilder("SELECT " + String.join(", ", columns) + " FROM ");
        sql.append(entityDef != null ? entityDef.getAttribute("DBObjectName") : def.getAttribute("FromList"));
        List<Object> params = new ArrayList<>();
        for (Element item : applied == null ? List.<Element>of()
                            : ApplicationModuleImpl.children(applied.definition, "ViewCriteriaItem")) {
            // A criteria item whose bind variable is null is always left out of the WHERE clause
            // here, whatever the item's own settings.
            Object value = variables.getVariableValue(item.getAttribute("Value").substring(1));
            if (value == null) {
                continue;
            }
            String column = attrs[index(item.getAttribute("ViewAttribute"))].column;
            String param = "?";
            if ("1".equals(item.getAttribute("UpperColumns"))) {
                column = "UPPER(" + column + ")";
                param = "UPPER(?)";
            }
            sql.append(params.isEmpty() ? " WHERE " : " AND ").append(column)
               .append("STARTSWITH".equals(item.getAttribute("Operator")) ? " LIKE " + param + " || '%'" : " = " + param);
            params.add(value);
        }
        if (def.hasAttribute("OrderBy")) {
            sql.append(" ORDER BY ").append(def.getAttribute("OrderBy"));
        }
        rows = new ArrayList<>();
        try (PreparedStatement st = am.getDBTransaction().conn.prepareStatement(sql.toString())) {
            for (int i = 0; i < params.size(); i++) {
                st.setObject(i + 1, params.get(i));
            }
            ResultSet rs = st.executeQuery();
            while (rs.next()) {
                Object[] values = new Object[columns.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = rs.getObject(i + 1);
                    values[i] = value instanceof java.sql.Timestamp ? new Timestamp((java.sql.Timestamp) value) : value;
                }
                rows.add(entityDef != null ? newRow(am.entity(entityDef, values), new Object[attrs.length])
                         : newRow(null, values));
            }
        } catch (SQLException e) {
            throw new JboException(e);
        }
        current = rows.isEmpty() ? null : rows.get(0);
        return rows;
    }

    ViewRowImpl newRow(EntityImpl entity, Object[] values) {
        ViewRowImpl row = (ViewRowImpl) ApplicationModuleImpl.instantiate(def.getAttribute("RowClass"),
                                                                        ViewRowImpl.class);
        row.vo = this;
        row.entity = entity;
        row.values = values;
        return row;
    }

    public Row createRow() {
        Object[] values = new Object[ApplicationModuleImpl.children(entityDef, "Attribute").size()];
        return newRow(EntityImpl.create(entityDef, values, EntityImpl.STATUS_NEW), new Object[attrs.length]);
    }

    /**
     * The row goes first and becomes the current row; the module's other instances of the entity
     * that have fetched rows get a row of it too.
     */
    public void insertRow(Row row) {
        ViewRowImpl r = (ViewRowImpl) row;
        am.entities.computeIfAbsent(entityDef, d -> new ArrayList<>()).add(r.entity);
        // The row always goes in at index 0 here, after any pending fetch has run, unlike ADF,
        // which inserts it before the current row.
        rows().add(0, r);
        current = r;
        for (ViewObjectImpl vo : am.viewObjects.values()) {
            if (vo != this && vo.rows != null && vo.entityDef == entityDef) {
                vo.rows.add(vo.newRow(r.entity, new Object[vo.attrs.length]));
            }
        }
    }

    public Row[] getAllRowsInRange() {
        return rows().toArray(new Row[0]);
    }

    public Row getCurrentRow() {
        rows();
        return current;
    }

    public Row[] getFilteredRows(String attrName, Object value) {
        return rows().stream().filter(r -> Objects.equals(r.getAttribute(attrName), value)).toArray(Row[]::new);
    }

    public Row[] getFilteredRows(RowQualifier qualifier) {
        return rows().stream().filter(qualifier::matches).toArray(Row[]::new);
    }
}
