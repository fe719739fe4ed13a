/*
 * Keeps a message's default instance, info string and object table. It decodes a flag word from
 * the head of info once, at construction, and getFlags reports only bit 0 of it.
 */
package unnamed;

public final class StructuredMessageInfo implements MessageInfo {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public StructuredMessageInfo(DefaultMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;

        // The leading chars hold the flags, 13 bits per char at or above 0xD800
        char c = info.charAt(0);
        int i;
        char c2;
        if (c < 55296) {
            i = c;
        } else {
            // Each leading char at or above 0xD800 gives its low 13 bits, and the first char below
            // 0xD800 ends the run, shifted above them. For example, chars 0xE001 then 0x0005 give
            // 1 | (5 << 13) = 40961.
            i = c & 0x1fff;
            int i2 = 13;
            int i3 = 1;
            while (true) {
                int i4 = i3 + 1;
                c2 = info.charAt(i3);
                if (c2 < 55296) {
                    break;
                }
                i |= (c2 & 0x1fff) << i2;
                i2 += 13;
                i3 = i4;
            }
            i = (c2 << i2) | i;
        }
        this.flags = i;
    }

    @Override
    public final MessageBase getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Object[] getObjects() {
        return this.objects;
    }

    @Override
    public final String getInfo() {
        return this.info;
    }

    @Override
    public final int getFlags() {
        // Bit 0 set gives 1 and clear gives 2, so 40961 gives 1.
        return (this.flags & 1) == 1 ? 1 : 2;
    }
}
