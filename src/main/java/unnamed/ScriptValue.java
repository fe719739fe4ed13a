package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The interface for script values.
 */
public interface ScriptValue {
    /**
     * Shared single instances. UNDEFINED_VALUE is a NullNode and NULL_VALUE an EmptyNode, so keep
     * these pairings as they stand.
     */
    NullNode UNDEFINED_VALUE = new NullNode();
    EmptyNode NULL_VALUE = new EmptyNode();
    /**
     * The three control signals are distinguished only by their names: continue, break and return.
     */
    ControlSignal CONTINUE_SIGNAL = new ControlSignal("continue");
    ControlSignal BREAK_SIGNAL = new ControlSignal("break");
    ControlSignal RETURN_SIGNAL = new ControlSignal("return");
    BooleanNode TRUE_VALUE = new BooleanNode(Boolean.TRUE);
    BooleanNode FALSE_VALUE = new BooleanNode(Boolean.FALSE);
    StringNode EMPTY_STRING = new StringNode("");

    /** Convert to number Double */
    Double asNumber();

    ScriptValue getParent();

    /** Convert to string */
    String toStringValue();

    /**
     * Call a function
     *
     * @param name Function name
     * @param ts   Token service
     * @param args Arguments
     * @return ScriptValue return value
     */
    ScriptValue callFunction(String name, TokenService ts, ArrayList<ScriptValue> args);

    /** Convert to boolean */
    Boolean asBoolean();

    Iterator<ScriptValue> iterator();
}
