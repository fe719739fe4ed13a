/*
 * Three-constant mode enum declared in the order CONFLICTS_ONLY, SUCCESS_ONLY, BOTH.
 */
package unnamed;

public enum ConflictReportMode {
    CONFLICTS_ONLY,
    SUCCESS_ONLY,
    BOTH
}
