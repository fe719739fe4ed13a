/*
 * Builds a data loader for the stored Android context according to an integer kind. release does
 * nothing, so an instance holds nothing that must be freed.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.InputStream;

public final class ResourceLoaderFactory implements ModelFactory2, LoaderProvider {
    public final int kind;
    public final Context context;

    public ResourceLoaderFactory(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void release() {
    }

    @Override
    public final DataLoader build(ModelRegistry modelRegistry) {
        int kind = this.kind;
        Context context = this.context;
        // Kinds 0 to 2 build a ContextDataLoader that takes this factory as its loader provider.
        // Kinds 3 and 6 build ResourceDataLoader variants 0 and 1, and any value outside 0 to 6
        // builds variant 2.
        switch (kind) {
            case 0:
                return new ContextDataLoader(context, this);
            case 1:
                return new ContextDataLoader(context, this);
            case 2:
                return new ContextDataLoader(context, this);
            case 3:
                return new ResourceDataLoader(context, 0);
            case 4:
                // Kinds 4 and 5 wrap the registry's loader for Integer models, yielding
                // AssetFileDescriptor or InputStream data respectively.
                return new ContextDataLoader(context, modelRegistry.build(Integer.class, AssetFileDescriptor.class));
            case 5:
                return new ContextDataLoader(context, modelRegistry.build(Integer.class, InputStream.class));
            case 6:
                return new ResourceDataLoader(context, 1);
            default:
                return new ResourceDataLoader(context, 2);
        }
    }
}
