/*
 * Declares a single conversion from a List to an object of any type.
 */
package unnamed;

import java.util.List;

public interface ListConverter {

    Object convert(List list);
}
