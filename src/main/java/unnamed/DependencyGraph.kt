package unnamed

/**
 * An object TelsaviaApplication is injected with at start (built new for it, like the component's
 * unscoped bindings); the application holds it and nothing reads it.
 */
class DependencyGraph
