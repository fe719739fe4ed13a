/*
 * Holds a response source and sink together with scalar adapters, a pending list and a callback.
 * It runs a Pipeline between source and sink on a coroutine scope backed by the IO dispatcher.
 * close cancels that scope and closes both handles.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public final class ResponseSession implements Closeable {
    public final ResourceHandle source;
    public final CustomScalarAdapters adapters;
    public final ResourceHandle sink;
    public final List pending;
    public final ResponseCallback callback;
    public final ScopeHolder scope;
    public final Pipeline pipeline;

    public ResponseSession(SourceHandle sourceHandle, CustomScalarAdapters customScalarAdapters, ResourceHandle resourceHandle2, ArrayList arrayList, ResponseCallbackBase responseCallbackBase) {
        this.source = sourceHandle;
        this.adapters = customScalarAdapters;
        this.sink = resourceHandle2;
        this.pending = arrayList;
        this.callback = responseCallbackBase;
        IoDispatcher dispatcher = DispatcherHolder.IO;
        this.scope = new ScopeHolder(dispatcher, CoroutineScopes.create(dispatcher));
        this.pipeline = new Pipeline(sourceHandle, resourceHandle2, this.scope.scope);
    }

    @Override
    public final void close() {
        // The scope is cancelled first, then source and sink are closed. If source.close throws,
        // sink.close is not reached.
        CoroutineScopes.cancel(scope.coroutineScope, null);
        source.close();
        sink.close();
    }
}
