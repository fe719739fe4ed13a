/*
 * A no-argument callback bound to one target. Index 0 reloads the target, any other index
 * refreshes it, and the call always returns Unit.
 */
package unnamed;

public final class RefreshTask extends LambdaBase implements ZeroArgFunction {
  public final int index;
  public final RefreshTarget target;

  public RefreshTask(RefreshTarget target, int index) {
    super(0);
    this.index = index;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    // Both switch levels test the same index: index 0 reaches reload through case 0, and index 5
    // reaches refresh through both defaults.
    switch (this.index) {
      case 0:
        switch (this.index) {
          case 0:
            this.target.reload();
            return Unit.INSTANCE;
          default:
            this.target.refresh();
            return Unit.INSTANCE;
        }
      default:
        switch (this.index) {
          case 0:
            this.target.reload();
            return Unit.INSTANCE;
          default:
            this.target.refresh();
            return Unit.INSTANCE;
        }
    }
  }
}
