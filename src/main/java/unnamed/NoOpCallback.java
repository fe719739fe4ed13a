/*
 * A single shared key used to look up one element in a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class NoOpCallback implements CoroutineContext.Key {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
