/*
 * Walks two binary tables in step, each holding its entry count at byte 12. offsetTable gives one
 * offset per position. chunkTable holds runs whose 1-based start says where a new run begins. Each
 * advance reads the next offset into chunkOffset. When the position reaches the next run's start,
 * it also reads that run's value into chunkIndex.
 */
package unnamed;

public final class SampleChunkIterator {
    public final ChunkCallback chunkTable;
    public int chunkIndex;
    public int nextChunkIndex;
    public int remainingChunks;
    public final boolean isVariableSize;
    public long chunkOffset;
    public final int chunkCount;
    public final ChunkCallback offsetTable;
    public int sampleIndex;

    public SampleChunkIterator(final ChunkCallback chunkTable, final ChunkCallback offsetTable, final boolean isVariableSize) throws MalformedDataException {
        super();
        this.chunkTable = chunkTable;
        this.offsetTable = offsetTable;
        this.isVariableSize = isVariableSize;
        offsetTable.setPosition(12);
        this.chunkCount = offsetTable.readInt();
        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readInt();
        boolean b = true;
        // The first run must start at 1; after this read, chunkTable sits on that run's next
        // field, which advance reads at position 0.
        if(chunkTable.readSignedInt() != 1) {
            b = false;
        }

        Checks.checkArgument("first_chunk must be 1", b);
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        ChunkCallback chunkTable;
        boolean z = true;
        int i = this.sampleIndex + 1;
        this.sampleIndex = i;
        // The first chunkCount calls return true; later ones return false without reading.
        boolean iterateNext = i == this.chunkCount;
        if(iterateNext) {
            return false;
        }

        boolean isVariableSize = this.isVariableSize;
        ChunkCallback offsetTable = this.offsetTable;
        // isVariableSize selects 8-byte offsets instead of 4-byte unsigned ones.
        long val = isVariableSize ? offsetTable.readLong() : offsetTable.readUnsignedInt();
        this.chunkOffset = val;
        int sampleIndex = this.sampleIndex;
        if(sampleIndex == this.nextChunkIndex) {
            ChunkCallback chunkTable2 = this.chunkTable;
            this.chunkIndex = chunkTable2.readInt();
            // Skips the 4-byte field after the run's value to reach the next run's start.
            chunkTable2.skipBytes(4);
            int i1 = this.remainingChunks - 1;
            this.remainingChunks = i1;
            if(i1 <= 0) {
                z = false;
            }

            if(z) {
                chunkTable = this.chunkTable;
                // Starts are 1-based, so a next run starting at 5 is reached when sampleIndex is
                // 4; with no runs left, -1 never matches.
                this.nextChunkIndex = chunkTable.readInt() - 1;
            }
            else {
                this.nextChunkIndex = -1;
            }
        }

        return true;
    }

}
