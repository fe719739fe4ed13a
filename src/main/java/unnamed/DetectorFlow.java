package unnamed;

public final class DetectorFlow implements ClassroomSource {
    public final gu8 detector;
    public final ClassroomSource source;

    public DetectorFlow(gu8 detector, ProcessorHost source) {
        jw.r("detector", detector);
        this.detector = detector;
        this.source = source;
    }

    @Override
    public final Object loadProfileAndSpaces(ProcessorState ownerState, vb2 continuation) {
        // Delegates to the detector under this class and the key "p&s". The result goes through an
        // EmitValueContinuation bound to this flow.
        return this.detector.resolveResultWithCallback(DetectorFlow.class, ownerState, "p&s", new EmitValueContinuation(this, null), continuation);
    }
}
