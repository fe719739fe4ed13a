/*
 * Registers image decoders and a GIF encoder on a component registry, and the mode given at
 * construction decides which. Mode 0 only registers a service factory provider. Any other mode
 * builds one Downsampler over the registry's header parsers and the display metrics. It then wraps
 * that Downsampler and a pool-backed decoder into decoders from ByteBuffer and InputStream to
 * Bitmap, BitmapDrawable and GifDrawable. The bitmap and array pools come from the glide argument,
 * so every decoder built here shares them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class BitmapDecoderRegistrar extends RegistrarBase {

    public final int mode;

    public BitmapDecoderRegistrar(int i) {
        this.mode = i;
    }

    @Override
    public final void registerComponents(Context context, com.bumptech.glide.a glide, ComponentRegistry registry) {
        // Any mode other than 0 takes the default branch, so 1, 2 or -1 all register the full
        // decoder set.
        switch (this.mode) {
            case 0:
                registry.register(new ServiceFactoryProvider(0));
                break;
            default:
                Resources resources = context.getResources();
                BitmapPool bitmapPool = glide.g;
                ArrayPool arrayPool = glide.X;
                // The Downsampler backs both bitmap decoders, which in turn back the
                // BitmapDrawable decoders, so these must be built before the appends below.
                Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(),
                        resources.getDisplayMetrics(), bitmapPool, arrayPool);
                PoolBitmapDecoder byteBufferBitmapDecoder = new PoolBitmapDecoder(arrayPool, bitmapPool);
                DecoderWrapper byteBufferDecoder = new DecoderWrapper(downsampler, 2);
                MultiBitmapDecoder streamBitmapDecoder = new MultiBitmapDecoder(downsampler, 0, arrayPool);
                GifDecoderBridge gifDecoder = new GifDecoderBridge(context, arrayPool, bitmapPool);
                registry.append(byteBufferDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
                registry.append(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");
                registry.append(new MultiBitmapDecoder(resources, byteBufferDecoder), ByteBuffer.class, BitmapDrawable.class, "BitmapDrawable");
                registry.append(new MultiBitmapDecoder(resources, streamBitmapDecoder), InputStream.class, BitmapDrawable.class, "BitmapDrawable");
                registry.append(new DecoderWrapper(byteBufferBitmapDecoder, 0), ByteBuffer.class, Bitmap.class, "Bitmap");
                registry.append(new DecoderWrapper(byteBufferBitmapDecoder, 1), InputStream.class, Bitmap.class, "Bitmap");
                registry.append(gifDecoder, ByteBuffer.class, GifDrawable.class, "legacy_prepend_all");
                registry.append(new InputStreamGifDecoder(gifDecoder, arrayPool), InputStream.class, GifDrawable.class, "legacy_prepend_all");
                SaverFactory gifEncoder = new SaverFactory(4);
                // The insert runs while holding the encoder registry's own monitor, so other code
                // that locks the same object never sees the list mid-change.
                EncoderRegistry encoderRegistry = registry.encoderRegistry;
                // Insert the GIF encoder ahead of the existing entries.
                synchronized (encoderRegistry) {
                    ((List) encoderRegistry.entries).add(0, new EncoderEntry(GifDrawable.class, gifEncoder));
                }
                break;
        }
    }
}
