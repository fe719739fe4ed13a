/*
 * Coroutine body that invokes the owning StartupTask's callback once. invoke builds a fresh
 * instance from the continuation, runs the body at once and returns ruc.a; the se2 argument is
 * never stored.
 */
package unnamed;

public final class StartupTaskCoroutine extends t3c implements fv4 {
    public final StartupTask owner;

    public StartupTaskCoroutine(StartupTask task, vb2 continuation) {
        super(2, continuation);
        this.owner = task;
    }

    public final vb2 create(Object obj, vb2 continuation) {
        return new StartupTaskCoroutine(this.owner, continuation);
    }

    // (Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;
    public final Object invoke(Object obj, Object obj2) {
        StartupTaskCoroutine start = (StartupTaskCoroutine) create((se2) obj, (vb2) obj2);
        ruc unit = ruc.a;
        start.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        s46.e();
        da.L0(obj);
        this.owner.callback.invoke();
        return ruc.a;
    }
}
