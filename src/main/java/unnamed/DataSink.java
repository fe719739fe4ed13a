/*
 * Declares a closeable sink with five write methods taking ints, longs, doubles, strings or bytes;
 * implementations decide the encoding.
 */
package unnamed;

import java.io.Closeable;

public interface DataSink extends Closeable {

    void writeString(int sampleCount, String sampleDescriptionTable);

    void writeDouble(double version, int majorBrand);

    void writeInt(int creationTimestamp);

    void writeLong(long modificationTimestamp, int timeScale);

    void writeBytes(int timeZone, byte[] compositionTimescale);
}
