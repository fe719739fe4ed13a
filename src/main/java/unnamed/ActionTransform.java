/*
 * Defines one hook that turns an ActionSpec into another ActionSpec.
 */
package unnamed;

public interface ActionTransform {
    ActionSpec apply(ActionSpec actionSpec);
}
