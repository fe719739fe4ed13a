/*
 * Places content during layout using an offset read from a value held by djb.
 */
package unnamed;

public final class LayoutMeasureLambda extends ar6 implements uu4 {
    public final a59 alignment;
    public final long constraints;
    public final djb holder;

    public LayoutMeasureLambda(djb holder, a59 alignment, long constraints) {
        super(1);
        this.holder = holder;
        this.alignment = alignment;
        this.constraints = constraints;
    }

    @Override
    public final Object invoke(Object arg) {
        z49 scope = (z49) arg;
        jw.r("$this$layout", scope);
        // The offset comes from holder.c's a, called with holder.f and a bs built from the holder,
        // the constraints and 1. getValue yields a u16 whose field a is passed to z49.i along with
        // the alignment.
        ymc animation = holder.c;
        bs measure = new bs(holder, constraints, 1);
        long offset = ((u16) animation.a(holder.f, measure).getValue()).a;
        z49.i(scope, alignment, offset);
        return ruc.a;
    }
}
