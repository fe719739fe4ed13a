/*
 * Semantics block that sets the captured label on the scope and installs the captured action as
 * its onClick semantics action.
 */
package unnamed;

public final class SemanticsLabelSetter extends LambdaBase implements OneArgFunction {
    public final String $label;
    public final ZeroArgFunction $action;

    public SemanticsLabelSetter(String str, ZeroArgFunction zeroArgFunction) {
        super(1);
        this.$label = str;
        this.$action = zeroArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsScope $this$semantics = (SemanticsScope) obj;
        // A null scope fails here before any property is set.
        Checks.checkNotNullParameter("$this$semantics", $this$semantics);
        SemanticsHelper.setLabel($this$semantics, this.$label);
        ActionWrapper actionWrapper = new ActionWrapper(2, this.$action);
        SemanticsKey onClickKey = SemanticsActions.onClick;
        // The click callback wraps the captured action and is built with a null first argument.
        ActionCallback actionCallback = new ActionCallback(null, actionWrapper);
        ((SemanticsConfig) $this$semantics).set(onClickKey, actionCallback);
        return UnitValue.INSTANCE;
    }
}
