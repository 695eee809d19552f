// Stand-in for Oracle's ADF Business Components runtime: a view row. Entity attributes live in the
// shared entity object; the others, and the view accessors' row sets, in the row itself.
package oracle.jbo.server;

import java.util.Objects;

import oracle.jbo.JboException;
import oracle.jbo.Row;

public class ViewRowImpl implements Row {
    ViewObjectImpl vo;
    EntityImpl entity;
    Object[] values;

    /**
     * The index is ignored and the one entity is always returned, unlike ADF, where it picks the
     * entity usage at that position.
     */
    public EntityImpl getEntity(int index) {
        return entity;
    }

    protected Object getAttributeInternal(int index) {
        AttributeDefImpl attr = vo.attrs[index];
        if (!attr.accessor.isEmpty() && values[index] == null) {
            // The accessor's view object is made once per view object and shared by all its rows,
            // so they see the same rows and bind values.
            values[index] = vo.accessors.computeIfAbsent(attr.name, n -> ViewObjectImpl.create(vo.am, attr.accessor));
        }
        return attr.entityIndex >= 0 ? entity.values[attr.entityIndex] : values[index];
    }

    protected void setAttributeInternal(int index, Object value) {
        int entityIndex = vo.attrs[index].entityIndex;
        if (entityIndex >= 0) {
            if (entity.state == EntityImpl.STATUS_UNMODIFIED && !Objects.equals(entity.values[entityIndex], value)) {
                entity.state = EntityImpl.STATUS_MODIFIED;
            }
            entity.values[entityIndex] = value;
        } else {
            values[index] = value;
        }
    }

    protected Object getAttrInvokeAccessor(int index, AttributeDefImpl attrDef) throws Exception {
        return getAttributeInternal(index);
    }

    protected void setAttrInvokeAccessor(int index, Object value, AttributeDefImpl attrDef) throws Exception {
        setAttributeInternal(index, value);
    }

    public Object getAttribute(String name) {
        int index = vo.index(name);
        try {
            return getAttrInvokeAccessor(index, vo.attrs[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    public void setAttribute(String name, Object value) {
        int index = vo.index(name);
        try {
            setAttrInvokeAccessor(index, value, vo.attrs[index]);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }

    /** A new row's entity is dropped; any other is deleted at the commit. */
    public void remove() {
        if (entity.state == EntityImpl.STATUS_NEW) {
            vo.am.entities.get(entity.def).remove(entity);
        } else {
            entity.state = EntityImpl.STATUS_DELETED;
        }
        vo.rows.remove(this);
        if (vo.current == this) {
            vo.current = vo.rows.isEmpty() ? null : vo.rows.get(0);
        }
    }
}
