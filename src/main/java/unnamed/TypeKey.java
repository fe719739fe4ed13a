/*
 * Describes a type by its classifier, members, parameters, origin and nullability.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeKey extends eqc {
    ud1 getClassifier();

    Collection getMembers();

    List getParameters();

    mp6 getOrigin();

    boolean isMarkedNullable();
}
