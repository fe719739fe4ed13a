/*
 * Enum of four outcomes: overridable, conflict, incompatible or unknown.
 */
package unnamed;

public enum OverrideResult{
    OVERRIDABLE,
    CONFLICT,
    INCOMPATIBLE,
    UNKNOWN
}
