package unnamed;

/** The decompiler's name of Kotlin's parameter null check (Preconditions'). */
final class ParamChecks {
    private ParamChecks() {
    }

    static void requireParameter(String name, Object value) {
        Preconditions.checkNotNullParameter(name, value);
    }
}
