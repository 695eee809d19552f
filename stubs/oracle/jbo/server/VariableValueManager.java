// Stand-in for Oracle's ADF Business Components runtime: the bind variables of a view object.
package oracle.jbo.server;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.JboException;

public class VariableValueManager {
    final Map<String, Object> values = new HashMap<>();

    public Object getVariableValue(String name) {
        return values.get(name);
    }

    public void setVariableValue(String name, Object value) {
        if (!values.containsKey(name)) {
            throw new JboException("No bind variable " + name);
        }
        values.put(name, value);
    }
}
