/*
 * Builds one composite message-info factory from two sources and keeps it in factory. The first
 * entry is always wy4.a. The second is the descriptor-based factory loaded by reflection, or the
 * shared FALLBACK_FACTORY when that load fails.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistry {
    public static final qn7 FALLBACK_FACTORY = new qn7();
    public final e08 factory;

    public ProtoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        e08[] factories = new e08[2];
        factories[0] = wy4.a;
        e08 descriptorFactory;
        // Use the descriptor-based factory when it is on the classpath, else the fallback.
        try {
            descriptorFactory = (e08) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = FALLBACK_FACTORY;
        }
        factories[1] = descriptorFactory;
        un7 compositeFactory = new un7(factories);
        Charset utf8 = n36.a;
        factory = compositeFactory;
    }
}
