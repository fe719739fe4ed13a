package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The decompiler's name for a layout node's update block (a node and the value it is set to). */
public interface UpdateBlock extends Function2<Object, Object, Unit> {
}
