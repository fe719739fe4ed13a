/*
 * Loads and stores a collection info ConfigHolder as text through the ConfigHolder serializer,
 * keeping the last written value in cache. read returns the cached value when set and otherwise
 * decodes the whole stream, falling back to createDefault when an m5b is thrown. write encodes
 * only when jw.i reports false for the cached and new values, passes the output to exd.n and then
 * updates the cache. Both methods log start and end lines with Clock.now() and the config name.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.serialization.KSerializer;

public final class CollectionInfoSerializer implements p5b {
    public final AtomicReference<ConfigHolder> cache;
    public final CollectionInfoConfig config;

    public CollectionInfoSerializer(CollectionInfoConfig collectionInfoConfig) {
        this.config = collectionInfoConfig;
        this.cache = new AtomicReference<>();
    }

    @Override
    public final Object createDefault() {
        return new DefaultConfigHolder(this.config.initialValue, "");
    }

    @Override
    public final Object read(FileInputStream fileInputStream) {
        try {
            CollectionInfoConfig collectionInfoConfig = this.config;
            ConfigHolder configHolder;
            try {
                String startMessage = "INFO " + Clock.now() + " > read collection info state " + collectionInfoConfig.name;
                Logger2.d(CollectionInfoSerializer.class.getSimpleName(), startMessage);
                // With a cached value the stream is not read at all, so after write(X) a later
                // read returns X whatever the stream holds.
                configHolder = this.cache.get();
                if (configHolder == null) {
                    je6 json = je6.d;
                    KSerializer serializer = ConfigHolder.Companion.serializer();
                    // The buffer starts at whichever is larger, 8192 bytes or the stream's
                    // available() estimate; its bytes become a String in charset bb1.a before
                    // decoding.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, fileInputStream.available()));
                    iy9.e(fileInputStream, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    jw.q("buffer.toByteArray()", byteArray);
                    configHolder = (ConfigHolder) json.b(serializer, new String(byteArray, bb1.a));
                }
                String endMessage = "INFO " + Clock.now() + " < read collection info state " + collectionInfoConfig.name;
                Logger2.d(CollectionInfoSerializer.class.getSimpleName(), endMessage);
            } catch (m5b e) {
                String str = "ERROR: could not read collections data: " + e;
                AppLog.log(0, str);
                // Only m5b falls back to the default, built from config.initialValue and an empty
                // string; other throwables reach the outer catch.
                configHolder = (ConfigHolder) createDefault();
            }
            return configHolder;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void write(Object value, bhb output) throws IOException {
        ConfigHolder configHolder = (ConfigHolder) value;
        long startTime = Clock.now();
        CollectionInfoConfig collectionInfoConfig = this.config;
        String startMessage = "INFO " + startTime + " > write collection info state " + collectionInfoConfig.name;
        Logger2.d(CollectionInfoSerializer.class.getSimpleName(), startMessage);
        AtomicReference<ConfigHolder> atomicReference = this.cache;
        // When jw.i reports true for the cached and new values nothing is encoded, written or
        // passed to exd.n; only the end line is logged.
        if (!jw.i(atomicReference.get(), configHolder)) {
            // the output is closed after writing, also on failure
            try {
                byte[] bytes = je6.d.d(ConfigHolder.Companion.serializer(), configHolder).getBytes(bb1.a);
                jw.q("this as java.lang.String).getBytes(charset)", bytes);
                output.write(bytes);
            } catch (Throwable e) {
                try {
                    // The original throwable propagates after exd.n receives it, so the cache
                    // keeps its old value when writing fails.
                    throw e;
                } finally {
                    exd.n(output, e);
                }
            }
            exd.n(output, null);
            // The cache takes the new value once it has been written.
            atomicReference.set(configHolder);
        }
        String endMessage = "INFO " + Clock.now() + " < write collection info state " + collectionInfoConfig.name;
        Logger2.d(CollectionInfoSerializer.class.getSimpleName(), endMessage);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
