package unnamed;

import com.telsavia.telsavia.SaveActivity;

/**
 * Two-argument coroutine block that finishes the captured SaveActivity.
 */
public final class SaveActivityFinisher
extends t3c
implements fv4 {
    public final SaveActivity this$0;

    public SaveActivityFinisher(SaveActivity saveActivity,
                        vb2 continuation) {
        super(2, continuation);
        this.this$0 = saveActivity;
    }

    @Override
    public final vb2 create(Object object,
                                           vb2 continuation) {
        return new SaveActivityFinisher(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object,
                               Object object2) {
        // Each invoke builds a fresh instance through create, so state is never shared between
        // runs.
        SaveActivityFinisher finisher = (SaveActivityFinisher)this.create(object, (vb2)object2);
        ruc unit = ruc.a;
        finisher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        s46.e();
        da.L0(object);
        // finish() runs only after da.L0 has returned without throwing.
        this.this$0.finish();
        return ruc.a;
    }
}
