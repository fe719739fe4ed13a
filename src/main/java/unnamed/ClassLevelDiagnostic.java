/*
 * Diagnostic entry for a class. render prints the class name taken from its source, toString
 * prints the type name with the source, and validate does nothing.
 */
package unnamed;

public final class ClassLevelDiagnostic implements DiagnosticEntry {

    public final DiagnosticSource diagnosticSource;

    @Override
    public final String toString() {
        return ClassLevelDiagnostic.class.getSimpleName() + ": " + this.diagnosticSource;
    }

    @Override
    public final void validate() {
    }

    @Override
    public final String render() {
        // Assumes the source is a ClassSymbolSource; any other source fails the cast.
        return "Class '" + ((ClassSymbolSource) this.diagnosticSource).getSymbol().getName().asString() + "'";
    }

    public ClassLevelDiagnostic(DiagnosticSource diagnosticSource, int abiStability) {
        this.diagnosticSource = diagnosticSource;
    }
}
