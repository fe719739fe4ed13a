package unnamed

/**
 * A frame of a suspended call chain that links to the frame of its caller.
 */
interface CallerFrameHolder {
    /**
     * Null marks the outermost frame, which has no caller.
     */
    val callerFrame: CallerFrameHolder?
}
