package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The decompiler's name of the Compose runtime's change-flag helper a restart lambda calls. */
final class ComposeFlags {
    private ComposeFlags() {
    }

    static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
