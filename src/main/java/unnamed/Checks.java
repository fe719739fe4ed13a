package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The decompiler's names for two Compose members: the node updater (Updater.set: a node's value set through its update
 * block) and the packing of a width and height into a Size.
 */
public final class Checks {
    private Checks() {
    }

    public static void update(Composer composer, Object value, Function2 block) {
        ComposeInterop.set(composer, value, block);
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
