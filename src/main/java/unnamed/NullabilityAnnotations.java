/*
 * Stores the given states map and an lg7 cache made by pg7.c over DispatchLambda2 code 26.
 */
package unnamed;

import java.util.Map;

public final class NullabilityAnnotations implements dl8 {
    public final Map states;
    public final lg7 cache;

    public NullabilityAnnotations(Map map) {
        this.states = map;
        this.cache = new pg7("Java nullability annotation states").c(new DispatchLambda2(this, 26));
    }
}
