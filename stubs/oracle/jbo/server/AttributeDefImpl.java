// Stand-in for Oracle's ADF Business Components runtime: one attribute or view accessor of a view object.
package oracle.jbo.server;

import java.util.List;

import org.w3c.dom.Element;

public class AttributeDefImpl {
    final String name;
    /** The column it reads, the index of its entity attribute (else -1), the view object it accesses. */
    String column;
    int entityIndex = -1;
    final String accessor;

    AttributeDefImpl(Element def, Element entityDef) {
        name = def.getAttribute("Name");
        column = def.getAttribute("AliasName");
        accessor = def.getAttribute("ViewObjectName");
        if (entityDef != null && def.hasAttribute("EntityAttrName")) {
            List<Element> attrs = ApplicationModuleImpl.children(entityDef, "Attribute");
            for (int i = 0; i < attrs.size(); i++) {
                if (attrs.get(i).getAttribute("Name").equals(def.getAttribute("EntityAttrName"))) {
                    entityIndex = i;
                    column = attrs.get(i).getAttribute("ColumnName");
                }
            }
        }
    }
}
