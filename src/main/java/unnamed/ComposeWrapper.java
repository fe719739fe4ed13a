/*
 * Wraps a two-argument Compose lambda that calls one of two composables again with the arguments
 * saved at construction. The constructor used sets kind: 0 stores a content lambda for AppTheme,
 * and 1 stores a Swatch for ColourSwatch. invoke casts its arguments and hands them to compose,
 * which dispatches on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final boolean enabled;
    public final int changed;
    /**
     * Holds a Function2 when kind is 0 and a Swatch when kind is 1; the casts in compose rely on
     * this pairing.
     */
    public final Object content;
    public final int defaultMask;
    public final int kind;
    
    public ComposeWrapper(Swatch colour, boolean enabled, int changed, int defaultMask){
        super(2);
        this.content = colour;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = 1;
        }
    
    public ComposeWrapper(boolean enabled, Function2 content, int changed, int defaultMask){
        super(2);
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
        this.kind = 0;
        }
    
    /**
     * The changedFlags argument is not used. Both branches pass the saved changed value with its
     * lowest bit set, run through updateChangedFlags, and kind 0 selects AppTheme while any other
     * value selects ColourSwatch.
     */
    public final void compose(Composer composer, int changedFlags) {
          switch(kind){
                case 0: AppThemeKt.AppTheme(enabled, (Function2)content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask); return;
                default: DrawScreens.ColourSwatch((Swatch)content, enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask); return;
                }
   }
   
    @Override
    public final Object invoke(Object p1, Object p2) {
       Object ret = Unit.INSTANCE;
       // p1 must be a Composer and p2 a Number, or the casts throw. The call always returns Unit.
       compose((Composer)p1, ((Number)p2).intValue());
    return ret;
    }
}
