/*
 * Decodes protocol-buffer wire data from byte arrays and renders several Jetpack Compose UI
 * pieces, alongside small Android, file and map helpers. Each decoder takes a start position,
 * writes what it read into the caller's ParseResult (intValue, longValue or value) and returns the
 * position just past the consumed bytes. Calls chain by feeding one return value into the next.
 * Because one ParseResult is reused, a value must be read before the next decode overwrites it.
 * The Compose functions share one pattern: open a restart group, fold argument changes into dirty
 * bits, either skip or emit nodes, then register a restart object so the composer can run them
 * again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.telsavia.commons.data.TelsaviaCollection;
import com.telsavia.database.account.AccountScopeEntity;
import com.telsavia.database.profiles.ProfileEntity;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.database.ProfileViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class WireFormatHelpers {
    /**
     * Cached result of the watch hardware-feature lookup in isCnGoogleDevice; null means not yet
     * queried, and the package manager is asked only while it is still null.
     */
    public static Boolean watchFeature;
    /**
     * Cached result that isCnGoogleDevice returns with; once filled, it is reused for any later
     * context passed in.
     */
    public static Boolean cnGoogleFeature;
    public static Boolean cachedFlagB;
    public static Boolean cachedFlagD;
    public static CachedInstance cachedHolder;

    /**
     * Reads a length-prefixed string and rejects malformed UTF-8.
     */
    public static int readUtf8Validated(byte[] bytes, int offset, ParseResult result) throws ProtocolException2 {
        // The varint length prefix lands in result.intValue, and pos now points at the first byte
        // of string data.
        int pos = readVarint32(bytes, offset, result);
        int size = result.intValue;
        // A length prefix whose value does not fit a non-negative int shows up negative and is
        // rejected before any array is sized from it.
        if (size < 0) {
            throw ProtocolException2.negativeEmbeddedSize();
        }
        // Empty strings return before the bounds check, since no bytes are read.
        if (size == 0) {
            result.value = "";
            return pos;
        }
        Logger4 processor = Utf8.processor;
        int length = bytes.length;
        // One sign test covers three failures: a negative pos, a negative size, or pos + size
        // beyond the array. For example, length 10, pos 2 and size 9 give 10 - 2 - 9 = -1, so the
        // OR is negative and this throws.
        if ((length - pos - size | (pos | size)) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(length), Integer.valueOf(pos), Integer.valueOf(size)));
        }
        int limit = pos + size;
        // UTF-8 never yields more UTF-16 units than bytes (a four-byte sequence gives two chars),
        // so size chars always suffice and count tracks the real length.
        char[] chars = new char[size];
        int count = 0;
        // ASCII fast path
        while (pos < limit) {
            byte b = bytes[pos];
            // A negative signed byte has bit 7 set, so it starts a multi-byte sequence or is a
            // stray continuation byte, and it ends the fast path.
            if ((b >= 0 ? 1 : 0) == 0) {
                break;
            }
            pos++;
            chars[count] = (char) b;
            count++;
        }
        // Each pass of this loop consumes either one run of ASCII bytes or one multi-byte
        // sequence. Every sequence checks that its trailing bytes lie before limit before it reads
        // them.
        while (pos < limit) {
            int next = pos + 1;
            byte b = bytes[pos];
            // After one ASCII byte, the inner loop copies the ASCII bytes that follow without
            // going back through the sequence checks.
            if ((b >= 0 ? 1 : 0) != 0) {
                int nextCount = count + 1;
                chars[count] = (char) b;
                pos = next;
                while (true) {
                    count = nextCount;
                    if (pos >= limit) {
                        break;
                    }
                    byte b1 = bytes[pos];
                    if ((b1 >= 0 ? 1 : 0) == 0) {
                        break;
                    }
                    pos++;
                    nextCount = count + 1;
                    chars[count] = (char) b1;
                }
                continue;
            }
            // Signed values -64 to -33 are the lead bytes 0xC0 to 0xDF. Continuation bytes (-128
            // to -65) also land here, and the b < -62 test rejects them.
            if (b < -32) {
                // two-byte sequence
                if (next >= limit) {
                    throw ProtocolException2.invalidUtf8();
                }
                pos = next + 1;
                byte b1 = bytes[next];
                int nextCount = count + 1;
                // Leads 0xC0 and 0xC1 (-64 and -63) could only encode code points below 0x80,
                // which is an overlong form, so b < -62 rejects them. A true result from the
                // helper on the trailing byte also rejects the sequence.
                if (b < -62 || Utf8Bytes.isUtf8LeadByte(b1)) {
                    throw ProtocolException2.invalidUtf8();
                }
                // The lead gives five payload bits and the trailer gives six. For example, 0xC3
                // 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
                chars[count] = (char) ((b & 0x1f) << 6 | b1 & 0x3f);
                count = nextCount;
                continue;
            }
            // Signed values -32 to -17 are the lead bytes 0xE0 to 0xEF.
            if (b < -16) {
                // three-byte sequence
                if (next >= limit - 1) {
                    throw ProtocolException2.invalidUtf8();
                }
                int third = next + 1;
                byte b1 = bytes[next];
                pos = third + 1;
                byte b2 = bytes[third];
                int nextCount = count + 1;
                if (!Utf8Bytes.isUtf8LeadByte(b1)) {
                    // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96). Lower values
                    // would encode a code point under 0x800, which is an overlong form.
                    if (b == -32) {
                        if (b1 < -96) {
                            throw ProtocolException2.invalidUtf8();
                        }
                        b = -32;
                    }
                    // Lead 0xED (-19) needs a second byte below 0xA0. Higher values would encode
                    // U+D800 to U+DFFF, the surrogates that UTF-8 may not carry.
                    if (b == -19) {
                        if (b1 >= -96) {
                            throw ProtocolException2.invalidUtf8();
                        }
                        b = -19;
                    }
                    if (!Utf8Bytes.isUtf8LeadByte(b2)) {
                        // The lead gives four bits and each trailer gives six, forming one char.
                        // For example, 0xE2 0x82 0xAC gives 0x2000 | 0x80 | 0x2C = 0x20AC.
                        chars[count] = (char) ((b & 0xf) << 12 | (b1 & 0x3f) << 6 | b2 & 0x3f);
                        count = nextCount;
                        continue;
                    }
                }
                // Reached when either trailing byte fails the helper check.
                throw ProtocolException2.invalidUtf8();
            }
            // four-byte sequence, written as a surrogate pair
            if (next >= limit - 2) {
                throw ProtocolException2.invalidUtf8();
            }
            int third = next + 1;
            byte b1 = bytes[next];
            int fourth = third + 1;
            byte b2 = bytes[third];
            pos = fourth + 1;
            byte b3 = bytes[fourth];
            // The middle term is zero only when the lead's low bits and b1 together place the code
            // point in U+10000 to U+10FFFF. Overlong forms, leads above 0xF4 and values past
            // U+10FFFF therefore all throw, as does any trailing byte that fails the helper check.
            if (Utf8Bytes.isUtf8LeadByte(b1) || b1 + 112 + (b << 28) >> 30 != 0 || Utf8Bytes.isUtf8LeadByte(b2)
                    || Utf8Bytes.isUtf8LeadByte(b3)) {
                throw ProtocolException2.invalidUtf8();
            }
            // The lead gives three bits and each trailer gives six. For example, F0 9F 98 80 gives
            // U+1F600.
            int codePoint = (b & 7) << 18 | (b1 & 0x3f) << 12 | (b2 & 0x3f) << 6 | b3 & 0x3f;
            // 55232 is 0xD7C0, that is 0xD800 minus (0x10000 >> 10), so the usual subtraction of
            // 0x10000 is folded in. For U+1F600 the high half is 0x7D + 0xD7C0 = 0xD83D and the
            // low half is 0x200 + 0xDC00 = 0xDE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 0x3ff) + 56320);
            count += 2;
        }
        // Only the first count chars are used; the array is longer than the string whenever
        // multi-byte sequences were present.
        result.value = new String(chars, 0, count);
        // pos equals limit at this point, so limit is the position just after the string.
        return limit;
    }

    /**
     * Stores one field whose tag the schema does not know into unknownFields, keyed by the full
     * tag, and returns the position after its payload. The wire type in the low three bits selects
     * the payload form: 0 is a varint kept as a long, 1 is eight little-endian bytes, 2 is
     * length-prefixed bytes, 3 is a nested group and 5 is four little-endian bytes. Any other wire
     * type throws.
     */
    public static int decodeUnknownField(int tag, byte[] bytes, int pos, int limit, UnknownFields unknownFields,
            ParseResult result) throws ProtocolException2 {
        // tag >>> 3 is the field number, and zero is never a valid field number.
        if (tag >>> 3 == 0) {
            throw new ProtocolException2("Protocol message contained an invalid tag (zero).");
        }
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 5) {
                            throw new ProtocolException2("Protocol message contained an invalid tag (zero).");
                        }
                        // Wire type 5 is a fixed four-byte value, stored as an int.
                        unknownFields.storeField(tag, readLittleEndian32(pos, bytes));
                        pos += 4;
                        return pos;
                    }
                    // group: read nested fields until the matching end tag
                    int endTag = tag & ~7 | 4;
                    UnknownFields group = UnknownFields.newInstance();
                    int lastTag = 0;
                    // Each tag that is not the end tag is decoded into the nested group by
                    // recursion, so groups inside groups nest naturally. The loop stops on the
                    // matching end tag or at limit.
                    for (; pos < limit; pos = decodeUnknownField(lastTag, bytes, pos, limit, group, result)) {
                        pos = readVarint32(bytes, pos, result);
                        lastTag = result.intValue;
                        if (lastTag == endTag) {
                            break;
                        }
                    }
                    // Running out of input before the end tag, or overshooting limit, leaves the
                    // group unterminated and fails the parse.
                    if (pos > limit || lastTag != endTag) {
                        throw ProtocolException2.parseFailure();
                    }
                    // The finished group is stored under its start tag.
                    unknownFields.storeField(tag, group);
                    return pos;
                }
                // Wire type 2 is a varint length followed by that many raw bytes.
                int start = readVarint32(bytes, pos, result);
                int size = result.intValue;
                if (size < 0) {
                    throw ProtocolException2.negativeEmbeddedSize();
                }
                // Comparing size with the bytes remaining, rather than start + size with the
                // length, keeps a huge size from overflowing the sum.
                if (size > bytes.length - start) {
                    throw ProtocolException2.truncatedInput();
                }
                // Empty payloads share ByteSequence.EMPTY instead of copying zero bytes.
                unknownFields.storeField(tag, size == 0 ? ByteSequence.EMPTY : ByteSequence.copyFrom(bytes, start, size));
                return start + size;
            }
            // Wire type 1 is a fixed eight-byte little-endian value.
            unknownFields.storeField(tag, readLittleEndian64(pos, bytes));
            pos += 8;
            return pos;
        }
        // Wire type 0 is kept as a long so that 64-bit varints keep all their bits.
        int next = readVarint64(bytes, pos, result);
        unknownFields.storeField(tag, result.longValue);
        return next;
    }

    /**
     * Reads a base-128 varint into result.intValue and returns the position after it. A first byte
     * with bit 7 clear is the whole value, so 0x05 reads as 5 in one byte. Otherwise the slow path
     * continues with the byte already read.
     */
    public static int readVarint32(byte[] bytes, int pos, ParseResult result) {
        int next = pos + 1;
        byte b = bytes[pos];
        if (b >= 0) {
            result.intValue = b;
            return next;
        }
        return readVarint32Slow(b, bytes, next, result);
    }

    /**
     * Continues a varint whose first byte, firstByte, had its continuation bit set, taking seven
     * payload bits per byte with the least significant group first. For example, 300 is encoded as
     * 0xAC 0x02: value becomes 0x2C, the next byte 2 is final, high = 2 << 7 = 256, and the result
     * is 300 at pos + 1.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int pos, ParseResult result) {
        byte b = bytes[pos];
        int next = pos + 1;
        int value = firstByte & 0x7f;
        int high;
        if (b < 0) {
            int partial = value | (b & 0x7f) << 7;
            int after = next + 1;
            byte b1 = bytes[next];
            int shifted;
            // When the third byte is final, it is shifted to bit 14 unmasked, which is safe
            // because its top bit is clear.
            if (b1 >= 0) {
                shifted = b1 << 14;
                result.intValue = partial | shifted;
                return after;
            }
            value = partial | (b1 & 0x7f) << 14;
            next = after + 1;
            byte b2 = bytes[after];
            if (b2 < 0) {
                partial = value | (b2 & 0x7f) << 21;
                after = next + 1;
                byte b3 = bytes[next];
                // A fifth byte with bit 7 set means the encoder wrote more than five bytes, as it
                // does for negative numbers sign-extended to 64 bits. Only the low 32 bits are
                // kept.
                if (b3 < 0) {
                    // Bits of b3 above its lowest four move past bit 31 and are dropped.
                    int full = partial | (b3 & 0x7f) << 28;
                    int end;
                    // skip the remaining bytes of an over-long varint
                    while (true) {
                        end = after + 1;
                        if (bytes[after] >= 0) {
                            break;
                        }
                        after = end;
                    }
                    result.intValue = full;
                    return end;
                }
                shifted = b3 << 28;
                result.intValue = partial | shifted;
                return after;
            }
            // The final byte came third or second; its top bit is clear, so shifting it unmasked
            // adds no stray bits.
            high = b2 << 21;
        } else {
            high = b << 7;
        }
        result.intValue = value | high;
        return next;
    }

    /**
     * Decodes a repeated, unpacked int32 field. It reads the first element at pos, then further
     * elements for as long as each is preceded by the same tag, adding every value to the IntList.
     * It stops at limit or at a different tag.
     */
    public static int decodeVarint32List(int tag, byte[] bytes, int pos, int limit, ProtoList list,
            ParseResult result) {
        IntList ints = (IntList) list;
        int next = readVarint32(bytes, pos, result);
        while (true) {
            ints.addInt(result.intValue);
            if (next >= limit) {
                return next;
            }
            int afterTag = readVarint32(bytes, next, result);
            // On a different tag the method returns next, which still points at that tag, so the
            // caller reads the tag again; afterTag is discarded.
            if (tag != result.intValue) {
                break;
            }
            next = readVarint32(bytes, afterTag, result);
        }
        return next;
    }

    /**
     * Reads a varint of up to 64 bits into result.longValue, seven bits per byte, until a byte
     * with bit 7 clear.
     */
    public static int readVarint64(byte[] bytes, int pos, ParseResult result) {
        long value = bytes[pos];
        int next = pos + 1;
        // The sign-extended first byte is non-negative exactly when bit 7 is clear, so it is the
        // complete value.
        if (value >= 0L) {
            result.longValue = value;
            return next;
        }
        int index = next + 1;
        byte b = bytes[next];
        // The first two bytes are combined before the loop, so shift starts at 7 and the loop runs
        // only while the latest byte still has bit 7 set.
        long combined = value & 0x7fL | (long) (b & 0x7f) << 7;
        int shift = 7;
        // Each further byte adds seven bits at the next shift; a third byte, for example, lands at
        // bit 14.
        while (b < 0) {
            b = bytes[index];
            shift += 7;
            combined |= (long) (b & 0x7f) << shift;
            index++;
        }
        result.longValue = combined;
        return index;
    }

    /**
     * Merges a group-encoded field into an existing message through the class schema, parsing up
     * to endGroup, then places that same message in result.value.
     */
    public static int mergeGroupField(Object message, FieldSchema schema, byte[] bytes, int pos, int limit,
            int endGroup, ParseResult result) {
        int next = ((ClassSchema) schema).parseGroup(message, bytes, pos, limit, endGroup, result);
        result.value = message;
        return next;
    }

    /**
     * Merges a length-prefixed sub-message into message. It reads the length, checks that it fits
     * before limit, lets the schema merge the bytes from next to end, then sets result.value to
     * the message and returns end.
     */
    public static int mergeMessageField(Object message, FieldSchema schema, byte[] bytes, int pos, int limit,
            ParseResult result) throws ProtocolException2 {
        int next = pos + 1;
        // Inline fast path: a non-negative first byte is the whole length, so lengths below 128
        // need no extra call.
        int length = bytes[pos];
        if (length < 0) {
            next = readVarint32Slow(length, bytes, next, result);
            length = result.intValue;
        }
        // The check uses limit, the end of the enclosing data, rather than the array length, so
        // the sub-message's end stays within its parent. Subtracting keeps a large length from
        // overflowing.
        if (length < 0 || length > limit - next) {
            throw ProtocolException2.truncatedInput();
        }
        int end = length + next;
        // The schema sees only the bytes from next to end; the parent's remaining fields stay for
        // the caller.
        schema.mergeFrom(message, bytes, next, end, result);
        result.value = message;
        return end;
    }

    /**
     * Assembles eight bytes with the least significant first. Each byte is masked with 0xffL so
     * that negative bytes do not sign-extend over the higher bits.
     */
    public static long readLittleEndian64(int pos, byte[] bytes) {
        return bytes[pos] & 0xffL | (bytes[pos + 1] & 0xffL) << 8 | (bytes[pos + 2] & 0xffL) << 16
                | (bytes[pos + 3] & 0xffL) << 24 | (bytes[pos + 4] & 0xffL) << 32 | (bytes[pos + 5] & 0xffL) << 40
                | (bytes[pos + 6] & 0xffL) << 48 | (bytes[pos + 7] & 0xffL) << 56;
    }

    /**
     * Composable bookmark icon: a centred box holding an optional progress overlay, followed by an
     * image whose drawable follows bookmarked. Bits 1, 2 and 4 of defaults mark modifier, loading
     * and bookmarked as omitted. Each omitted argument takes its default: the base modifier, false
     * and false.
     */
    public static final void bookmarkIcon(Modifier2 modifier, boolean loading, boolean bookmarked, Composer composer,
            int changed, int defaults) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1851138528);
        // Dirty bits use one slot per argument: bits 1-3 for modifier, 4-6 for loading and 7-9 for
        // bookmarked. Within a slot, 2 means unchanged, 4 changed and 6 static, and an omitted
        // argument is marked 6.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changedBoolean(loading) ? 32 : 16;
        }
        int bookmarkedDefault = defaults & 4;
        if (bookmarkedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer2.changedBoolean(bookmarked) ? 256 : 128;
        }
        // The mask 0x2db keeps bit 0 plus the first and third bit of each slot, so a slot holding
        // 2 or 6 reduces to 2, and 146 (2 | 16 | 128) means nothing changed. For example, all
        // defaults give dirty 0x1b6, and 0x1b6 & 0x2db = 0x92 = 146, so the body is skipped when
        // the composer allows it.
        if ((dirty & 0x2db) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            // Defaults are substituted only after the skip test, so the restart object below
            // captures the substituted values.
            if (modifierDefault != 0) {
                modifier1 = base;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (bookmarkedDefault != 0) {
                bookmarked = false;
            }
            BoxAlignment alignment = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberPolicy(alignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierContent content = androidx.compose.ui.layout.a.n(modifier1);
            // The masks leave only the constant here: (dirty & 0xe) << 12 falls outside 0x1c00, so
            // contentFlags is 6 and the first argument passed below is 6 >> 3 & 0x70 = 0.
            int contentFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Nodes can only be emitted through the UI applier; any other applier ends in an
            // exception.
            if (!(composer2.applier instanceof UiApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.startNode();
            // A new node is created during insertion (first composition); later passes reuse the
            // existing node.
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer2, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids a write on every recomposition.
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            LayoutGroups.materializeWithKeys(contentFlags >> 3 & 0x70, content, new UpdaterScope(composer2), composer2,
                    2058660585, -523663492);
            if (loading) {
                ProgressIndicators.overlay(androidx.compose.foundation.layout.d.f(base), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // the icon shrinks while the progress overlay is shown
            Modifier2 iconModifier = loading ? androidx.compose.foundation.layout.d.e(base, 0.5F) : modifier1;
            // The drawable switches between the two bookmark resources, while the content
            // description is the same in both states.
            androidx.compose.foundation.a.c(
                    Painters.painterResource(bookmarked ? R.drawable.ic_bookmark : R.drawable.ic_add_bookmark, composer2),
                    ComposeSupport.stringResource(R.string.accessibility_image_bookmark, composer2), iconModifier, null,
                    null, 0.0F, null, composer2, 8, 120);
            GroupHelpers.endGroups(composer2, false, true, false, false);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart object receives the resolved modifier and flags together with the
            // original changed and defaults, so a later recomposition can call this function
            // again.
            scope.updateScope(new DoubleFlagRestart(modifier1, loading, bookmarked, changed, defaults, 0));
        }
    }

    /**
     * Composable background image for a profile header. It picks a URL from the definition and
     * shows it through RemoteImage with crop scaling and the default placeholder, over a modifier
     * built from the caller's modifier.
     */
    public static final void profileCoverImage(CoverImage definition, Modifier2 modifier, Composer composer,
            int changed, int defaults) {
        // definition is required; a null argument throws before any composer work starts.
        Preconditions.checkNotNullParameter("definition", definition);
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-372401576);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composer2.changed(definition) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x70) == 0) {
            modifier1 = modifier;
            dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        // The mask 0x5b covers bit 0 and the checked bits of the first two slots, so 18 (2 | 16)
        // means both arguments are unchanged.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier1 = ModifierCompanion.INSTANCE;
            }
            String url = definition.coverUrl;
            // URL fallback order is coverUrl, then imageUrl, then a fixed default header asset
            // given as a constant URL.
            if (url == null) {
                url = definition.imageUrl;
                if (url == null) {
                    url = "https://assets.example/monomer/default/profile-cover/default-profile-header-solid-blue.jpg";
                }
            }
            ScaleMode scale = ScaleModes.CROP;
            Modifier2 imageModifier = androidx.compose.foundation.layout.a.e(ModifierExtras.fillSize(modifier1), 3.0F);
            RemoteImage.show(url, ComposeSupport.stringResource(R.string.label_image_background, composer2),
                    imageModifier, null, scale, 0.0F, null, ImagePlaceholders.DEFAULT, composer2, 805330944, 488);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart captures the definition and the substituted modifier, so a rerun shows
            // the same image.
            scope.updateScope(new ValueModifierRestart(definition, modifier1, changed, defaults, 11));
        }
    }

    /**
     * Debug screen listing the stored profiles and account scopes as table rows.
     */
    public static final void profileDatabaseScreen(ProfileViewModel model, Composer composer, int changed,
            int defaults) {
        // When model is omitted (bit 1 of defaults), it is resolved from the current
        // ViewModelStoreOwner. The screen then collects both of the model's streams. It emits a
        // header line and one row per profile, a blank line, then a header and one row per account
        // scope.
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-1493522812);
        int modelDefault = defaults & 1;
        // An omitted model is marked 2 in its slot, that is, treated as unchanged.
        int dirty = modelDefault != 0 ? changed | 2 : changed;
        ProfileViewModel resolvedModel;
        // The whole body runs unless the model was omitted, its slot reads unchanged and the
        // composer allows skipping.
        if (modelDefault != 1 || (dirty & 0xb) != 2 || !composer2.getSkipping()) {
            composer2.startDefaults();
            // With bit 0 of changed set and the defaults still valid, the default block is skipped
            // and model is used as passed.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                resolvedModel = model;
            } else if (modelDefault != 0) {
                composer2.startReplaceableGroup(1890788296);
                StoreOwner owner = StoreOwnerLocal.current(composer2);
                // Without a store owner there is nowhere to keep the model, so this throws.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composer2);
                composer2.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it provides defaults; otherwise an
                // empty set is used.
                ExtrasBundle extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultExtras()
                        : EmptyExtras.INSTANCE;
                resolvedModel = (ProfileViewModel) ComposeHelpers.viewModel(ProfileViewModel.class, owner, factory,
                        extras, composer2, false, false);
            } else {
                resolvedModel = model;
            }
            composer2.endDefaults();
            StateStream profilesStream = resolvedModel.profiles;
            ContextElements context = ContextElements.NONE;
            // Both streams become composition state, so a newly emitted list runs this screen
            // again.
            ObservedState profiles = ComposeSupport.collectAsState(profilesStream, context, composer2);
            ObservedState accounts = ComposeSupport.collectAsState(resolvedModel.accounts, context, composer2);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 cellModifier = androidx.compose.foundation.layout.a.n(base,
                    Dimensions.dimensionResource(R.dimen.padding_4, composer2), 0.0F, 2);
            // Highlighted cells get a background of the theme highlight colour at alpha 0.2. Plain
            // and highlighted cells alternate from column to column.
            Modifier2 highlightedCellModifier = androidx.compose.foundation.a.f(cellModifier, ColorUtils.withAlpha(
                    ((ThemeColors) composer2.consume(ThemeLocal.CURRENT)).highlight(), 0.2F));
            Modifier2 columnModifier = androidx.compose.foundation.a.s(base,
                    androidx.compose.foundation.a.q(composer2));
            composer2.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnLayouts.rememberPolicy(Arrangements.TOP, Alignments.START, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierContent content = androidx.compose.ui.layout.a.n(columnModifier);
            boolean validApplier = composer2.applier instanceof UiApplier;
            if (!validApplier) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer2, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            GroupHelpers.materialize(0, content, new UpdaterScope(composer2), composer2, 2058660585);
            Composer2 columnComposer;
            composer2 = columnComposer = composer2;
            Texts.text("profiles index,id,name,handle,contentType,imageUrl", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, columnComposer, 6, 0, 131070);
            composer2.startReplaceableGroup(-489672185);
            // index counts profile rows from 0 and is printed as each row's first cell.
            Iterator iterator = ((List) profiles.getValue()).iterator();
            int index = 0;
            VerticalAlignment rowAlignment;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // rowAlignment is assigned before the break, so it holds the vertical-centre
                // alignment for the account rows below even when there are no profiles.
                rowAlignment = Alignments.CENTER_VERTICALLY;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A counter that wrapped past Integer.MAX_VALUE would turn negative; that case
                // throws instead of printing a negative index.
                if (index < 0) {
                    CollectionUtils2.indexOverflow();
                    throw null;
                }
                ProfileEntity entity = (ProfileEntity) item;
                Modifier2 rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composer2));
                composer2.startReplaceableGroup(693286680);
                LayoutPolicy rowPolicy = RowLayouts.rememberPolicy(Arrangements.START, rowAlignment, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer2.compoundKeyHash;
                LocalValues rowLocals = composer2.currentLocals();
                ComposeRuntimeHolder.COMPANION.getClass();
                NodeFactory rowFactory = ComposeNodeCompanion.CONSTRUCTOR;
                ModifierContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    ComposeSupport.invalidApplier();
                    throw null;
                }
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(rowFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdates.set(composer2, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdates.set(composer2, rowLocals, ComposeNodeCompanion.SET_LOCALS);
                NodeSetter rowKeyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                    GroupHelpers.updateKeyHash(rowKeyHash, composer2, rowKeyHash, rowKeyHashSetter);
                }
                rowContent.invoke(new UpdaterScope(composer2), composer2, Integer.valueOf(0));
                composer2.startReplaceableGroup(2058660585);
                // Profile cells, in order: index, id, name, handle, content type name and image
                // URL.
                Texts.text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer2, 0, 0, 131068);
                Texts.text(entity.id, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer2, 0, 0, 131068);
                Texts.text(entity.name, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer2, 0, 0, 131068);
                String handle = entity.handle;
                if (StringUtils.isBlank(handle)) {
                    handle = "<none>";
                }
                Texts.text(handle, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer2, 0, 0, 131068);
                ContentType contentType = entity.contentType;
                String typeName;
                if (contentType == null || (typeName = contentType.name()) == null) {
                    typeName = "<none>";
                }
                Texts.text(typeName, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 0, 0, 131068);
                ImageInfo2 image = entity.image;
                String imageUrl;
                if (image == null || (imageUrl = image.url) == null) {
                    imageUrl = "<none>";
                }
                Texts.text(imageUrl, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer2, 0, 0, 131068);
                GroupHelpers.endGroups(composer2, false, true, false, false);
                index = nextIndex;
            }
            composer2.endGroup(false);
            // This empty text line separates the two tables.
            Texts.text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    6, 0, 131070);
            Texts.text("accounts index,id,name,handle,contentType,imageUrl", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
            composer2.startReplaceableGroup(1306715856);
            Iterator accountIterator = ((List) accounts.getValue()).iterator();
            int accountIndex = 0;
            while (accountIterator.hasNext()) {
                Object item = accountIterator.next();
                int nextIndex = accountIndex + 1;
                // Same wrap-around guard as the profile loop, applied to the account counter.
                if (accountIndex < 0) {
                    CollectionUtils2.indexOverflow();
                    throw null;
                }
                AccountScopeEntity entity = (AccountScopeEntity) item;
                Modifier2 rowModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composer2));
                composer2.startReplaceableGroup(693286680);
                LayoutPolicy rowPolicy = RowLayouts.rememberPolicy(Arrangements.START, rowAlignment, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int rowKeyHash = composer2.compoundKeyHash;
                LocalValues rowLocals = composer2.currentLocals();
                ComposeRuntimeHolder.COMPANION.getClass();
                NodeFactory rowFactory = ComposeNodeCompanion.CONSTRUCTOR;
                ModifierContent rowContent = androidx.compose.ui.layout.a.n(rowModifier);
                if (!validApplier) {
                    ComposeSupport.invalidApplier();
                    throw null;
                }
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode(rowFactory);
                } else {
                    composer2.useNode();
                }
                NodeUpdates.set(composer2, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
                NodeUpdates.set(composer2, rowLocals, ComposeNodeCompanion.SET_LOCALS);
                NodeSetter rowKeyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
                if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                    GroupHelpers.updateKeyHash(rowKeyHash, composer2, rowKeyHash, rowKeyHashSetter);
                }
                rowContent.invoke(new UpdaterScope(composer2), composer2, Integer.valueOf(0));
                composer2.startReplaceableGroup(2058660585);
                Texts.text(String.valueOf(accountIndex), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer2, 0, 0, 131068);
                Texts.text(entity.id, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer2, 0, 0, 131068);
                // The scope cell joins the text from Preconditions.describe for scopeType and the
                // scopeId with a colon.
                Texts.text(StringBuilders.of(Preconditions.describe(entity.scopeType), ":").append(entity.scopeId)
                        .toString(), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 0, 0, 131068);
                Texts.text(entity.name, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer2, 0, 0, 131068);
                String handle = entity.handle;
                if (handle == null || StringUtils.isBlank(handle)) {
                    handle = "<none>";
                }
                Texts.text(handle, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 0, 0, 131068);
                // An account's contentType is passed straight to the text, unlike the profile
                // enum, which is converted by name.
                Texts.text(entity.contentType, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer2, 0, 0, 131068);
                AccountImage image = entity.image;
                String imageUrl;
                if (image == null || (imageUrl = image.url) == null) {
                    imageUrl = "<none>";
                }
                Texts.text(imageUrl, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer2, 0, 0, 131068);
                GroupHelpers.endGroups(composer2, false, true, false, false);
                accountIndex = nextIndex;
            }
            GroupHelpers.endGroups(composer2, false, false, true, false);
            composer2.endGroup(false);
        } else {
            composer2.skipToGroupEnd();
            resolvedModel = model;
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved model together with the original changed and
            // defaults.
            scope.updateScope(new ModelRestart(resolvedModel, changed, defaults, 9));
        }
    }

    /**
     * Composable that draws the immersive-reader drawable with its accessibility label. When bit 1
     * of defaults marks modifier as omitted, it uses the base modifier.
     */
    public static final void immersiveReaderIcon(Modifier2 modifier, Composer composer, int changed, int defaults) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-1431688162);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0xb covers bit 0 and the checked bits of the single slot, so 2 means the
        // modifier is unchanged.
        if ((dirty & 0xb) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // dirty << 6 & 0x380 moves the modifier slot from bits 1-3 to bits 7-9, the slot of
            // the image call's third argument, and 8 is OR-ed in. For example, dirty 4 becomes
            // 0x100 | 8 = 0x108.
            androidx.compose.foundation.a.c(Painters.painterResource(R.drawable.ic_immersive_reader, composer2),
                    ComposeSupport.stringResource(R.string.accessibility_immersive_reader, composer2), modifier, null,
                    null, 0.0F, null, composer2, dirty << 6 & 0x380 | 8, 120);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            ComposeHelpers.restartModifier(modifier, changed, defaults, 11, scope);
        }
    }

    /**
     * Composable that stacks a padded lazy list and a top bar in one box. Two remembered float
     * states, headerSize and headerOffset, are shared by the scroll connection on the box, the
     * header's measure callback, its offset callback and its content lambda, so values written by
     * one are read by the others.
     */
    public static final void collapsingHeaderLayout(Composer composer, int changed) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1761077886);
        // Since changed is the only argument, the body is skipped whenever changed is 0 and the
        // composer allows skipping.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // The same 48 goes to the list's top padding and to the header modifier.
            float headerHeight = 48;
            composer2.startReplaceableGroup(-492369756);
            Object remembered = composer2.rememberedValue();
            EmptyValue empty = ComposerValues.EMPTY;
            // The EMPTY sentinel marks the first composition: the state is created once here, and
            // the same instance comes back on later passes.
            if (remembered == empty) {
                remembered = FloatStates.mutableFloatOf(0.0F);
                composer2.updateRememberedValue(remembered);
            }
            composer2.endGroup(false);
            FloatState headerSize = (FloatState) remembered;
            ScreenDensity density = (ScreenDensity) composer2.consume(CompositionLocals.DENSITY);
            composer2.startReplaceableGroup(-492369756);
            Object rememberedOffset = composer2.rememberedValue();
            if (rememberedOffset == empty) {
                rememberedOffset = FloatStates.mutableFloatOf(0.0F);
                composer2.updateRememberedValue(rememberedOffset);
            }
            composer2.endGroup(false);
            FloatState headerOffset = (FloatState) rememberedOffset;
            composer2.startReplaceableGroup(-492369756);
            Object rememberedConnection = composer2.rememberedValue();
            if (rememberedConnection == empty) {
                // The connection is created once with both states, so it keeps writing the same
                // objects that the header callbacks read.
                rememberedConnection = new HeaderScrollConnection(headerOffset, headerSize);
                composer2.updateRememberedValue(rememberedConnection);
            }
            composer2.endGroup(false);
            HeaderScrollConnection connection = (HeaderScrollConnection) rememberedConnection;
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.layout.d.f(base),
                    connection, null);
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberPolicy(Alignments.TOP_START, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierContent content = androidx.compose.ui.layout.a.n(boxModifier);
            if (!(composer2.applier instanceof UiApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer2, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            GroupHelpers.materialize(0, content, new UpdaterScope(composer2), composer2, 2058660585);
            // list content is padded so that it starts below the header
            Painters.lazyColumn(null, null, new PaddingInsets(0, headerHeight, 0, 0), false, null, null, null, false,
                    ListContents.ITEMS, composer2, 100663680, 251);
            Modifier2 headerModifier = androidx.compose.foundation.layout.d.i(base, headerHeight);
            composer2.startReplaceableGroup(511388516);
            // Both changed calls run because the | is bitwise rather than ||, so each input is
            // recorded. The measure callback is rebuilt when either the size state or the density
            // changes.
            boolean sizeInputsChanged = composer2.changed(headerSize) | composer2.changed(density);
            Object measureCallback = composer2.rememberedValue();
            if (sizeInputsChanged || measureCallback == empty) {
                measureCallback = new HeaderMeasureCallback(density, headerSize, 3);
                composer2.updateRememberedValue(measureCallback);
            }
            composer2.endGroup(false);
            Modifier2 measuredModifier = androidx.compose.ui.layout.a.o(headerModifier, (Callback) measureCallback);
            composer2.startReplaceableGroup(1157296644);
            // The offset callback is rebuilt only when the headerOffset state object itself
            // differs from the last pass.
            boolean offsetChanged = composer2.changed(headerOffset);
            Object offsetCallback = composer2.rememberedValue();
            if (offsetChanged || offsetCallback == empty) {
                offsetCallback = new HeaderOffsetCallback(headerOffset, 4);
                composer2.updateRememberedValue(offsetCallback);
            }
            composer2.endGroup(false);
            Modifier2 offsetModifier = androidx.compose.foundation.layout.a.j(measuredModifier, (Callback) offsetCallback);
            // The header content lambda also holds headerOffset.
            TopBars.show(ComposableLambdas.create(composer2, 54652412, new HeaderContent(headerOffset, 0)),
                    offsetModifier, null, null, null, null, composer2, 6, 124);
            GroupHelpers.endGroups(composer2, false, true, false, false);
        }
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new KeyRestart(changed, 10));
        }
    }

    /**
     * Same box-with-progress layout as bookmarkIcon, with the fixed pending drawable and the
     * resend-invite label. The arguments come in the order changed, defaults, composer, modifier,
     * loading.
     */
    public static final void pendingInviteIcon(int changed, int defaults, Composer composer, Modifier2 modifier,
            boolean loading) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-170110150);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changedBoolean(loading) ? 32 : 16;
        }
        // 18 (2 | 16) means both the modifier slot and the loading slot read unchanged.
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = base;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            BoxAlignment alignment = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberPolicy(alignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierContent content = androidx.compose.ui.layout.a.n(modifier);
            // As in bookmarkIcon, the masks reduce this to the constant 6.
            int contentFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer2.applier instanceof UiApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer2, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            LayoutGroups.materializeWithKeys(contentFlags >> 3 & 0x70, content, new UpdaterScope(composer2), composer2,
                    2058660585, -30142817);
            if (loading) {
                ProgressIndicators.overlay(androidx.compose.foundation.layout.d.f(base), composer2, 6, 0);
            }
            composer2.endGroup(false);
            // The image never receives the caller's modifier. It gets base, or base passed through
            // d.e with 0.6F while loading; the caller's modifier goes only to the box.
            androidx.compose.foundation.a.c(Painters.painterResource(R.drawable.ic_pending, composer2),
                    ComposeSupport.stringResource(R.string.accessibility_resend_invite, composer2),
                    loading ? androidx.compose.foundation.layout.d.e(base, 0.6F) : base, null, null, 0.0F, null,
                    composer2, 8, 120);
            GroupHelpers.endGroups(composer2, false, true, false, false);
        }
        // modifier already holds the substituted default here, so the restart reuses that value.
        Modifier2 restartModifier = modifier;
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagRestart(restartModifier, loading, changed, defaults, 22));
        }
    }

    /**
     * Same layout as pendingInviteIcon with the draw-thickness drawable. Here the image keeps the
     * caller's modifier unless loading, when base passed through d.e with 0.6F is used instead.
     */
    public static final void drawThicknessIcon(int changed, int defaults, Composer composer, Modifier2 modifier,
            boolean loading) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-2059800486);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer2.changedBoolean(loading) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier = base;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            BoxAlignment alignment = Alignments.CENTER;
            composer2.startReplaceableGroup(733328855);
            LayoutPolicy policy = BoxLayouts.rememberPolicy(alignment, false, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int keyHash = composer2.compoundKeyHash;
            LocalValues locals = composer2.currentLocals();
            ComposeRuntimeHolder.COMPANION.getClass();
            NodeFactory factory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierContent content = androidx.compose.ui.layout.a.n(modifier);
            int contentFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composer2.applier instanceof UiApplier)) {
                ComposeSupport.invalidApplier();
                throw null;
            }
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(composer2, policy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            NodeUpdates.set(composer2, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keyHashSetter = ComposeNodeCompanion.SET_KEY_HASH;
            if (composer2.inserting || !Preconditions.areEqual(composer2.rememberedValue(), keyHash)) {
                GroupHelpers.updateKeyHash(keyHash, composer2, keyHash, keyHashSetter);
            }
            LayoutGroups.materializeWithKeys(contentFlags >> 3 & 0x70, content, new UpdaterScope(composer2), composer2,
                    2058660585, 1965120974);
            if (loading) {
                ProgressIndicators.overlay(androidx.compose.foundation.layout.d.f(base), composer2, 6, 0);
            }
            composer2.endGroup(false);
            Modifier2 iconModifier = loading ? androidx.compose.foundation.layout.d.e(base, 0.6F) : modifier;
            androidx.compose.foundation.a.c(Painters.painterResource(R.drawable.ic_draw_thickness, composer2),
                    ComposeSupport.stringResource(R.string.accessibility_draw_thickness, composer2), iconModifier, null,
                    null, 0.0F, null, composer2, 8, 120);
            GroupHelpers.endGroups(composer2, false, true, false, false);
        }
        Modifier2 restartModifier = modifier;
        RestartScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRestart(restartModifier, loading, changed, defaults, 6));
        }
    }

    /**
     * Throws NullPointerException naming the entry when either part is null. The key is checked
     * first, so a pair with both parts null reports the key.
     */
    public static void requireKeyValueNonNull(Object key, Object value) {
        if (key == null) {
            String valueText = String.valueOf(value);
            // 24 is the length of the fixed prefix "null key in entry: null=", so the builder
            // needs no resize for the prefix.
            int capacity = valueText.length() + 24;
            String message = new StringBuilder(capacity).append("null key in entry: null=").append(valueText).toString();
            throw new NullPointerException(message);
        }
        if (value == null) {
            String keyText = String.valueOf(key);
            // 26 covers "null value in entry: " (21 chars) plus "=null" (5 chars).
            int capacity = keyText.length() + 26;
            String message = new StringBuilder(capacity).append("null value in entry: ").append(keyText).append("=null")
                    .toString();
            throw new NullPointerException(message);
        }
    }

    /**
     * Rejects negative values with IllegalArgumentException naming the argument; zero passes.
     */
    public static void requireNonNegative(int value, String name) {
        if (value < 0) {
            // 40 covers the 29-character middle text plus up to 11 characters for an int such as
            // -2147483648.
            int capacity = name.length() + 40;
            String message = new StringBuilder(capacity).append(name).append(" cannot be negative but was: ")
                    .append(value).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Combines two state flows into one shared state flow, started eagerly in scope.
     */
    public static SharedValueFlow combineStates(ValueFlow first, ValueFlow second, FlowScope scope,
            Combiner combiner) {
        SharingStart start = SharingStarts.EAGERLY;
        Preconditions.checkNotNullParameter("<this>", first);
        Preconditions.checkNotNullParameter("flow2", second);
        Preconditions.checkNotNullParameter("scope", scope);
        CombineLambda transform = new CombineLambda(combiner, null, 0);
        // The initial value is computed right away by calling combiner on both flows' current
        // values, so combiner runs once here, before any collection.
        return FlowStates.stateIn(new CombinedFlow((FlowSource) first, second, transform, 1), scope, start,
                combiner.invoke(first.getValue(), second.getValue()));
    }

    /**
     * Forwards to service.save. Bits 0x8, 0x10 and 0x20 of defaults replace flag, collection and
     * extra with false, null and null. For example, defaults 0x18 gives false and null for the
     * first two while extra passes through. first, second, payload and completion are always
     * forwarded as given.
     */
    public static Object saveWithDefaults(CollectionItemService service, String first, String second,
            ItemPayload payload, boolean flag, TelsaviaCollection collection, String extra, Completion completion,
            int defaults) {
        return service.save(first, second, payload, (defaults & 8) != 0 ? false : flag,
                (defaults & 0x10) != 0 ? null : collection, (defaults & 0x20) != 0 ? null : extra, completion);
    }

    /**
     * Deletes a file or a whole directory tree depth-first, children before their parent, because
     * File.delete fails on a non-empty directory. Child results are ignored, and the return value
     * reports only whether this file itself was deleted, so a failed child leaves the parent in
     * place and yields false.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error; then only deleting the directory itself is
            // attempted.
            if (files != null) {
                for (File child : files) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Reads the "iek" entry of the media's user dictionary as a Boolean. It returns null when the
     * dictionary or the entry is missing, TRUE only for "true" in any letter case, and FALSE for
     * any other text.
     */
    public static final Boolean readIekFlag(Media media) {
        Preconditions.checkNotNullParameter("<this>", media);
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary != null) {
            String value = userDictionary.get("iek");
            if (value != null) {
                return Boolean.parseBoolean(value);
            }
        }
        return null;
    }

    /**
     * Same three-way result as readIekFlag but for the "itk" entry, so callers can tell an absent
     * entry (null) from an explicit false.
     */
    public static final Boolean readItkFlag(Media media) {
        Preconditions.checkNotNullParameter("<this>", media);
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary != null) {
            String value = userDictionary.get("itk");
            if (value != null) {
                return Boolean.parseBoolean(value);
            }
        }
        return null;
    }

    /**
     * True only when the media type is MediaType.video; any other type gives false.
     */
    public static final boolean isVideo(Media media) {
        Preconditions.checkNotNullParameter("<this>", media);
        return media.getType() == MediaType.video;
    }

    /**
     * Reports whether the device declares the feature named in the second lookup and runs API
     * level 30 or later. Both feature lookups are stored in the static fields on first use, so
     * later calls skip the package manager for them, whatever context is passed.
     */
    public static boolean isCnGoogleDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        watchFeature.booleanValue();
        if (cnGoogleFeature == null) {
            cnGoogleFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        // On API 29 or lower the result is false regardless of the cached feature.
        return cnGoogleFeature && (Build.VERSION.SDK_INT >= 30 ? 1 : 0) != 0;
    }

    /**
     * Returns a copy of typeface with the system font-weight adjustment applied. It returns null
     * when there is nothing to apply: below API 31, when the adjustment is undefined
     * (Integer.MAX_VALUE) or zero, or when typeface is null.
     */
    public static Typeface adjustFontWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Integer.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null) {
            int weight = typeface.getWeight();
            // The sum is clamped to 1..1000, the range Typeface.create accepts for weights. For
            // example, weight 400 with adjustment 300 gives 700, and 900 with 300 gives 1000.
            return Typeface.create(typeface, Ranges.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic());
        }
        return null;
    }

    /**
     * Composable that remembers one PermissionHandle per permission string and registers a
     * launcher for the single-permission request contract. It links handle and launcher through
     * PermissionEffects.observe. The handle is rebuilt only when permission changes, and building
     * it needs an Activity found by unwrapping the composition's context.
     */
    public static final PermissionHandle rememberPermission(String permission, Composer composer) {
        Preconditions.checkNotNullParameter("permission", permission);
        Composer2 composer2 = (Composer2) composer;
        composer2.startReplaceableGroup(923020361);
        PermissionCallbacks onResult = PermissionCallbacks.NONE;
        composer2.startReplaceableGroup(1424240517);
        Context context = (Context) composer2.consume(AndroidLocals.CONTEXT);
        composer2.startReplaceableGroup(1157296644);
        boolean permissionChanged = composer2.changed(permission);
        Object remembered = composer2.rememberedValue();
        EmptyValue empty = ComposerValues.EMPTY;
        // The Activity search runs only when a new handle is needed.
        if (permissionChanged || remembered == empty) {
            Preconditions.checkNotNullParameter("<this>", context);
            Context current = context;
            // walk the wrapper chain up to the hosting activity
            while (true) {
                // A context that is neither an Activity nor a wrapper cannot lead to one, so this
                // throws instead of looping.
                if (!(current instanceof ContextWrapper)) {
                    throw new IllegalStateException("Permissions should be called in the context of an Activity");
                }
                if (current instanceof Activity) {
                    Activity activity = (Activity) current;
                    remembered = new PermissionHandle(permission, context, activity);
                    composer2.updateRememberedValue(remembered);
                    break;
                }
                // Steps one level down the wrapper chain; the null check rejects a wrapper that
                // has no base context.
                current = ((ContextWrapper) current).getBaseContext();
                Preconditions.checkNotNullExpression("getBaseContext(...)", current);
            }
        }
        composer2.endGroup(false);
        PermissionHandle handle = (PermissionHandle) remembered;
        com.google.accompanist.permissions.a.a(handle, null, composer2, 0, 2);
        RequestPermissionContract contract = new RequestPermissionContract(1);
        composer2.startReplaceableGroup(511388516);
        // The bitwise | makes both changed calls run so each input is recorded. The callback is
        // rebuilt when the handle or onResult changes.
        boolean inputsChanged = composer2.changed(handle) | composer2.changed(onResult);
        Object callback = composer2.rememberedValue();
        if (inputsChanged || callback == empty) {
            callback = new PermissionLambda(handle, 3, onResult);
            composer2.updateRememberedValue(callback);
        }
        composer2.endGroup(false);
        ResultLauncher launcher = ComposeSupport.rememberLauncher(contract, (Callback) callback, composer2);
        PermissionEffects.observe(handle, launcher, new PermissionLambda(handle, 2, launcher), composer2);
        // These two calls close the groups opened with keys 1424240517 and 923020361; the other
        // two groups were closed right after their remembered values.
        composer2.endGroup(false);
        composer2.endGroup(false);
        return handle;
    }

    /**
     * Stores value under the "nck" key of the media's user dictionary, first installing an empty
     * HashMap when the media has none. Any earlier value for the key is replaced and discarded.
     */
    public static final void putNck(Media media, String value) {
        HashMap<String, String> userDictionary = media.getUserDictionary();
        media.setUserDictionary(userDictionary == null ? new HashMap<>() : userDictionary);
        // The dictionary is read back through the getter, so the put goes to whatever map the
        // media holds now.
        HashMap<String, String> updatedDictionary = media.getUserDictionary();
        if (updatedDictionary != null) {
            String previous = updatedDictionary.put("nck", value);
        }
    }

    /**
     * Walks a directory tree depth-first. It calls enterDirectory before any child, visitFile for
     * each child that is not a directory, recurses into subdirectories, and calls leaveDirectory
     * after all children. Child order follows listFiles, which guarantees none. When listFiles
     * returns null, the visitor still gets the enter and leave calls with nothing in between.
     */
    public static void walkFileTree(File directory, DirectoryVisitor visitor) {
        visitor.enterDirectory(directory);
        File[] files = directory.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    walkFileTree(child, visitor);
                } else {
                    visitor.visitFile(child);
                }
            }
        }
        visitor.leaveDirectory(directory);
    }

    /**
     * Reads a length-prefixed bytes field into result.value as a copied ByteSequence and returns
     * the position after it. A zero length yields the shared EMPTY sequence without copying.
     */
    public static int readBytes(byte[] bytes, int pos, ParseResult result) throws ProtocolException2 {
        int start = readVarint32(bytes, pos, result);
        int size = result.intValue;
        if (size < 0) {
            throw ProtocolException2.negativeEmbeddedSize();
        }
        // For example, with 5 bytes left after start, size 6 throws; subtracting from the length
        // keeps start + size from overflowing.
        if (size > bytes.length - start) {
            throw ProtocolException2.truncatedInput();
        }
        if (size == 0) {
            result.value = ByteSequence.EMPTY;
            return start;
        }
        result.value = ByteSequence.copyFrom(bytes, start, size);
        return start + size;
    }

    /**
     * Assembles four bytes with the least significant first, so 01 02 03 04 gives 0x04030201. Each
     * byte is masked with 0xff so negative values do not spread sign bits.
     */
    public static int readLittleEndian32(int pos, byte[] bytes) {
        int b0 = bytes[pos] & 0xff;
        int b1 = bytes[pos + 1] & 0xff;
        int b2 = bytes[pos + 2] & 0xff;
        return (bytes[pos + 3] & 0xff) << 24 | (b1 << 8 | b0 | b2 << 16);
    }

    /**
     * Creates a new message from the schema, fills it from a group that ends at endGroup, freezes
     * it with makeImmutable, and leaves it in result.value.
     */
    public static int decodeGroup(FieldSchema schema, byte[] bytes, int pos, int limit, int endGroup,
            ParseResult result) {
        LiteMessage message = schema.newInstance();
        int next = mergeGroupField(message, schema, bytes, pos, limit, endGroup, result);
        schema.makeImmutable(message);
        result.value = message;
        return next;
    }

    /**
     * Decodes a repeated message field. Each element is a new message merged from a
     * length-prefixed payload and made immutable before it is added to list. Decoding continues
     * while the next tag equals tag.
     */
    public static int decodeMessageList(FieldSchema schema, int tag, byte[] bytes, int pos, int limit,
            ProtoList list, ParseResult result) throws ProtocolException2 {
        LiteMessage message = schema.newInstance();
        int next = mergeMessageField(message, schema, bytes, pos, limit, result);
        schema.makeImmutable(message);
        result.value = message;
        while (true) {
            list.add(result.value);
            if (next >= limit) {
                return next;
            }
            int afterTag = readVarint32(bytes, next, result);
            // A different tag ends the run; next still points at that tag, so the caller decodes
            // it next.
            if (tag != result.intValue) {
                break;
            }
            // Each element gets its own instance, so list entries never share state.
            LiteMessage nextMessage = schema.newInstance();
            next = mergeMessageField(nextMessage, schema, bytes, afterTag, limit, result);
            schema.makeImmutable(nextMessage);
            result.value = nextMessage;
        }
        return next;
    }

    /**
     * Decodes a packed int32 field: a byte length, then varints back to back until that many bytes
     * are consumed, each added to the IntList.
     */
    public static int decodePackedVarint32List(byte[] bytes, int pos, ProtoList list, ParseResult result)
            throws ProtocolException2 {
        IntList ints = (IntList) list;
        int next = readVarint32(bytes, pos, result);
        // end is where the packed payload stops; for example, length 3 read with next at 10 gives
        // end 13.
        int end = result.intValue + next;
        while (next < end) {
            next = readVarint32(bytes, next, result);
            ints.addInt(result.intValue);
        }
        // A varint that runs past end leaves next beyond it, which is reported as truncated input.
        if (next != end) {
            throw ProtocolException2.truncatedInput();
        }
        return next;
    }

    /**
     * Reads a length-prefixed string without UTF-8 validation. The platform decoder replaces
     * malformed bytes instead of throwing, unlike readUtf8Validated. A zero length returns the
     * empty string and the position right after the prefix.
     */
    public static int readString(byte[] bytes, int pos, ParseResult result) throws ProtocolException2 {
        int start = readVarint32(bytes, pos, result);
        int size = result.intValue;
        if (size < 0) {
            throw ProtocolException2.negativeEmbeddedSize();
        }
        if (size == 0) {
            result.value = "";
            return start;
        }
        result.value = new String(bytes, start, size, ProtoInternal.UTF_8);
        return start + size;
    }
}
