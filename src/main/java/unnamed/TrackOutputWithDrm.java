/*
 * Sample queue that rewrites each incoming track format before passing it to the parent: it
 * substitutes DRM init data looked up by scheme type in drmInitDataMap, and it strips the
 * transport-stream timestamp PRIV frame from the format's metadata. A new Format is built only
 * when one of those two fields changed; otherwise the original object goes up unchanged.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.extractor.metadata.id3.PrivFrame;

import java.util.Map;

public final class TrackOutputWithDrm extends SampleQueue {
    public final Map<String, DrmInitData> drmInitDataMap;
    /**
     * When set, this is used in place of the format's own DRM data as the starting point for the
     * map lookup.
     */
    public DrmInitData drmInitData;

    public TrackOutputWithDrm(Allocator allocator,
                       DrmSessionManager drmSessionManager,
                       DrmEventDispatcher drmEventDispatcher,
                       Map<String, DrmInitData> drmInitDataMap) {
        super(allocator, drmSessionManager, drmEventDispatcher);
        this.drmInitDataMap = drmInitDataMap;
    }

    @Override
    public final void sampleMetadata(final long timeUs,
                  final int flags,
                  final int size, final int offset,
                  final CryptoData cryptoData) {
        super.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final Format getAdjustedUpstreamFormat(Format format) {
        DrmInitData drmInitData = this.drmInitData;
        if (drmInitData == null) {
            drmInitData = format.drmInitData;
        }
        // A map entry for the scheme type wins over both sources; a missing key keeps the current
        // value.
        if (drmInitData != null) {
            String str = drmInitData.schemeType;
            DrmInitData drmInitData2 = this.drmInitDataMap.get(str);
            if (drmInitData2 != null) {
                drmInitData = drmInitData2;
            }
        }
        Metadata metadata = format.metadata;
        if (metadata != null) {
            int length = metadata.entries.length;
            int i2 = 0;
            // Finds the index of the first matching PRIV frame, or -1 if there is none.
            while (true) {
                if (i2 < length) {
                    Metadata.Entry entry = metadata.entries[i2];
                    if ((entry instanceof PrivFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivFrame) entry).owner)) {
                        break;
                    }
                    i2++;
                } else {
                    i2 = -1;
                    break;
                }
            }
            if (i2 != -1) {
                // With a lone entry, removing it leaves no metadata, so the field becomes null
                // rather than an empty Metadata.
                if (length == 1) {
                    metadata = null;
                } else {
                    Metadata.Entry[] entryArr = new Metadata.Entry[length - 1];
                    for (int i3 = 0; i3 < length; i3++) {
                        if (i3 != i2) {
                            // Entries after the removed one shift down by one: with length 4 and
                            // i2=1, indexes 0, 2 and 3 land at 0, 1 and 2.
                            entryArr[i3 < i2 ? i3 : i3 - 1] = metadata.entries[i3];
                        }
                    }
                    metadata = new Metadata(entryArr);
                }
            }
        }
        // Reference comparison, so the format is rebuilt only when a field now points to a
        // different object.
        if (drmInitData != format.drmInitData || metadata != format.metadata) {
            FormatBuilder formatBuilder = format.buildUpon();
            formatBuilder.drmInitData = drmInitData;
            formatBuilder.metadata = metadata;
            format = formatBuilder.build();
        }
        return super.getAdjustedUpstreamFormat(format);
    }
}
