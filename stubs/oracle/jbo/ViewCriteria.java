// Stand-in for Oracle's ADF Business Components runtime: a named view criteria of a view object's XML.
package oracle.jbo;

import org.w3c.dom.Element;

public class ViewCriteria {
    public final Element definition;

    public ViewCriteria(Element definition) {
        this.definition = definition;
    }
}
