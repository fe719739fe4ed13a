/*
 * Factory that accepts no class: supports always returns false, and create throws
 * IllegalStateException if it is called anyway.
 */
package unnamed;

public final class ThrowingViewModelFactory implements ModelFactory {

    @Override
    public final Model create(Class modelClass) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class modelClass) {
        return false;
    }
}
