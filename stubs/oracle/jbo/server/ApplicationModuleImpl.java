// Stand-in for Oracle's ADF Business Components runtime: an application module with the view object
// instances of its XML definition, one JDBC connection, and one entity object per key.
package oracle.jbo.server;

import java.io.InputStream;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.ViewObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds the module reflectively from its XML definition, which is parsed from the classpath by
 * DOM and cached by name, with one view object per ViewUsage and one transaction over the given
 * connection. Unlike ADF, it keeps entities in per-definition lists that are searched linearly by
 * key.
 */
public class ApplicationModuleImpl implements ApplicationModule {
    private static final Map<String, Element> DEFINITIONS = new HashMap<>();
    final Map<String, ViewObjectImpl> viewObjects = new LinkedHashMap<>();
    final Map<Element, List<EntityImpl>> entities = new HashMap<>();
    private DBTransaction transaction;

    public static ApplicationModuleImpl create(String amDefName, Connection conn) {
        Element def = definition(amDefName);
        ApplicationModuleImpl am = (ApplicationModuleImpl) instantiate(def.getAttribute("ComponentClass"), null);
        am.transaction = new DBTransaction(am, conn);
        for (Element usage : children(def, "ViewUsage")) {
            am.viewObjects.put(usage.getAttribute("Name"),
                               ViewObjectImpl.create(am, usage.getAttribute("ViewObjectName")));
        }
        return am;
    }

    public ViewObject findViewObject(String name) {
        return viewObjects.get(name);
    }

    public DBTransaction getTransaction() {
        return transaction;
    }

    public DBTransaction getDBTransaction() {
        return transaction;
    }

    /** The entity object of the key in values, made from values when this module has none yet. */
    EntityImpl entity(Element entityDef, Object[] values) {
        List<EntityImpl> list = entities.computeIfAbsent(entityDef, d -> new ArrayList<>());
        for (EntityImpl e : list) {
            if (e.hasKey(values)) {
                return e;
            }
        }
        EntityImpl e = EntityImpl.create(entityDef, values, EntityImpl.STATUS_UNMODIFIED);
        list.add(e);
        return e;
    }

    /** The XML definition of a business component, from the classpath. */
    public static synchronized Element definition(String name) {
        return DEFINITIONS.computeIfAbsent(name, n -> {
            try (InputStream in = ApplicationModuleImpl.class.getClassLoader()
                                      .getResourceAsStream(n.replace('.', '/') + ".xml")) {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
            } catch (Exception e) {
                throw new JboException(e);
            }
        });
    }

    static List<Element> children(Element parent, String tag) {
        NodeList nodes = parent.getElementsByTagName(tag);
        List<Element> list = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    public static Object instantiate(String className, Class<?> fallback) {
        try {
            return (className.isEmpty() ? fallback : Class.forName(className)).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JboException(e);
        }
    }
}
