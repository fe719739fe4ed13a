/*
 * A bbd factory whose a method ignores the class it is given and returns a new ms4(true) on every
 * call.
 */
package unnamed;

public final class MsFactory implements bbd {
    @Override
    public final wad a(final Class clazz) {
        return new ms4(true);
    }
}
