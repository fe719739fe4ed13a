package unnamed

/**
 * The subclass records List<TextDeltaJson> in its generic superclass, so the type argument
 * survives erasure.
 */
final class ScopeListTypeToken : TypeCapture<List<TextDeltaJson>>()
