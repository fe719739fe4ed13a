/*
 * Reports image orientation from EXIF data but never identifies an image type: both getType
 * overloads return UNKNOWN. The ByteBuffer orientation overload wraps the buffer in a
 * ByteBufferReader and reuses the stream overload.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class ExifOrientationParser implements HeaderParser {
    @Override
    public ImageHeaderParser$ImageType getType(InputStream inputStream) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream inputStream, BufferPool bufferPool) {
        ExifReader exifReader = new ExifReader(inputStream);
        int orientation = exifReader.getInt(1, "Orientation");
        // An Orientation value of 0 is reported as -1; any other value passes through unchanged.
        if (orientation == 0) {
            return -1;
        }
        return orientation;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) {
        AtomicReference atomicReference = ByteArrayPools.CACHE;
        return getOrientation(new ByteBufferReader(byteBuffer), bufferPool);
    }

    @Override
    public ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) {
        return ImageHeaderParser$ImageType.UNKNOWN;
    }
}
