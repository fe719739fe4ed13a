/*
 * Decodes encoded images in two ways. decode makes sure the image has a known format, reading it
 * from the stream if the metadata lacks one, and then passes the call to dispatchDecoder.
 * decodeStaticImage decodes a bitmap with the requested config and wraps it with full quality and
 * the image's rotation and EXIF orientation. The format written back in decode is stored on the
 * ImageSource itself, so later readers of that image see it as well.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

public final class FallbackImageDecoder implements EncodedImageDecoder {
    /**
     * The dispatch delegate is built with a reference to this decoder and the argument 2; decode
     * forwards every call to it.
     */
    public final DecoderDelegate dispatchDecoder = new DecoderDelegate(this, 2);
    public final EncodedImageDecoder primaryDecoder;
    public final EncodedImageDecoder secondaryDecoder;
    public final BitmapDecoder bitmapDecoder;

    public FallbackImageDecoder(DecoderDelegate firstDecoder, DecoderDelegate secondDecoder, BitmapDecoder bitmapFactory) {
        this.primaryDecoder = firstDecoder;
        this.secondaryDecoder = secondDecoder;
        this.bitmapDecoder = bitmapFactory;
    }

    public final StaticBitmapImage decodeStaticImage(ImageSource image, DecodeOptions decodingOptions) {
        Bitmap.Config config = decodingOptions.bitmapConfig;
        // Decoding happens before the try block, so a failure here leaves no reference to close.
        BitmapReference bitmapReference = this.bitmapDecoder.decodeBitmap(image, config);
        StaticBitmapImage staticImage;
        try {
            FixedQuality quality = FixedQuality.FULL;
            // ensureMetadata is called again before each metadata field is read, so the field is
            // never used before it is filled in.
            image.ensureMetadata();
            int rotationAngle = image.rotationAngle;
            image.ensureMetadata();
            int exifOrientation = image.exifOrientation;
            staticImage = new StaticBitmapImage(bitmapReference, quality, rotationAngle, exifOrientation);
            Boolean rounded = Boolean.FALSE;
            // The rounded flag is added only when "is_rounded" is a registered extra key, so
            // unregistered keys never reach the extras map.
            if (DecodedImage.EXTRA_KEYS.contains("is_rounded")) {
                staticImage.extras.put("is_rounded", rounded);
            }
        } finally {
            // The local bitmap reference is closed even if building the wrapper throws, so this
            // method never leaks it.
            bitmapReference.close();
        }
        return staticImage;
    }

    @Override
    public final DecodedImage decode(ImageSource image, int length, ImageQuality quality, DecodeOptions decodingOptions) {
        // Calling getClass on the options makes a null argument fail here with a
        // NullPointerException.
        decodingOptions.getClass();
        image.ensureMetadata();
        ImageFormatType format = image.format;
        // Detect the format from the stream when the metadata did not supply one.
        if (format == null || format == ImageFormatType.UNKNOWN) {
            InputStream stream = image.openStream();
            // When no stream can be opened, the format stays null or UNKNOWN and the image is
            // passed on unchanged.
            if (stream != null) {
                ImageFormatType detected;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    detected = FormatDetector.detect(stream);
                } catch (IOException e) {
                    // An IOException from format detection is passed to ErrorUtils.rethrow instead
                    // of being returned as a failed decode.
                    ErrorUtils.rethrow(e);
                    throw null;
                }
                // The detected format is written back to the image, so the delegate called below
                // and any later caller see it.
                image.format = detected;
            }
        }
        return dispatchDecoder.decode(image, length, quality, decodingOptions);
    }
}
