/*
 * Parses Opus stream headers. The identification packet (OpusHead) sets up an audio/opus Format
 * with its channel count and initialization data. The comment packet (OpusTags) adds
 * Vorbis-comment metadata to that Format. headerParsed limits comment parsing to once per seek,
 * and onSeek clears it. readHeaders returns false on the first packet that is neither header.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Metadata;

import java.util.ArrayList;
import java.util.Arrays;

public final class OpusReader extends StreamReader {

  /** Magic signature of the Opus identification header. */
  public static final byte[] OPUS_HEAD = {
          (byte) 'O', (byte) 'p', (byte) 'u', (byte) 's', (byte) 'H', (byte) 'e', (byte) 'a', (byte)'d'
  };

  /** Magic signature of the Opus comment header. */
  public static final byte[] OPUS_TAGS = {
          (byte) 'O', (byte) 'p', (byte) 'u', (byte) 's', (byte) 'T', (byte) 'a', (byte) 'g', (byte)'s'
  };

  public boolean headerParsed;

  /**
   * Returns false when fewer bytes remain than the signature length, for example 5 bytes against
   * the 8-byte OpusHead. Otherwise it reads the signature and restores the position so the caller
   * sees the packet untouched.
   */
  public static boolean peekMagic(ChunkCallback packet, byte[] magic){
    int limit = packet.limit;
    int position = packet.position;
    if (limit - position < magic.length) {
      return false;
    }
    byte[] header = new byte[magic.length];
    packet.readFully(header, 0, magic.length);
    packet.setPosition(position);
    return Arrays.equals(header,magic);
  }

  @Override
  public final long getDurationUs(ChunkCallback packet) {
    byte[] data = packet.data;
    int frames5msChunk = data[0] & 0xFF;
    int numberOfChunks = (data.length > 1 ? data[1] & 0xFF : 0);
    return sampleRate * ColumnIndexes.combineBytes((byte)frames5msChunk, (byte)numberOfChunks) / 1_000_000L;
  }

  @Override
  public final boolean readHeaders(ChunkCallback packet, long position, SetupData kv)
          throws ParserException {
    if (peekMagic(packet, OPUS_HEAD)) {
      byte[] data = Arrays.copyOf(packet.data, packet.limit);
      // In the identification header, byte 9 comes right after the 8-byte signature and the
      // version byte and holds the channel count.
      int numChannels = data[9] & 0xFF;
      ArrayList headers = ColumnIndexes.buildInitializationData(data);
      // If a format already exists, for example from an earlier pass, it is kept and the packet
      // still counts as a header.
      if (kv.format != null) {
        return true;
      }
      MediaFormatBuilder builder = new MediaFormatBuilder();
      builder.sampleMimeType = "audio/opus";
      builder.channelCount = numChannels;
      // Opus decodes at 48 kHz, so the rate is fixed here and not read from the header.
      builder.sampleRate = 48_000;
      builder.initializationData = headers;
      kv.format = new Format(builder);
      return true;
    } else if (peekMagic(packet, OPUS_TAGS)) {
      Checks.checkNull(kv.format);

      // After a first parse the comment packet is accepted without parsing again, until a seek
      // clears the flag.
      if (headerParsed) {
        return true;
      }
      headerParsed = true;
      // Skip the signature and parse the vorbis comments.
      packet.skipFully((int) OPUS_TAGS.length);
      VorbisComments commentHeader = CommentParser.readComments(packet, false, false);
      Metadata comments = CommentParser.parseMetadata(
              QueryFactory.asList((String[]) commentHeader.comments)
      );
      if (comments == null) {
        // There are no comments.
        return true;
      }
      MediaFormatBuilder builder = new MediaFormatBuilder(kv.format);
      Metadata existing = kv.format.metadata;
      // The new comment entries come first, followed by any entries already on the format.
      builder.metadata = existing != null ? comments.copyWithAppendedEntries(existing.entries) : comments;
      kv.format = new Format(builder);
      return true;
    } else {
      Checks.checkNull(kv.format);
      // Returning false marks the end of the header packets.
      return false;
    }
  }

  @Override
  public final void onSeek(boolean seeking) {
    super.onSeek(seeking);
    // Only an actual seek clears the flag, which lets the comments be parsed again afterwards.
    if (seeking) {
      headerParsed = false;
    }
  }
}
