/*
 * Maps Proxy.Type ordinals to switch labels: DIRECT to 1, HTTP to 2, and SOCKS to 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] ordinals = new int[Proxy.Type.values().length];
        ordinals[Proxy.Type.DIRECT.ordinal()] = 1;
        ordinals[Proxy.Type.HTTP.ordinal()] = 2;
        $SwitchMap$java$net$Proxy$Type = ordinals;
    }
}
