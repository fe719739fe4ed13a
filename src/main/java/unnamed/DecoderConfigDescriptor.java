/*
 * Holds the fields of a decoder configuration and renders them as one line of text. toString
 * always prints upStream as 0 and decoderSpecificInfo as null, whatever the object holds, and
 * prints the dead bytes read from an empty array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public final class DecoderConfigDescriptor extends GlobalDefaults {

    public AudioSpecificConfig audioSpecificInfo;
    public long avgBitRate;
    public int bufferSizeDB;
    public long maxBitRate;
    public int objectTypeIndication;
    public final ArrayList profileLevelIndicationDescriptors = new ArrayList();
    public int streamType;

    static {
        // The logger is looked up by class name and not stored.
        Logger.getLogger(DecoderConfigDescriptor.class.getName());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DecoderConfigDescriptor{objectTypeIndication=").append(this.objectTypeIndication).append(", streamType=").append(this.streamType).append(", upStream=").append(0).append(", bufferSizeDB=").append(this.bufferSizeDB).append(", maxBitRate=").append(this.maxBitRate).append(", avgBitRate=").append(this.avgBitRate).append(", decoderSpecificInfo=");
        builder.append("null");
        builder.append(", audioSpecificInfo=");
        builder.append(this.audioSpecificInfo);
        builder.append(", configDescriptorDeadBytes=");
        builder.append(ByteUtils.readDescriptorBytes(0, new byte[0]));
        builder.append(", profileLevelIndicationDescriptors=");
        ArrayList list = this.profileLevelIndicationDescriptors;
        // The list is wrapped in a one-element array, so a list [a, b] prints as [[a, b]].
        // closeWith then receives the builder, this text and the closing brace.
        return HashUtils.closeWith(builder, list == null ? "null" : Arrays.asList(new List[]{list}).toString(), '}');
    }
}
