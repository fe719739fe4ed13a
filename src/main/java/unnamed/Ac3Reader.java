/*
 * Splits an incoming byte stream into audio frames and hands them to a SampleOutput, using a
 * three-state machine whose state survives between calls to consume. State 0 scans for the
 * two-byte sync word, and state 1 gathers a 128-byte header that Ac3HeaderParser decodes into
 * frame size, channel layout and mime type. State 2 copies the rest of the frame. A new output
 * format is announced only when the parsed header differs from the last one, and each finished
 * frame is stamped with the time packetStarted supplied.
 */
package unnamed;

public final class Ac3Reader implements TrackReader {
    private static final int HEADER_SIZE = 128;
    private static final int STATE_FINDING_SYNC = 0;
    public String language;
    public SampleOutput output;
    /**
     * Bytes of the current frame taken so far: 2 right after sync, 128 once the header is
     * complete, then counting up to frameSize.
     */
    public int bytesInSample;
    /**
     * True when the last byte scanned was 0x0B; it is kept across calls, so a sync word split
     * between two chunks is still found.
     */
    public boolean syncFound;
    public long sampleDurationUs;
    public androidx.media3.common.b format;
    /**
     * Total bytes of the current frame, header included, as reported by the parser.
     */
    public int frameSize;
    public final BitBuffer bits;
    public final ChunkCallback header;
    public int state;
    /**
     * Timestamp for the next finished frame; the value -9223372036854775807 means none is known,
     * and no sample metadata is written while it holds.
     */
    public long timeUs;
    public final String trackId;

    public Ac3Reader(final String trackId) {
        this.timeUs = -9223372036854775807L;
        this.trackId = trackId;
        this.bits = new BitBuffer(new byte[128], 1);
        // header is built on bits.data, the array parseHeader reads through bits.
        this.header = new ChunkCallback(this.bits.data);
    }

    @Override // unnamed.TrackReader
    public final void consume(final ChunkCallback source) {
        // Fails until createTracks has set output, so createTracks must come first.
        Checks.checkNotNull(this.output);
        while(true) {
            int available = source.limit - source.position;
            if(available <= 0) {
                break;
            }

            int i = this.state;
            ChunkCallback header = this.header;
            if(i == 0) {
                // Looks for the 0x0B 0x77 sync word
                int found = 0;
                // Consumes bytes until the second sync byte or until the chunk runs out; a 0x0B
                // after a pending 0x0B keeps the match open, so 0B 0B 77 still syncs on its last
                // two bytes.
                while(true) {
                    if(source.limit - source.position <= 0) {
                        break;
                    }

                    boolean complete = false;
                    if(this.syncFound) {
                        int value = source.readUnsignedByte();
                        if(value == 119) {
                            this.syncFound = false;
                            found = 1;
                            break;
                        }

                        if(value == 11) {
                            complete = true;
                        }

                        this.syncFound = complete;
                        continue;
                    }

                    if(source.readUnsignedByte() == 11) {
                        complete = true;
                    }

                    this.syncFound = complete;
                }

                // The sync bytes were already taken off source, so they are written back at the
                // front of the header buffer and counting resumes at 2.
                if(found != 0) {
                    this.state = 1;
                    header.data[0] = ((byte)11);
                    header.data[1] = ((byte)119);
                    this.bytesInSample = 2;
                }
                continue;
            }
            else if(i == 1) {
                byte[] data = header.data;
                // Takes only what is needed to reach 128 bytes; a short chunk leaves state 1 in
                // place, and the next call continues from bytesInSample.
                int count = Math.min(available, 128 - this.bytesInSample);
                source.readBytes(data, this.bytesInSample, count);
                this.bytesInSample += count;
                if(this.bytesInSample == 128) {
                    BitBuffer bits = this.bits;
                    bits.setPosition(STATE_FINDING_SYNC);
                    Ac3Header parsed = Ac3HeaderParser.parseHeader(bits);
                    androidx.media3.common.b format = this.format;
                    int next = 1;
                    // The last format is reused only when it exists and its M0, N0 and z0 match
                    // the parsed stereo mode, channel count and mime type; a null format sets next
                    // to 0 first, so format.z0 is never read on null.
                    if(format == null || parsed.stereoMode != format.M0 || (parsed.channelCount != format.N0)) {
                        next = 0;
                    }

                    if(next == 0 || !ArrayUtil.areEqual((String)parsed.mimeType, format.z0)) {
                        MediaFormatBuilder builder = new MediaFormatBuilder();
                        builder.id = this.language;
                        builder.containerMimeType = (String)parsed.mimeType;
                        builder.stereoMode = parsed.stereoMode;
                        builder.channelCount = parsed.channelCount;
                        builder.language = this.trackId;
                        builder.height = parsed.bitrate;
                        // For audio/ac3 the parsed bitrate also goes into width; other mime types
                        // set only height.
                        if("audio/ac3".equals(builder.containerMimeType)) {
                            builder.width = parsed.bitrate;
                        }

                        androidx.media3.common.b format2 = new androidx.media3.common.b(builder);
                        this.format = format2;
                        this.output.format(format2);
                    }

                    this.frameSize = parsed.frameSize;
                    // Example: 1536 samples with N0 of 48000 gives 1536 * 1000000 / 48000 = 32000
                    // microseconds per frame; the cast keeps the product in long arithmetic.
                    this.sampleDurationUs = ((long)parsed.sampleCount) * 1000000 / this.format.N0;
                    // The 128 header bytes were consumed from source, so they are appended to the
                    // output first, from the rewound header buffer, ahead of the remaining frame
                    // bytes.
                    header.setPosition(STATE_FINDING_SYNC);
                    this.output.appendData(HEADER_SIZE, header);
                    this.state = 2;
                }
            }
            else if(i == 2) {
                int onStart2 = Math.min(available, this.frameSize - this.bytesInSample);
                this.output.appendData(onStart2, source);
                onStart2 = this.bytesInSample + onStart2;
                this.bytesInSample = onStart2;
                if(onStart2 == this.frameSize) {
                    SampleOutput output = this.output;
                    long timeUs = this.timeUs;
                    // Metadata covers the whole frameSize just appended; the time then advances by
                    // one frame duration, so later frames in the same packet get increasing times.
                    if(timeUs != -9223372036854775807L) {
                        output.sampleMetadata(timeUs, 1, this.frameSize, 0, null);
                        this.timeUs += this.sampleDurationUs;
                    }

                    // bytesInSample is left as is here; the next sync sets it to 2.
                    this.state = STATE_FINDING_SYNC;
                }
            }
        }
    }

    @Override // unnamed.TrackReader
    public final void createTracks(final ExtractorSink extractorOutput, final TrackIdGenerator idGenerator) {
        // The first generated id's string is kept as language, and the track is opened with the
        // number from a second generateNewId.
        idGenerator.reset();
        idGenerator.generateNewId();
        this.language = idGenerator.idString;
        idGenerator.generateNewId();
        this.output = extractorOutput.track(idGenerator.trackIdNum, 1);
    }

    @Override // unnamed.TrackReader
    public final void packetFinished() {
    }

    @Override // unnamed.TrackReader
    public final void packetStarted(final long timeUs, final int flags) {
        // Packets without a timestamp keep the running time carried forward from earlier frames;
        // flags are ignored.
        if(timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override // unnamed.TrackReader
    public final void reset() {
        // Drops any partial frame, any pending sync byte and the timestamp; format and output are
        // kept, so an unchanged header after reset announces no new format.
        this.state = STATE_FINDING_SYNC;
        this.bytesInSample = STATE_FINDING_SYNC;
        this.syncFound = false;
        this.timeUs = -9223372036854775807L;
    }
}
