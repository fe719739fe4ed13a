/*
 * A no-argument supplier on a ProviderOwner. Kind 0 creates a string adapter from the owner's
 * delegate, and any other kind returns a new ProviderImpl wrapping the owner on each call.
 */
package unnamed;

public final class ProviderLambda extends LambdaBase implements Function0 {
    public final int $kind;
    public final ProviderOwner $owner;

    public ProviderLambda(ProviderOwner $owner, int $kind) {
        super(0);
        this.$kind = $kind;
        this.$owner = $owner;
    }

    @Override
    public final Object invoke() {
        int $kind = this.$kind;
        ProviderOwner owner = this.$owner;
        switch ($kind) {
            case 0: {
                return StringAdapter.createAdapter(owner.delegate);
            }
            default: {
                return new ProviderImpl(owner);
            }
        }
    }
}
