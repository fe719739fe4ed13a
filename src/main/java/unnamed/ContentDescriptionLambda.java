/*
 * When invoked, sets a fixed content description on a semantics receiver and returns Unit. kind is
 * stored, but every branch of both switches does the same thing, so all kinds behave alike.
 */
package unnamed;

public final class ContentDescriptionLambda extends LambdaBase implements SuspendFunction1 {
    public final int kind;
    public final String contentDescription;

    @Override public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                applySemantics((SemanticsReceiver) obj);
                return unit;
            case 1:
                applySemantics((SemanticsReceiver) obj);
                return unit;
            default:
                applySemantics((SemanticsReceiver) obj);
                return unit;
        }
    }

    /**
     * Checks that the receiver is non-null, then sets contentDescription on it through
     * SemanticsHelper.
     */
    public void applySemantics(SemanticsReceiver semantics) {
        int i = this.kind;
        String str = this.contentDescription;
        switch (i) {
            case 0:
                Preconditions.checkNotNullParameter("$this$semantics", semantics);
                SemanticsHelper.setContentDescription(semantics, str);
                break;
            case 1:
                Preconditions.checkNotNullParameter("$this$semantics", semantics);
                SemanticsHelper.setContentDescription(semantics, str);
                break;
            default:
                Preconditions.checkNotNullParameter("$this$semantics", semantics);
                SemanticsHelper.setContentDescription(semantics, str);
                break;
        }
    }

    /**
     * kind comes from the caller with no range check; values other than 0 and 1 take the default
     * branch.
     */
    public ContentDescriptionLambda(String str, int i) {
        super(1);
        this.kind = i;
        this.contentDescription = str;
    }
}
