/*
 * Maps a kind code to a data class and a fetcher. Kind 1 handles ParcelFileDescriptor, and any
 * kind other than 0 or 1 handles ByteBuffer.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class DataLoaderFactory implements DataFactory {
   public final int kind;

   public DataLoaderFactory(int i) {
      this.kind = i;
   }

   @Override
   public final Class getDataClass() {
      switch (kind) {
         case 0:
            // Kind 0 reports no data class, but buildFetcher accepts any object for it without a
            // cast.
            throw new UnsupportedOperationException("Not implemented");
         case 1:
            return ParcelFileDescriptor.class;
         default:
            return ByteBuffer.class;
      }
   }

   @Override
   public final DataFetcher buildFetcher(Object object) {
      switch (kind) {
         case 0:
            return new com.bumptech.glide.load.data.a(object);
         case 1:
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) object;
            return new com.bumptech.glide.load.data.a(parcelFileDescriptor);
         default:
            // An object of the wrong type fails here with ClassCastException.
            ByteBuffer byteBuffer = (ByteBuffer) object;
            return new ByteBufferFetcher(1, byteBuffer);
      }
   }
}
