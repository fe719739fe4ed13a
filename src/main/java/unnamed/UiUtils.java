package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.telsavia.commons.data.Preference;
import com.telsavia.commons.data.classroom.ActivityData;
import com.telsavia.commons.data.classroom.Classroom;
import com.telsavia.commons.data.classroom.CollectionActivityAssignment;
import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.PreferencesViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.UserViewModel;
import com.telsavia.telsavia.ui.component.screen.menu.CreateCollectionViewModel;

import java.net.IDN;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

public abstract class UiUtils {
    /**
     * The mask marks which arguments take their defaults. Bit 1 replaces the dispatcher with
     * EmptyCoroutineContext, bit 2 replaces capacity with -3, and bit 4 replaces the overflow
     * policy with SUSPEND. Example: mask 5 keeps only capacity as passed.
     */
    public static Flow createChannel(ContentFactory factory, AbstractDispatcher dispatcher, int capacity, OverflowPolicy onBufferOverflow, int mask) {
        return factory.create((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? OverflowPolicy.SUSPEND : onBufferOverflow);
    }

    /**
     * Depth-first search for the first ScaledDrawable. A transformer is followed through its
     * placeholder, and a composite through its layers in index order. Returns null for null input
     * or when nothing matches. The ScaledDrawable test comes first, so a drawable that is also a
     * transformer returns itself.
     */
    public static ScaledDrawable findWrappedDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof ScaledDrawable) {
            return (ScaledDrawable) drawable;
        }
        if (drawable instanceof DrawableTransformer) {
            return findWrappedDrawable(((DrawableTransformer) drawable).getPlaceholder());
        }
        if (drawable instanceof CompositeDrawable) {
            CompositeDrawable composite = (CompositeDrawable) drawable;
            int length = composite.layers.length;
            for (int i = 0; i < length; i++) {
                ScaledDrawable scaledDrawable = findWrappedDrawable(composite.getLayer(i));
                if (scaledDrawable != null) {
                    return scaledDrawable;
                }
            }
        }
        return null;
    }

    /**
     * Returns the system property "io.ktor.utils.io." + str as an int. The default i is returned
     * when the property is unset, cannot be read under a SecurityManager, or is not an integer.
     * Example: str "x" with -Dio.ktor.utils.io.x=8 gives 8.
     */
    public static final int getIntProperty(int i, String str) {
        String value = null;
        try {
            value = System.getProperty(Preconditions.concat("io.ktor.utils.io.", str));
        } catch (SecurityException ignored) {}
        if (value != null) {
            Integer parsed = NumberParsing.toIntOrNull(value);
            if (parsed != null) {
                i = parsed;
            }
        }
        return i;
    }

    public static final boolean isInlineClassType(TypeRef type) {
        Preconditions.checkParameter("<this>", type);
        UnwrappedType unwrapped = type.unwrap();
        // Looks through only one level of wrapping; a SpecialType nested deeper is not detected.
        return unwrapped instanceof SpecialType || unwrapped instanceof WrapperType && ((WrapperType) unwrapped).getOriginal() instanceof SpecialType;
    }

    public static final IndexedIterator2 wrapArray(Object[] objArr) {
        Preconditions.checkParameter("array", objArr);
        return new IndexedIterator2(objArr);
    }

    /**
     * Puts a do-nothing ValueAnimator at the front of the list, lasting as long as the
     * latest-ending child (start delay plus duration), then plays everything together. The
     * caller's list grows by one, and every element must be an Animator. Example: children of (100
     * ms delay, 300 ms) and (0, 250 ms) get a 400 ms filler. An empty list gets a 0 ms filler.
     */
    public static void playTogetherWithDuration(AnimatorSet animatorSet, ArrayList arrayList) {
        long max = 0;

        for (int i = 0, l = arrayList.size(); i < l; i++) {
            final Animator animator = (Animator) arrayList.get(i);

            max = Math.max(max, animator.getStartDelay() + animator.getDuration());
        }

        Animator delayedAnimation = ValueAnimator.ofInt(0, 0);
        delayedAnimation.setDuration(max);

        arrayList.add(0, delayedAnimation);
        animatorSet.playTogether(arrayList);
    }

    /**
     * Copies length bytes from the buffer's read position into destination starting at offset,
     * then advances the read position. Fails when fewer than length bytes are readable.
     */
    public static final void readBytesTo(IoBuffer buffer, byte[] destination, int offset, int length) {
        BufferPositions positions = buffer.positions;
        int readPosition = positions.readPosition;

        if (!(positions.writePosition - readPosition >= length)) {
            new BufferCheck("byte array", length).fail();
            throw null;
        }

        ByteBuffer byteBuffer = buffer.memory;
        Preconditions.checkParameter("$this$copyTo", byteBuffer);

        // The backing array is used directly only when it exists and is writable, because array()
        // throws on a read-only buffer. The duplicate path leaves the shared ByteBuffer's own
        // position and limit untouched.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + readPosition, destination, offset, length);
        } else {
            byteBuffer.duplicate().get(destination, offset, length);
        }

        // The read position advances only after the copy, so a failed copy leaves it where it was.
        buffer.discard(length);
    }

    /**
     * Prefers the label resource, resolved through mapping. Otherwise it uses the name with every
     * whitespace run collapsed to one space ("a \t\n b" becomes "a b"). With neither set it
     * returns "". Its replaceable group must be closed on every path before returning.
     */
    public static final String getDisplayText(Avatar avatar, TextResolver mapping, Composer composer, int changed) {
        Preconditions.checkParameter("<this>", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1665165838);

        Integer labelRes = avatar.labelRes;
        String text;
        if (labelRes != null) {
            text = (String) mapping.invoke(labelRes, composerImpl, changed & 0x70);
        } else {
            String name = avatar.name;

            if (name != null) {
                Pattern compile = Pattern.compile("\\s+");
                Preconditions.checkExpression("compile(pattern)", compile);

                text = compile.matcher(name).replaceAll(" ");
                Preconditions.checkExpression("nativePattern.matcher(in\u2026).replaceAll(replacement)", text);
            } else {
                text = "";
            }
        }

        composerImpl.endGroup(false);

        return text;
    }

    /**
     * The resource title takes precedence; otherwise details.title is returned as stored.
     */
    public static final String getDisplayLabel(CollectionDetails details, TextResolver mapping, Composer composer) {
        Preconditions.checkParameter("<this>", details);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1462700686);

        Integer titleRes = details.titleRes;
        String label = titleRes != null ? (String) mapping.invoke(titleRes, composerImpl, Integer.valueOf(0)) : details.title;

        composerImpl.endGroup(false);

        return label;
    }

    public static final SortField toSortOrder(ContentState contentState) {
        Preconditions.checkParameter("<this>", contentState);

        // Maps by ordinal, so the first three ContentState constants must keep this order. Any
        // later constant throws.
        switch (contentState.ordinal()) {
            case 0:
                return SortField.CREATED;

            case 1:
                return SortField.UPDATED;

            case 2:
                return SortField.ALPHABETICAL;

            default:
                throw new UnknownResultException();
        }
    }

    /**
     * Returns the canonical form of a host name or address literal, or null when it is invalid.
     * Anything containing ':' is treated as an IPv6 literal, with or without brackets. Everything
     * else is converted to ASCII through IDN, lowercased, and checked for forbidden characters.
     * Examples: "[0:0:0:0:0:0:0:1]" gives "::1" and "Example.COM" gives "example.com".
     */
    public static final String canonicalizeHost(String str) {
        Preconditions.checkParameter("<this>", str);
        boolean containedColon = StringsKt.contains(str, ":", false);

        if (containedColon) {
            InetAddress inetAddress;

            // Brackets are stripped only when both are present. "[::1" is parsed as written and
            // fails at the '['.
            if (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]")) {
                inetAddress = parseIpv6(1, str.length() - 1, str);
            } else {
                inetAddress = parseIpv6(0, str.length(), str);
            }

            if (inetAddress == null) {
                return null;
            }

            byte[] address = inetAddress.getAddress();

            // A 16-byte address is written out here so that the longest run of zero groups
            // collapses to "::".
            if (address.length == 16) {
                // Find the longest run of zero groups to compress as "::".
                int longestRunIndex = -1;
                int longestRunLength = 0;
                int runEnd;
                // The scan moves in 2-byte steps. A run must span at least two groups (4 bytes) to
                // be compressed, so a lone zero group stays "0". Because the test is a strict '>',
                // the first of two equally long runs wins. Example: 1:0:0:2:0:0:0:3 compresses the
                // three-group run, giving "1:0:0:2::3".
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
                    // runStart only takes even values, so runEnd is always even, and the runEnd <
                    // 16 test keeps address[runEnd + 1] in range.
                    for (runEnd = runStart; runEnd < 16 && address[runEnd] == 0 && address[runEnd + 1] == 0; runEnd += 2) {}
                    int runLength = runEnd - runStart;
                    if (runLength > longestRunLength && runLength >= 4) {
                        longestRunIndex = runStart;
                        longestRunLength = runLength;
                    }
                }
                TextBuffer buffer = new TextBuffer();

                int index = 0;
                while (index < address.length) {
                    // Entering the run writes one ':', and the separator before the next group
                    // completes the "::". A run that reaches the end writes its second ':' here,
                    // as in "1::". A run at the start gives "::1", because the next group still
                    // writes its separator.
                    if (index == longestRunIndex) {
                        buffer.writeByte(58);
                        index += longestRunLength;
                        if (index == 16) {
                            buffer.writeByte(58);
                        }
                        continue;
                    }
                    if (index > 0) {
                        buffer.writeByte(58);
                    }

                    byte high = address[index];
                    byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
                    // Each group joins two bytes big-endian. The 0xff masks stop signed bytes from
                    // sign-extending. Example: bytes 0x20 and 0x01 give 0x2001.
                    buffer.writeHex((high & 0xff) << 8 | address[index + 1] & 0xff);

                    index += 2;
                }

                return buffer.readText();
            }
            if (address.length != 4) {
                throw new AssertionError(ConcatUtils.concat("Invalid IPv6 address: '", str, '\''));
            }
            return inetAddress.getHostAddress();
        }

        try {
            // IDN.toASCII throws IllegalArgumentException for input it cannot convert. The catch
            // below turns that into null.
            String name = IDN.toASCII(str);
            Preconditions.checkExpression("toASCII(host)", name);

            Locale US = Locale.US;
            Preconditions.checkExpression("US", US);

            // Locale.US keeps the lowercase mapping independent of the device locale. In a Turkish
            // locale, 'I' would otherwise become a dotless i.
            String lowercase = name.toLowerCase(US);

            Preconditions.checkExpression("this as java.lang.String).toLowerCase(locale)", lowercase);

            // An empty result, e.g. from an empty host, is invalid.
            if (lowercase.length() == 0) {
                return null;
            }

            int l = lowercase.length();
            boolean hasInvalidChar = false;

            for (int i = 0; i < l; i++) {
                char c = lowercase.charAt(i);

                // Any character from 0 to 31, any from 127 up, or any of space # % / : ? @ [ \ ]
                // makes the host invalid.
                if (Preconditions.compare(c, 31) <= 0 || Preconditions.compare(c, 127) >= 0 || StringsKt.indexOf(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                    hasInvalidChar = true;
                    break;
                }
            }

            if (hasInvalidChar) {
                return null;
            }
            return lowercase;
        } catch (IllegalArgumentException ignored) {}

        return null;
    }

    /**
     * Parses a base-10 unsigned 32-bit number and returns null instead of throwing. It accepts one
     * leading '+' and rejects '-', empty input, a lone "+" and anything above 4294967295. The
     * value is kept as its bit pattern in an int, so 4294967295 is stored as -1.
     */
    public static final UIntValue parseUnsignedInt(String str) {
        ItemUtils.checkRadix(10);

        int length = str.length();

        if (length == 0) {
            return null;
        }

        int result = 0;
        char first = str.charAt(0);
        int i;

        // Any first character below '0' is treated as a sign. Only '+' followed by at least one
        // more character gets past this check.
        if (Preconditions.compare(first, 48) < 0) {
            i = 1;
            if (length == 1 || first != '+') {
                return null;
            }
        } else {
            i = 0;
        }

        // The overflow guard works in two stages. result is first compared with a coarse starting
        // limit. Once result exceeds it, the limit is tightened to 4294967295 / 10 = 429496729,
        // the largest value that can be multiplied by 10 without wrapping.
        int limitBeforeMul = 119304647;
        for (; i < length; i++) {
            // Character.digit also accepts decimal digits from other Unicode scripts, and those
            // are parsed as their digit values.
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                // The limit is tightened only once. If result is still above the tightened limit,
                // the next multiply would wrap.
                if (limitBeforeMul != 119304647) {
                    return null;
                }
                limitBeforeMul = Integer.divideUnsigned(-1, 10);
                if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
                    return null;
                }
            }

            int multiplied = result * 10;
            result = digit + multiplied;

            // Adding the digit can still wrap after a multiply that fit. An unsigned "result <
            // multiplied" catches it. Example: for "4294967296", 429496729 * 10 = 4294967290, and
            // adding 6 wraps to 0, so the result is null.
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
        }

        return new UIntValue(result);
    }

    /**
     * Same rules as parseUnsignedInt, at 64 bits: an optional '+', no '-', and null for empty
     * input or anything above 18446744073709551615.
     */
    public static final ULongValue parseUnsignedLong(String str) {
        Preconditions.checkParameter("<this>", str);

        ItemUtils.checkRadix(10);
        int length = str.length();
        if (length != 0) {
            int i = 0;
            char first = str.charAt(0);
            if (Preconditions.compare(first, 48) < 0) {
                i = 1;
                if (length == 1 || first != '+') {
                    return null;
                }
            }

            long radix = 10;
            long result = 0L;
            // Same two-stage guard as the int version. The tightened limit is 18446744073709551615
            // / 10 = 1844674407370955161.
            long limitBeforeMul = 512409557603043100L;
            while (true) {
                if (i >= length) {
                    return new ULongValue(result);
                }

                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
                    // Each break leaves the loop and reaches the final return null. Only the i >=
                    // length exit returns a value.
                    break;
                }
                if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                    if (limitBeforeMul != 512409557603043100L) {
                        break;
                    }
                    limitBeforeMul = Long.divideUnsigned(-1L, radix);
                    if (Long.compareUnsigned(result, limitBeforeMul) > 0) {
                        break;
                    }
                }

                long multiplied = result * radix;
                // digit is never negative here, so the mask only widens it to a long.
                result = (digit & 0xffffffffL) + multiplied;
                if (Long.compareUnsigned(result, multiplied) < 0) {
                    break;
                }

                i++;
            }
        }
        return null;
    }

    /**
     * Follows the cause chain through CancellationExceptions and returns the first cause that is
     * not one. It returns the original throwable when the chain ends in null, or when an exception
     * is its own cause, which would otherwise loop forever. Example: CancellationException(cause =
     * IOException) gives the IOException, and a bare CancellationException gives itself.
     */
    public static final Throwable unwrapCancellation(Throwable throwable) {
        Throwable current;
        CancellationException exception;
        for (current = throwable; current instanceof CancellationException; current = exception.getCause()) {
            exception = (CancellationException) current;
            if (Preconditions.areEqual(current, exception.getCause())) {
                return throwable;
            }
        }

        return current != null ? current : throwable;
    }

    /**
     * Moves count bytes from source's read position to target's write position. Fails when count
     * is negative, larger than source's readable bytes, or larger than target's free space.
     */
    public static final void transferBytes(IoBuffer target, ChunkBuffer source, int count) {
        try {
            Preconditions.checkParameter("src", source);
            if (!(count >= 0)) {
                new BufferValidation(count, 4).failNegative();
                throw null;
            }
            BufferPositions sourcePositions = source.positions;
            int sourceWrite = sourcePositions.writePosition;
            int sourceRead = sourcePositions.readPosition;
            if (!(count <= sourceWrite - sourceRead)) {
                new BufferCheck(count, 1, source).fail();
                throw null;
            }
            BufferPositions targetPositions = target.positions;
            int targetLimit = targetPositions.limit;
            int targetWrite = targetPositions.writePosition;
            int writeRemaining = targetLimit - targetWrite;
            if (!(count <= writeRemaining)) {
                new BufferCheck(count, 2, target).fail();
                throw null;
            }
            if (writeRemaining < count) {
                throw new ParseException2("buffer readable content", count, writeRemaining);
            }
            ByteBufferCopy.copy(source.memory, target.memory, sourceRead, count, targetWrite);
            // Both positions advance only after the copy has succeeded.
            source.discard(count);
            target.commitWritten(count);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Resumes continuation with Unit, either by dispatching it or by running it on the current
     * thread's event loop. Returns the suspended marker when the work was handed off, and Unit
     * when it finished here. A continuation that does not intercept to a DispatchedContinuation
     * returns Unit and is not resumed by this method.
     */
    public static final Object startCoroutineUndispatched(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        // Checked first, so a cancelled context throws before anything is dispatched.
        ItemUtils.ensureActive(context);
        Continuation intercepted = CoroutineIntrinsics.intercepted(continuation);
        DispatchedContinuation dispatched = intercepted instanceof DispatchedContinuation ? (DispatchedContinuation) intercepted : null;
        Unit unit = Unit.INSTANCE;
        Object result;
        if (dispatched != null) {
            AbstractDispatcher dispatcher = dispatched.dispatcher;
            boolean needsDispatch = dispatcher.isDispatchNeeded(context);
            boolean suspended = true;

            if (needsDispatch) {
                // state and resumeMode must be set before dispatchChecked, because the
                // continuation reads them when it runs.
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchChecked(context, dispatched);
                result = CoroutineIntrinsics.suspended();
            } else {
                // The marker is added to the dispatch context. Only if dispatcherWasUnconfined is
                // set on it afterwards is the thread's event loop used below. Otherwise the work
                // counts as dispatched and the call reports suspension.
                YieldContext marker = new YieldContext();
                CoroutineContext yieldingContext = context.plus(marker);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchChecked(yieldingContext, dispatched);
                if (marker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = EventLoopHolder.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // With no unconfined queue, or an empty one, nothing is run or queued here,
                    // and Unit is returned.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // If an unconfined loop is already running on this thread, the
                        // continuation is queued behind its events instead of being nested inside
                        // them.
                        if (eventLoop.isUnconfinedLoopActive()) {
                            dispatched.state = unit;
                            dispatched.resumeMode = 1;
                            eventLoop.dispatchUnconfined(dispatched);
                        } else {
                            // Otherwise the continuation runs inline and the unconfined events it
                            // produces are drained. The use count is raised before the run and
                            // lowered on both exits. The inner catch lowers it before rethrowing a
                            // failure of handleFatalException, so the count stays balanced.
                            eventLoop.incrementUseCount(true);
                            try {
                                dispatched.run();

                                while (eventLoop.processUnconfinedEvent()) {}
                            } catch (Throwable failure) {
                                try {
                                    dispatched.handleFatalException(failure, null);
                                } catch (Throwable fatal) {
                                    eventLoop.decrementUseCount(true);
                                    throw fatal;
                                }
                            }
                            eventLoop.decrementUseCount(true);

                            suspended = false;
                        }
                    } else {
                        suspended = false;
                    }

                    result = suspended ? CoroutineIntrinsics.suspended() : unit;
                } else {
                    result = CoroutineIntrinsics.suspended();
                }
            }
        } else {
            result = unit;
        }

        // The debug probe is told only about a real suspension.
        if (result == CoroutineIntrinsics.suspended()) {
            Probes.probeSuspended(continuation);
        }
        if (result == CoroutineIntrinsics.suspended()) {
            return result;
        }
        return unit;
    }


    public static void createIllegalArgument(int index) {
        Object[] objArr = new Object[3];

        switch (index) {
            case 1:
            case 2:
                objArr[0] = "companionObject";
                break;
            case 3:
                objArr[0] = "memberDescriptor";
                break;
            default:
                objArr[0] = "propertyDescriptor";
                break;
        }

        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        switch (index) {
            case 1:
                objArr[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
                break;
            case 2:
                objArr[2] = "isMappedIntrinsicCompanionObject";
                break;
            case 3:
                objArr[2] = "hasJvmFieldAnnotation";
                break;
            default:
                objArr[2] = "isPropertyWithBackingFieldInOuterClass";
                break;
        }

        String format = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(format);
    }

    /**
     * Shows the avatar with its name and a second line. The second line is the pending-invite
     * label if an invite is pending, else the subtitle, else a valid or invalid email label when
     * the name contains '@'. With no second line it falls back to AvatarName.
     */
    public static final void AvatarWithLabel(Avatar avatar, Modifier2 modifier, boolean large, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("avatar", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1423312152);
        int dirty;
        // A defaulted argument is marked 6 in its slot. An undefaulted one is compared and marked
        // 4 (changed) or 2 (unchanged), unless the caller already filled the slot.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(avatar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(large) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged and the composer is
        // skipping. 146 = 2 + 16 + 128, one "2" per slot.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (largeDefault != 0) {
                large = false;
            }
            int sizeRes;
            // The two sizes use different group keys, so a change of size replaces only this
            // group.
            if (large) {
                composerImpl.startReplaceableGroup(295679236);
                sizeRes = R.dimen.toolbarIconSize;
            } else {
                composerImpl.startReplaceableGroup(295679289);
                sizeRes = R.dimen.avatar_width_small;
            }
            float size = DimenResources.dimensionResource(sizeRes, composerImpl);
            composerImpl.endGroup(false);

            boolean invitePending = avatar.invitePending;
            boolean emailValid = avatar.emailValid;
            String displayText;

            if (invitePending) {
                composerImpl.startReplaceableGroup(295679386);
                displayText = ComposeHelpers.stringResource(R.string.label_invite_pending, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(295679446);
                displayText = avatar.subtitle;

                if (displayText == null) {
                    String name = avatar.name;

                    // The email labels apply only when the name contains '@'. emailValid picks the
                    // label here and the text color further down.
                    if (name == null || !StringsKt.containsChar(name, '@')) {
                        displayText = null;
                    } else {
                        int emailRes = emailValid ? R.string.label_valid_email : R.string.label_invalid_email;
                        displayText = ComposeHelpers.stringResource(emailRes, composerImpl);
                    }
                }
            }

            composerImpl.endGroup(false);

            if (displayText == null) {
                composerImpl.startReplaceableGroup(295679780);
                // The avatar and modifier flags pass through unchanged. defaults 4 makes
                // AvatarName use its own large = false, so this fallback always draws the small
                // size.
                AvatarName(avatar, modifier1, false, composerImpl, dirty & 0xe | dirty & 0x70, 4);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(295679831);
                VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(modifier1);
                int rowFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
                // Layout nodes can only be emitted into a LayoutNode applier. Any other applier
                // fails before a node is started.
                boolean validApplier = composerImpl.applier instanceof LayoutNode;
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and only the setters below update it.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, rowPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, rowLocals, setLocals);
                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                // The key hash is written to the node only when it is new or its remembered hash
                // differs.
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                ComposeUtils.invokeContent(rowFlags >> 3 & 0x70, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                CoverImage coverImage = avatar.image;
                AvatarImages.AvatarImage(0, 4, composerImpl, androidx.compose.foundation.layout.d.o(empty, size), coverImage, false);
                String name = getDisplayText(avatar, TextResolver.AVATAR_DETAIL, composerImpl, dirty & 0xe);
                Modifier2 columnModifier = androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14);
                composerImpl.startReplaceableGroup(-483455358);
                ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, CompositionDefaults.alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int columnHash = composerImpl.compoundKeyHash;
                CompositionLocalMap columnLocals = composerImpl.currentLocals();
                ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(columnModifier);
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, columnPolicy, setPolicy);
                Assertions.update(composerImpl, columnLocals, setLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                }
                ComposeUtils.invokeContent(0, columnContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                TextComposables.Text(name, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 7),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120828);
                TypographyStyle style = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).bodyStyle;
                long color;
                // The color follows emailValid even when the second line is the subtitle or the
                // pending label.
                if (emailValid) {
                    composerImpl.startReplaceableGroup(-207425861);
                    color = ((AppColors) composerImpl.consume(ThemeLocal.colors)).primaryColor();
                } else {
                    composerImpl.startReplaceableGroup(-207425773);
                    color = ((AppColors) composerImpl.consume(ThemeLocal.colors)).errorColor();
                }
                composerImpl.endGroup(false);
                TextComposables.Text(displayText, null, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composerImpl, 0, 3120, 55290);
                // These endGroups close the column and then the row. Together with the endGroup
                // below, they must balance every group opened in this branch.
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                composerImpl.endGroup(false);
            }
        }

        RecomposeScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            // The restart lambda captures the resolved modifier and the original flags, so a
            // recomposition replays this call with the same inputs.
            scope.updateScope(new AvatarRowLambda(avatar, modifier1, large, changed, defaults, 0));
        }
    }

    /**
     * A row holding the avatar image and the name. The flags follow the same three-slot rules as
     * AvatarWithLabel.
     */
    public static final void AvatarName(Avatar avatar, Modifier2 modifier, boolean large, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("avatar", avatar);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(963362272);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(avatar) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier2 modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedBoolean(large) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (largeDefault != 0) {
                large = false;
            }
            int sizeRes;
            if (large) {
                composerImpl.startReplaceableGroup(1304614841);
                sizeRes = R.dimen.toolbarIconSize;
            } else {
                composerImpl.startReplaceableGroup(1304614894);
                sizeRes = R.dimen.avatar_width_small;
            }
            float size = DimenResources.dimensionResource(sizeRes, composerImpl);
            composerImpl.endGroup(false);
            VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
            composerImpl.startReplaceableGroup(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowHash = composerImpl.compoundKeyHash;
            CompositionLocalMap rowLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(modifier1);
            int rowFlags = ((dirty >> 3 & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.update(composerImpl, rowPolicy, ComposeNodeCompanion.measurePolicySetter);
            Assertions.update(composerImpl, rowLocals, ComposeNodeCompanion.localsSetter);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeUtils.invokeContent(rowFlags >> 3 & 0x70, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
            CoverImage coverImage = avatar.image;
            AvatarImages.AvatarImage(0, 4, composerImpl, androidx.compose.foundation.layout.d.o(empty, size), coverImage, false);
            TextComposables.Text(getDisplayText(avatar, TextResolver.AVATAR_NAME, composerImpl, dirty & 0xe),
                    androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 0, 3120, 120828);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AvatarRowLambda(avatar, modifier1, large, changed, defaults, 1));
        }
    }

    /**
     * Back arrow with a content description. With backdrop it is centred in a box over an animated
     * background and drawn at 80% size. Otherwise it is drawn directly with modifier.
     */
    public static final void BackButton(int changed, int defaults, Composer composer, Modifier2 modifier, boolean backdrop) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(237733090);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier2 modifier1;

        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier1 = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
            dirty = changed;
        }
        int backdropDefault = defaults & 2;
        if (backdropDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedBoolean(backdrop) ? 32 : 16;
        }
        // Two slots, so the body is skipped only when dirty & 0x5b equals 18 (2 + 16).
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (backdropDefault != 0) {
                backdrop = false;
            }

            if (backdrop) {
                composerImpl.startReplaceableGroup(255195547);

                BoxAlignment center = CompositionDefaults.center;
                composerImpl.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(center, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier1);
                int boxFlags = ((dirty & 0xe | 0x30) << 3 & 0x70) << 9 & 0x1c00 | 6;
                if (!(composerImpl.applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, boxPolicy, ComposeNodeCompanion.measurePolicySetter);
                Assertions.update(composerImpl, boxLocals, ComposeNodeCompanion.localsSetter);

                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                boxContent.invoke(new NodeAdapter(composerImpl), composerImpl, Integer.valueOf(boxFlags >> 3 & 0x70));
                composerImpl.startReplaceableGroup(2058660585);
                UiHelpers.AnimatedBackground(androidx.compose.foundation.layout.d.f(empty), false, 0.5F, null, composerImpl, 390, 10);
                androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_arrow_back, composerImpl),
                        ComposeHelpers.stringResource(R.string.accessibility_go_back, composerImpl), androidx.compose.foundation.layout.d.e(empty, 0.8F),
                        null, null, 0.0F, null, composerImpl, 392, 120);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            } else {
                composerImpl.startReplaceableGroup(255196038);
                // dirty << 6 & 0x380 moves the modifier's slot (0xe) into the image call's third
                // slot; for example 4 becomes 0x100.
                androidx.compose.foundation.a.c(SpanUtils.painterResource(R.drawable.ic_arrow_back, composerImpl),
                        ComposeHelpers.stringResource(R.string.accessibility_go_back, composerImpl), modifier1, null, null, 0.0F, null, composerImpl,
                        dirty << 6 & 0x380 | 8, 120);
            }

            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierFlagLambda(modifier1, backdrop, changed, defaults, 6));
        }
    }

    /**
     * Wraps the row content in a navigation target built from c.id: a VIEW intent on the
     * collection URI plus a "collectionId" parameter. id must not be null.
     */
    public static final void ShareCollectionLink(CollectionSummary c, Composer composer, int changed) {
        Preconditions.checkParameter("c", c);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(349091633);

        // A single slot, so it skips only when the masked flags equal 2 (unchanged).
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(c) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // 8 dp above and below, none at the sides.
            final float vertical = 8;
            final float horizontal = 0;

            final Insets padding = new Insets(
                    Units.dp(horizontal),
                    Units.dp(vertical),
                    Units.dp(horizontal),
                    Units.dp(vertical)
            );

            ParamEntry[] entries = new ParamEntry[1];
            final String id = c.id;
            Preconditions.checkParameter("id", id);

            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("exampleapp://collection/".concat(id)));

            final ParamKey key = new ParamKey("collectionId");
            entries[0] = new ParamEntry(key, id);

            final ParamMap params = OffsetFactory.of(Arrays.copyOf(entries, 1));

            Bits.ContentColumn(
                    SelectionCalc.withNavigation(padding, new NavigationTarget(intent, params)),
                    0,
                    1,
                    ComposableLambdas.rememberLambda(composerImpl, 587539533, new CollectionRowLambda(c, 1)),
                    composerImpl,
                    3072,
                    2
            );
        }

        RecomposeScope scope = composerImpl.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new CollectionLinkLambda(changed, 23, c));
        }
    }

    /**
     * There is no skip check, so the body runs on every recomposition. Defaults bit 2 gives an
     * empty modifier and bit 4 gives LANDSCAPE.
     */
    public static final void TitleSection(CollectionDetails collectionDetails, Modifier2 modifier, CoverShape shape, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("c", collectionDetails);

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(446006248);
        ModifierCompanion empty = ModifierCompanion.EMPTY;
        Modifier2 modifier1 = (defaults & 2) != 0 ? empty : modifier;
        CoverShape shape1 = (defaults & 4) != 0 ? CoverShape.LANDSCAPE : shape;

        Modifier2 rowModifier = androidx.compose.foundation.layout.d.i(modifier1, DimenResources.dimensionResource(R.dimen.label_height, composerImpl));
        VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
        composerImpl.startReplaceableGroup(693286680);
        ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowHash = composerImpl.compoundKeyHash;
        CompositionLocalMap rowLocals = composerImpl.currentLocals();
        ComposeRuntimeHolder.instance.getClass();
        CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
        ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(rowModifier);
        if (!(composerImpl.applier instanceof LayoutNode)) {
            ComposeHelpers.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(factory);
        } else {
            composerImpl.useNode();
        }

        Assertions.update(composerImpl, rowPolicy, ComposeNodeCompanion.measurePolicySetter);
        Assertions.update(composerImpl, rowLocals, ComposeNodeCompanion.localsSetter);
        NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
            ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        ComposeUtils.invokeContent(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);

        // changed << 3 & 0x1c00 moves this call's shape slot (0x380) into the card's fourth slot.
        DisplayUtils.DefinitionCard(collectionDetails.cover, null, null, shape1, false, composerImpl, changed << 3 & 0x1c00, 22);
        TextComposables.Text(getDisplayLabel(collectionDetails, TextResolver.COLLECTION_LABEL, composerImpl),
                androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 0.0F, 0.0F, 14), 0L, 0L,
                null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composerImpl, 0, 3120, 120828);

        RecomposeScope scope = GroupHelpers.endGroupsAndRestart(composerImpl, false, true, false, false);
        if (scope != null) {
            scope.updateScope(new TitleSectionLambda(collectionDetails, modifier1, shape1, changed, defaults, 11));
        }
    }

    /**
     * Debug table of the loaded user, then of each current user and each switch-account user. Each
     * entry shows an index, the ids, the role labels, the paid flag, the token and the feature
     * flags.
     */
    public static final void UserDebugInfo(UserViewModel model, long time, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1732629534);
        int modelDefault = defaults & 1;
        int dirty;
        if (modelDefault != 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // A defaulted time is marked unchanged (16), so the default by itself does not force
        // recomposition.
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && composerImpl.changedLong(time) ? 32 : 16;
        }
        UserViewModel model1;
        if (modelDefault == 1 && (dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            model1 = model;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                model1 = model;
            } else {
                if (modelDefault != 0) {
                    composerImpl.startReplaceableGroup(1890788296);
                    ViewModelOwner owner = ViewModelLocals.current(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    ViewModelFactory viewModelFactory = ViewModelDefaults.factoryFor(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).extras() : EmptyExtras.INSTANCE;
                    model1 = (UserViewModel) LayoutHelpers.createViewModel(UserViewModel.class, owner, viewModelFactory, extras, composerImpl, false, false);
                } else {
                    model1 = model;
                }
                if ((defaults & 2) != 0) {
                    // The current time is taken only while defaults are being computed. Each new
                    // value restarts UserRefreshEffect, which is keyed on time.
                    time = System.currentTimeMillis();
                }
            }
            composerImpl.endDefaults();
            MutableStateFactory.launchedEffect(time, new UserRefreshEffect(model1, null), composerImpl);
            MutableActionState loadedUserState = ComposeHelpers.collectAsState(model1.switchStateLive, composerImpl);
            EmptyList emptyList = EmptyList.INSTANCE;
            MutableActionState currentUsersState = ComposeHelpers.collectAsStateWithInitial(model1.currentUserLive, emptyList, composerImpl);
            MutableActionState switchUsersState = ComposeHelpers.collectAsStateWithInitial(model1.accountStateLive, emptyList, composerImpl);
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            Modifier2 cellModifier = androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F, 2);
            Modifier2 highlightedCellModifier = androidx.compose.foundation.a.f(cellModifier, ColorUtils2.withAlpha(((AppColors) composerImpl.consume(ThemeLocal.colors)).primaryColor(), 0.2F));
            Modifier2 scrollModifier = androidx.compose.foundation.a.s(empty, androidx.compose.foundation.a.q(composerImpl));
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement top = Alignments.top;
            HorizontalAlignment alignStart = CompositionDefaults.alignStart;
            ComposeStateHolder columnPolicy = ColumnPolicies.columnMeasurePolicy(top, alignStart, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentLocals();
            ComposeRuntimeHolder.instance.getClass();
            CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
            ModifierLayoutCall columnContent = androidx.compose.ui.layout.a.n(scrollModifier);
            LayoutNode applier = composerImpl.applier;
            if (!(applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Assertions.checkComposer(composerImpl);
            NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
            Assertions.update(composerImpl, columnPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
            Assertions.update(composerImpl, columnLocals, setLocals);
            NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ComposeUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
            }
            ComposeUtils.invokeContent(0, columnContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585);
            TextComposables.Text("index,id,activeId,isEducator,isStudent,isPaid", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("tokenUser", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                    131070);
            TextComposables.Text("(features) ,search,setHandle,image,video,youtube,twitter", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("loaded user", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 131070);
            composerImpl.startReplaceableGroup(693286680);
            HorizontalArrangement start = Alignments.start;
            VerticalAlignment alignTop = CompositionDefaults.alignTop;
            ComposeStateHolder loadedRowPolicy = RowPolicies.rowMeasurePolicy(start, alignTop, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int loadedRowHash = composerImpl.compoundKeyHash;
            CompositionLocalMap loadedRowLocals = composerImpl.currentLocals();
            ModifierLayoutCall loadedRowContent = androidx.compose.ui.layout.a.n(empty);
            if (!(applier instanceof LayoutNode)) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, loadedRowPolicy, setPolicy, composerImpl, loadedRowLocals, setLocals);
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), loadedRowHash)) {
                ComposeUtils.updateCompositeKeyHash(loadedRowHash, composerImpl, loadedRowHash, setHash);
            }
            ComposeUtils.invokeContent(0, loadedRowContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585);
            TextComposables.Text("1", cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131068);
            TextComposables.Text(Preconditions.displayText(userOf(loadedUserState).id), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    131068);
            TextComposables.Text(Preconditions.displayText(userOf(loadedUserState).activeId), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                    131068);
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isEducator, "Teacher"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isStudent, "Student"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            TextComposables.Text(Preconditions.labelIf(userOf(loadedUserState).isPaid, "Paid"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    0, 0, 131068);
            UserStatus status = userOf(loadedUserState).status;
            String statusName;
            if (status == null || (statusName = status.name()) == null) {
                statusName = "<none>";
            }
            TextComposables.Text(statusName, highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
            ComposeUtils.endGroups(composerImpl, false, true, false, false);
            String tokenUser = userOf(loadedUserState).tokenUser;
            TextComposables.Text(tokenUser == null ? "<none>" : tokenUser, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 0, 0, 131068);
            TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("current user", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                    0, 131070);
            composerImpl.startReplaceableGroup(-1613272150);
            Iterator iterator = getUsers(currentUsersState).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after int overflow. That case throws instead of showing
                // a negative row number.
                if (index < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                UserRecord user = (UserRecord) item;
                Modifier2 itemModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composerImpl));
                composerImpl.startReplaceableGroup(-483455358);
                ComposeStateHolder itemPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int itemHash = composerImpl.compoundKeyHash;
                CompositionLocalMap itemLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory itemFactory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall itemContent = androidx.compose.ui.layout.a.n(itemModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.checkComposer(composerImpl);
                NodeSetter itemSetPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, itemPolicy, itemSetPolicy);
                NodeSetter itemSetLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, itemLocals, itemSetLocals);
                NodeSetter itemSetHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), itemHash)) {
                    ComposeUtils.updateCompositeKeyHash(itemHash, composerImpl, itemHash, itemSetHash);
                }
                ConcatUtils.invokeContentWithGroups(0, itemContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585, 693286680);
                HorizontalArrangement rowStart = Alignments.start;
                ComposeStateHolder userRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int userRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap userRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall userRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, userRowPolicy, itemSetPolicy, composerImpl, userRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), userRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(userRowHash, composerImpl, userRowHash, itemSetHash);
                }
                userRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                TextComposables.Text(String.valueOf(index), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.displayText(user.id), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.displayText(user.activeId), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isEducator, "Teacher"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isStudent, "Student"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isPaid, "Paid"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                String userToken = user.tokenUser;
                if (userToken == null) {
                    userToken = "<none>";
                }
                TextComposables.Text(userToken, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder featureRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int featureRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap featureRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall featureRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, featureRowPolicy, itemSetPolicy, composerImpl, featureRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), featureRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(featureRowHash, composerImpl, featureRowHash, itemSetHash);
                }
                featureRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                String indexText = String.valueOf(index);
                int defaultSpace = ColorUtils2.defaultSpace;
                // The index is repeated at the start of the feature row, in the highlight color,
                // so each feature row carries its user's index.
                TextComposables.Text(indexText, cellModifier, ColorUtils2.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0,
                        131064);
                FeatureFlags features = user.features;
                TextComposables.Text(Preconditions.flagText(features.search), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.setHandle), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.image), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.video), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.youtube), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.twitter), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                index = nextIndex;
            }
            composerImpl.endGroup(false);
            TextComposables.Text("", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
            TextComposables.Text("switch account users", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 6, 0, 131070);
            composerImpl.startReplaceableGroup(-212773119);
            // Same layout and overflow check as the current-user list.
            Iterator switchIterator = getSwitchAccountUsers(switchUsersState).iterator();
            int switchIndex = 0;
            while (switchIterator.hasNext()) {
                Object item = switchIterator.next();
                int nextIndex = switchIndex + 1;
                if (switchIndex < 0) {
                    CollectionChecks.throwIndexOverflow();
                    throw null;
                }
                UserRecord user = (UserRecord) item;
                Modifier2 itemModifier = androidx.compose.foundation.a.m(androidx.compose.foundation.a.q(composerImpl));
                composerImpl.startReplaceableGroup(-483455358);
                ComposeStateHolder itemPolicy = ColumnPolicies.columnMeasurePolicy(Alignments.top, alignStart, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int itemHash = composerImpl.compoundKeyHash;
                CompositionLocalMap itemLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory itemFactory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall itemContent = androidx.compose.ui.layout.a.n(itemModifier);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.checkComposer(composerImpl);
                NodeSetter itemSetPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, itemPolicy, itemSetPolicy);
                NodeSetter itemSetLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, itemLocals, itemSetLocals);
                NodeSetter itemSetHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), itemHash)) {
                    ComposeUtils.updateCompositeKeyHash(itemHash, composerImpl, itemHash, itemSetHash);
                }
                ConcatUtils.invokeContentWithGroups(0, itemContent, LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, 2058660585, 693286680);
                HorizontalArrangement rowStart = Alignments.start;
                ComposeStateHolder userRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int userRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap userRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall userRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, userRowPolicy, itemSetPolicy, composerImpl, userRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), userRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(userRowHash, composerImpl, userRowHash, itemSetHash);
                }
                userRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                TextComposables.Text(String.valueOf(switchIndex), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.displayText(user.id), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.displayText(user.activeId), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0,
                        0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isEducator, "Teacher"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isStudent, "Student"), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                TextComposables.Text(Preconditions.labelIf(user.isPaid, "Paid"), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 0, 0, 131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                String userToken = user.tokenUser;
                if (userToken == null) {
                    userToken = "<none>";
                }
                TextComposables.Text(userToken, cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder featureRowPolicy = RowPolicies.rowMeasurePolicy(rowStart, alignTop, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int featureRowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap featureRowLocals = composerImpl.currentLocals();
                ModifierLayoutCall featureRowContent = androidx.compose.ui.layout.a.n(empty);
                if (!(applier instanceof LayoutNode)) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(itemFactory);
                } else {
                    composerImpl.useNode();
                }
                LayoutHelpers.updatePolicyAndLocals(composerImpl, composerImpl, featureRowPolicy, itemSetPolicy, composerImpl, featureRowLocals, itemSetLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), featureRowHash)) {
                    ComposeUtils.updateCompositeKeyHash(featureRowHash, composerImpl, featureRowHash, itemSetHash);
                }
                featureRowContent.invoke(LayoutHelpers.nodeAdapter(composerImpl, composerImpl), composerImpl, Integer.valueOf(0));
                composerImpl.startReplaceableGroup(2058660585);
                String indexText = String.valueOf(switchIndex);
                int defaultSpace = ColorUtils2.defaultSpace;
                TextComposables.Text(indexText, cellModifier, ColorUtils2.highlight, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 384, 0,
                        131064);
                FeatureFlags features = user.features;
                TextComposables.Text(Preconditions.flagText(features.search), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.setHandle), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.image), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.video), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.youtube), highlightedCellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                TextComposables.Text(Preconditions.flagText(features.twitter), cellModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0,
                        131068);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                switchIndex = nextIndex;
            }
            ComposeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DebugScreenLambda(model1, time, changed, defaults, 11));
        }
    }

    /**
     * The state must hold a UserRecord; the cast is unchecked.
     */
    public static final UserRecord userOf(MutableActionState state) {
        return (UserRecord) state.getValue();
    }

    public static final List getUsers(MutableActionState state) {
        return (List) state.getValue();
    }

    public static final List getSwitchAccountUsers(MutableActionState state) {
        return (List) state.getValue();
    }

    /**
     * modifier and controller are required. source, onClick, onResult and tint default to null,
     * and enabled is computed from the others.
     */
    public static final void MediaPicker(Modifier2 modifier, MediaController controller, MediaSource source, Function1 onClick, boolean enabled, Function1 onResult, ColorUtils2 tint, Composer composer, int changed, int defaults) {
        Preconditions.checkParameter("modifier", modifier);
        Preconditions.checkParameter("controller", controller);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-108190900);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(controller) ? 32 : 16;
        }
        int sourceDefault = defaults & 4;
        if (sourceDefault != 0) {
            dirty |= 0x80;
        }
        int clickDefault = defaults & 8;
        Function1 onClick1;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            onClick1 = onClick;
        } else if ((changed & 0x1c00) == 0) {
            onClick1 = onClick;
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick1 = onClick;
        }
        if ((0xe000 & changed) == 0) {
            int enabledFlag;
            if ((defaults & 0x10) == 0 && composerImpl.changedBoolean(enabled)) {
                enabledFlag = 16384;
            } else {
                enabledFlag = 8192;
            }
            dirty |= enabledFlag;
        }
        int resultDefault = defaults & 0x20;
        Function1 onResult1;
        if (resultDefault != 0) {
            dirty |= 0x30000;
            onResult1 = onResult;
        } else if ((0x70000 & changed) == 0) {
            onResult1 = onResult;
            dirty |= composerImpl.changedInstance(onResult) ? 131072 : 65536;
        } else {
            onResult1 = onResult;
        }
        int tintDefault = defaults & 0x40;
        ColorUtils2 tint1;
        if (tintDefault != 0) {
            dirty |= 0x180000;
            tint1 = tint;
        } else if ((0x380000 & changed) == 0) {
            tint1 = tint;
            dirty |= composerImpl.changed(tint) ? 1048576 : 524288;
        } else {
            tint1 = tint;
        }
        MediaSource source1;
        boolean enabled1;
        ColorUtils2 tint2;
        // source is never compared, so skipping needs it defaulted and all seven slots unchanged.
        // 599186 is the sum of 2 << (3 * i) for i from 0 to 6.
        if (sourceDefault == 4 && (dirty & 0x2db6db) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            source1 = source;
            enabled1 = enabled;
            tint2 = tint1;
        } else {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                source1 = source;
            } else {
                if (sourceDefault != 0) {
                    source1 = null;
                } else {
                    source1 = source;
                }
                if (clickDefault != 0) {
                    onClick1 = null;
                }
                if ((defaults & 0x10) != 0) {
                    // The enabled default reads the resolved source and onClick, so it must stay
                    // after those defaults. It is true only when both are null; passing a source
                    // without an enabled value disables the picker.
                    enabled = source1 == null && onClick1 == null;
                }
                if (resultDefault != 0) {
                    onResult1 = null;
                }
                if (tintDefault != 0) {
                    tint1 = null;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(-492369756);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = CacheMap.EMPTY;
            if (remembered == emptyMarker) {
                // The expanded state starts false and is kept across recompositions.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endGroup(false);
            MutableActionState expanded = (MutableActionState) remembered;
            Context context = (Context) composerImpl.consume(AndroidLocals.context);
            CollectionResult layoutResult = new CollectionResult();
            CollectionResult captureResult = new CollectionResult();
            composerImpl.startReplaceableGroup(773894976);
            composerImpl.startReplaceableGroup(-492369756);
            Object rememberedScope = composerImpl.rememberedValue();
            if (rememberedScope == emptyMarker) {
                // The coroutine scope is created once, tied to the composition, and reused
                // afterwards.
                CoroutineScopeRef scopeRef = MutableStateFactory.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                CompositionScopeHolder holder = new CompositionScopeHolder(scopeRef);
                composerImpl.updateRememberedValue(holder);
                rememberedScope = holder;
            }
            composerImpl.endGroup(false);
            ScopeRef scope = ((CompositionScopeHolder) rememberedScope).scope;
            composerImpl.endGroup(false);
            // The effect is disposed and restarted whenever controller changes.
            MutableStateFactory.disposableEffect(controller, new MediaControllerEffect(scope, controller, captureResult, source1, onResult1, 6), composerImpl);
            Modifier2 layoutModifier = androidx.compose.ui.layout.a.p(androidx.compose.foundation.layout.d.f(modifier),
                    new MediaLayoutLambda(controller, captureResult, layoutResult, context, 8));
            Unit unit = Unit.INSTANCE;
            composerImpl.startReplaceableGroup(1157296644);
            boolean controllerChanged = composerImpl.changed(controller);
            Object pointerEffect = composerImpl.rememberedValue();
            // Both pointer handlers are rebuilt when controller changes. pointerInput is keyed on
            // Unit, so the remembered handler instance is what changes.
            if (controllerChanged || pointerEffect == emptyMarker) {
                pointerEffect = new MediaPointerEffect(controller, null);
                composerImpl.updateRememberedValue(pointerEffect);
            }
            composerImpl.endGroup(false);
            Modifier2 pointerModifier = PointerInputs.pointerInput(layoutModifier, unit, (Function2) pointerEffect);
            composerImpl.startReplaceableGroup(1157296644);
            boolean controllerChanged2 = composerImpl.changed(controller);
            Object gestureEffect = composerImpl.rememberedValue();
            if (controllerChanged2 || gestureEffect == emptyMarker) {
                gestureEffect = new MediaGestureEffect(controller, null);
                composerImpl.updateRememberedValue(gestureEffect);
            }
            composerImpl.endGroup(false);
            enabled1 = enabled;
            tint2 = tint1;
            androidx.compose.foundation.a.a(PointerInputs.pointerInput(pointerModifier, unit, (Function2) gestureEffect), new MediaContentLambda(controller, layoutResult, enabled1, onClick1, tint2, expanded), composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaPickerLambda(modifier, controller, source1, onClick1, enabled1, onResult1, tint2, changed, defaults));
        }
    }

    /**
     * assignment takes precedence over activityData, and when both are null nothing is drawn.
     * There is no skip check.
     */
    public static final void ActivityStatusBadge(CollectionActivityAssignment assignment, ActivityData activityData, Modifier2 modifier, boolean outlined, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-565107558);
        ModifierCompanion empty = ModifierCompanion.EMPTY;
        Modifier2 modifier1;
        if ((defaults & 4) != 0) {
            modifier1 = empty;
        } else {
            modifier1 = modifier;
        }
        if ((defaults & 8) != 0) {
            outlined = false;
        }
        if (assignment != null) {
            composerImpl.startReplaceableGroup(-1705667479);
            Badge badge = BadgeMapping.fromAssignment(assignment);
            if (badge != null) {
                ActivityStatusChip(badge, modifier1, composerImpl, changed >> 3 & 0x70, 0);
            }
            composerImpl.endGroup(false);
        } else {
            if (activityData != null) {
                composerImpl.startReplaceableGroup(-1705667302);
                Classroom.ActivityStatus status = activityData.getStatus();
                Badge badge;
                // OPEN maps to ACTIVE, CLOSED to IN_REVIEW and COMPLETE to COMPLETE. Any other
                // status draws nothing.
                switch (status) {
                    case OPEN:
                        badge = Badge.ACTIVE;
                        break;
                    case CLOSED:
                        badge = Badge.IN_REVIEW;
                        break;
                    case COMPLETE:
                        badge = Badge.COMPLETE;
                        break;
                    default:
                        badge = null;
                        break;
                }

                if (badge != null) {
                    // outlined adds a 2 dp border in the surface color. Otherwise the border width
                    // is 0.
                    float borderWidth = outlined ? (float) 2 : 0;
                    CompositionLocalKey colorsLocal = ThemeLocal.colors;
                    Modifier2 outerModifier = androidx.compose.foundation.a.e(androidx.compose.foundation.a.g(modifier1, borderWidth,
                            ((AppColors) composerImpl.consume(colorsLocal)).surfaceColor(), Shapes.rounded()), ((AppColors) composerImpl.consume(colorsLocal)).surfaceColor(), Shapes.rounded());
                    VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                    composerImpl.startReplaceableGroup(693286680);
                    HorizontalArrangement start = Alignments.start;
                    ComposeStateHolder outerPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int outerHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap outerLocals = composerImpl.currentLocals();
                    ComposeRuntimeHolder.instance.getClass();
                    CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                    ModifierLayoutCall outerContent = androidx.compose.ui.layout.a.n(outerModifier);
                    boolean validApplier = composerImpl.applier instanceof LayoutNode;
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                    Assertions.update(composerImpl, outerPolicy, setPolicy);
                    NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                    Assertions.update(composerImpl, outerLocals, setLocals);
                    NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), outerHash)) {
                        ComposeUtils.updateCompositeKeyHash(outerHash, composerImpl, outerHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, outerContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 statusModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(empty, ColorResources.colorResource(badge.backgroundColor, composerImpl),
                            Shapes.rounded()), DimenResources.dimensionResource(R.dimen.padding_2, composerImpl));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder statusPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int statusHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap statusLocals = composerImpl.currentLocals();
                    ModifierLayoutCall statusContent = androidx.compose.ui.layout.a.n(statusModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, statusPolicy, setPolicy);
                    Assertions.update(composerImpl, statusLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), statusHash)) {
                        ComposeUtils.updateCompositeKeyHash(statusHash, composerImpl, statusHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, statusContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    BadgeIcons.BadgeIcon(badge, androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F, 2), composerImpl, 0,
                            0);
                    String label = ComposeHelpers.stringResource(badge.label, composerImpl);
                    long textColor = ColorResources.colorResource(badge.textColor, composerImpl);
                    CompositionLocalKey typographyLocal = TypographyLocals.typography;
                    TypographyStyle labelStyle = ((AppTypography) composerImpl.consume(typographyLocal)).labelStyle;
                    TextComposables.Text(label, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F,
                            11), textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120,
                            55288);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    Modifier2 progressBoxModifier = androidx.compose.foundation.layout.a.p(empty, DimenResources.dimensionResource(R.dimen.padding_2, composerImpl), 0.0F, 0.0F, 0.0F,
                            14);
                    composerImpl.startReplaceableGroup(733328855);
                    ComposeStateHolder progressBoxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressBoxHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap progressBoxLocals = composerImpl.currentLocals();
                    ModifierLayoutCall progressBoxContent = androidx.compose.ui.layout.a.n(progressBoxModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressBoxPolicy, setPolicy);
                    Assertions.update(composerImpl, progressBoxLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), progressBoxHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressBoxHash, composerImpl, progressBoxHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, progressBoxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 progressRowModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(empty,
                            ColorResources.colorResource(R.color.progressCountsBackground, composerImpl), Shapes.rounded()), DimenResources.dimensionResource(R.dimen.padding_2, composerImpl));
                    composerImpl.startReplaceableGroup(693286680);
                    ComposeStateHolder progressRowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int progressRowHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap progressRowLocals = composerImpl.currentLocals();
                    ModifierLayoutCall progressRowContent = androidx.compose.ui.layout.a.n(progressRowModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, progressRowPolicy, setPolicy);
                    Assertions.update(composerImpl, progressRowLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), progressRowHash)) {
                        ComposeUtils.updateCompositeKeyHash(progressRowHash, composerImpl, progressRowHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, progressRowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    Modifier2 indicatorModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.p(empty, 18, 14),
                            DimenResources.dimensionResource(R.dimen.padding_2, composerImpl), 0.0F, 2);
                    ComposeStateHolder indicatorPolicy = ComposeUtils.boxPolicy(composerImpl, 733328855, CompositionDefaults.center, false, composerImpl, -1323940314);
                    int indicatorHash = composerImpl.compoundKeyHash;
                    CompositionLocalMap indicatorLocals = composerImpl.currentLocals();
                    ModifierLayoutCall indicatorContent = androidx.compose.ui.layout.a.n(indicatorModifier);
                    if (!validApplier) {
                        ComposeHelpers.invalidApplier();
                        throw null;
                    }
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Assertions.update(composerImpl, indicatorPolicy, setPolicy);
                    Assertions.update(composerImpl, indicatorLocals, setLocals);
                    if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), indicatorHash)) {
                        ComposeUtils.updateCompositeKeyHash(indicatorHash, composerImpl, indicatorHash, setHash);
                    }
                    ComposeUtils.invokeContent(0, indicatorContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                    DisplayUtils.SharedIndicator(0, 3, composerImpl, null, false);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(false);
                    // Counts appear as started/participants; 3 started out of 25 shows "3/25".
                    String counts = activityData.getStartedCount() + "/" + activityData.getParticipantCount();
                    long countsColor = ColorResources.colorResource(R.color.progressCounts, composerImpl);
                    TypographyStyle countsStyle = ((AppTypography) composerImpl.consume(typographyLocal)).labelStyle;
                    Modifier2 countsModifier = androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_4, composerImpl), 0.0F,
                            11);
                    TextComposables.Text(counts, countsModifier, countsColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, countsStyle, composerImpl, 0, 3120,
                            55288);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                    ComposeUtils.endGroups(composerImpl, false, true, false, false);
                }
            } else {
                // Each branch opens exactly one group, which the single endGroup after the
                // branches closes.
                composerImpl.startReplaceableGroup(-1705664076);
            }
            composerImpl.endGroup(false);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActivityBadgeLambda(assignment, activityData, modifier1, outlined, changed, defaults, 2));
        }
    }

    /**
     * A null badge draws nothing. A chip has a 2 dp surface-colored border around the badge's
     * background color.
     */
    public static final void ActivityStatusChip(Badge badge, Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2031002291);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(badge) ? 4 : 2);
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
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion empty = ModifierCompanion.EMPTY;
            if (modifierDefault != 0) {
                modifier1 = empty;
            }
            if (badge != null) {
                composerImpl.startReplaceableGroup(733328855);
                ComposeStateHolder boxPolicy = BoxPolicies.boxMeasurePolicy(CompositionDefaults.topStart, false, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int boxHash = composerImpl.compoundKeyHash;
                CompositionLocalMap boxLocals = composerImpl.currentLocals();
                ComposeRuntimeHolder.instance.getClass();
                CompositionLocalFactory factory = ComposeNodeCompanion.nodeFactory;
                ModifierLayoutCall boxContent = androidx.compose.ui.layout.a.n(modifier1);
                int boxFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
                boolean validApplier = composerImpl.applier instanceof LayoutNode;
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetter setPolicy = ComposeNodeCompanion.measurePolicySetter;
                Assertions.update(composerImpl, boxPolicy, setPolicy);
                NodeSetter setLocals = ComposeNodeCompanion.localsSetter;
                Assertions.update(composerImpl, boxLocals, setLocals);
                NodeSetter setHash = ComposeNodeCompanion.keyHashSetter;
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), boxHash)) {
                    ComposeUtils.updateCompositeKeyHash(boxHash, composerImpl, boxHash, setHash);
                }
                ComposeUtils.invokeContent(boxFlags >> 3 & 0x70, boxContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                Modifier2 chipModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(androidx.compose.foundation.a.g(empty,
                        2, ((AppColors) composerImpl.consume(ThemeLocal.colors)).surfaceColor(), Shapes.rounded()), ColorResources.colorResource(badge.backgroundColor, composerImpl), Shapes.rounded()),
                        DimenResources.dimensionResource(R.dimen.padding_4, composerImpl));
                VerticalAlignment centerVertically = CompositionDefaults.centerVertically;
                composerImpl.startReplaceableGroup(693286680);
                ComposeStateHolder rowPolicy = RowPolicies.rowMeasurePolicy(Alignments.start, centerVertically, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentLocals();
                ModifierLayoutCall rowContent = androidx.compose.ui.layout.a.n(chipModifier);
                if (!validApplier) {
                    ComposeHelpers.invalidApplier();
                    throw null;
                }
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Assertions.update(composerImpl, rowPolicy, setPolicy);
                Assertions.update(composerImpl, rowLocals, setLocals);
                if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                }
                ComposeUtils.invokeContent(0, rowContent, new NodeAdapter(composerImpl), composerImpl, 2058660585);
                BadgeIcons.BadgeIcon(badge, androidx.compose.foundation.layout.a.n(empty, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 2), composerImpl,
                        dirty & 0xe, 0);
                String label = ComposeHelpers.stringResource(badge.label, composerImpl);
                long textColor = ColorResources.colorResource(badge.textColor, composerImpl);
                TypographyStyle labelStyle = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).labelStyle;
                TextComposables.Text(label, androidx.compose.foundation.layout.a.p(empty, 0.0F, 0.0F, DimenResources.dimensionResource(R.dimen.padding_8, composerImpl), 0.0F, 11),
                        textColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120, 55288);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
                ComposeUtils.endGroups(composerImpl, false, true, false, false);
            }
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusChipLambda(badge, modifier1, changed, defaults, 0));
        }
    }

    /**
     * True when at least one broadcast receiver matches the intent. Activities and services are
     * not queried.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return list != null && list.size() > 0;
    }

    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps each type parameter of from, by position, to the default type of the parameter at the
     * same position in to. zip stops at the shorter list, so extra parameters on either side stay
     * unmapped.
     */
    public static final MappedSubstitution createTypeSubstitutor(TypeParameterOwner from, AbstractClassDescriptor to) {
        Preconditions.checkParameter("from", from);
        Preconditions.checkParameter("to", to);
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        TypeSubstitution emptySubstitution = TypeSubstitutors.EMPTY;
        Iterable fromTypeParams = from.getDeclaredTypeParameters();

        Preconditions.checkExpression("from.declaredTypeParameters", fromTypeParams);

        ArrayList mappedTypeParams = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(fromTypeParams, 10));
        for (TypeParameter typeParameter : (Iterable<TypeParameter>) fromTypeParams) {
            mappedTypeParams.add(typeParameter.getTypeConstructor());
        }
        Iterable toTypeParams = to.getDeclaredTypeParameters();
        Preconditions.checkExpression("to.declaredTypeParameters", toTypeParams);
        ArrayList mappedToParams = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(toTypeParams, 10));
        for (TypeParameter typeParameter : (Iterable<TypeParameter>) toTypeParams) {
            SimpleTypeRef defaultType = typeParameter.getDefaultType();
            Preconditions.checkExpression("it.defaultType", defaultType);
            mappedToParams.add(TypeUtils.asTypeProjection(defaultType));
        }
        Map substitutionMap = MapUtils.toMap(CollectionsKt.zip(mappedTypeParams, mappedToParams));
        return new MappedSubstitution(substitutionMap, false);
    }

    /**
     * Parses host[pos, limit) as an IPv6 literal into 16 bytes, or returns null when the text is
     * not one. It accepts hex groups of 1 to 4 digits, at most one "::", and an optional dotted
     * IPv4 tail. Example: "1::2" puts 0x0001 in bytes 0-1 and 0x0002 in bytes 14-15, with zeros in
     * between.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String host) {
        try {
            byte[] address = new byte[16];
            // compressOffset is the byte index where "::" stood, and stays -1 until one is seen.
            // groupOffset is the index in host where the group being parsed starts. byteCount is
            // how many address bytes are filled so far.
            int compressOffset = -1;
            int groupOffset = -1;
            int byteCount = 0;
            while (pos < limit) {
                // All 16 bytes are filled but input remains, so there are too many groups.
                // Examples: nine groups, or eight groups followed by "::".
                if (byteCount == 16) {
                    return null;
                }
                int afterDoubleColon = pos + 2;
                if (afterDoubleColon <= limit && StringsKt.matchesAt(pos, host, "::", false)) {
                    // A second "::" would be ambiguous, so it is rejected.
                    if (compressOffset != -1) {
                        return null;
                    }
                    // "::" counts as one zero group (2 bytes) straight away, so it always stands
                    // for at least one group. The rest of the gap is filled after the loop.
                    byteCount += 2;
                    // A "::" at the very end, as in "1::", ends parsing because no group follows
                    // it.
                    if (afterDoubleColon == limit) {
                        compressOffset = byteCount;
                        break;
                    }
                    compressOffset = byteCount;
                    groupOffset = afterDoubleColon;
                } else {
                    // Every group after the first must be preceded by exactly one ':'. The first
                    // group (byteCount 0) takes no separator.
                    if (byteCount != 0) {
                        if (!StringsKt.matchesAt(pos, host, ":", false)) {
                            // A '.' means the group just parsed was really the first octet of an
                            // IPv4 tail. Parsing rewinds to that group's start, which groupOffset
                            // still holds, and writes four octets over its two bytes.
                            if (StringsKt.matchesAt(pos, host, ".", false)) {
                                // Trailing dotted IPv4 part replaces the last parsed group.
                                int ipv4Start = byteCount - 2;
                                int writeIndex = ipv4Start;
                                boolean ipv4Valid;
                                parseOctets: while (true) {
                                    invalid: {
                                        if (groupOffset < limit) {
                                            if (writeIndex != 16) {
                                                // Every octet after the first must be preceded by a
                                                // '.'.
                                                if (writeIndex != ipv4Start) {
                                                    if (host.charAt(groupOffset) != '.') {
                                                        break invalid;
                                                    }
                                                    groupOffset++;
                                                }
                                                int octet = 0;
                                                int position = groupOffset;
                                                while (true) {
                                                    if (position < limit) {
                                                        char c = host.charAt(position);
                                                        if (Preconditions.compare(c, 48) >= 0 && Preconditions.compare(c, 57) <= 0) {
                                                            // A digit after a leading zero ends the octet early,
                                                            // so "01" fails while a lone "0" is accepted.
                                                            if (octet == 0 && groupOffset != position) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + c - 48;
                                                            // Octets above 255 fail.
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            position++;
                                                            continue;
                                                        }
                                                    }
                                                    // An empty octet fails, e.g. "1..2" or a trailing
                                                    // '.'.
                                                    if (position - groupOffset == 0) {
                                                        break;
                                                    }
                                                    address[writeIndex] = (byte) octet;
                                                    writeIndex++;
                                                    groupOffset = position;
                                                    continue parseOctets;
                                                }
                                            }
                                        } else if (writeIndex == ipv4Start + 4) {
                                            // The tail is valid only when the input is used up
                                            // with exactly four octets written. Fewer octets, or
                                            // text left over, return null.
                                            ipv4Valid = true;
                                            break;
                                        }
                                    }
                                    ipv4Valid = false;
                                    break;
                                }
                                if (!ipv4Valid) {
                                    return null;
                                }
                                byteCount += 2;
                                break;
                            }
                            return null;
                        }
                        pos++;
                    }
                    groupOffset = pos;
                }
                // Reads hex digits up to the first non-hex character. value collects the group,
                // which is stored big-endian below.
                pos = groupOffset;
                int value = 0;
                for (; pos < limit; pos++) {
                    int hexDigit = InternalUtil.parseHexDigit(host.charAt(pos));
                    if (hexDigit == -1) {
                        break;
                    }
                    value = (value << 4) + hexDigit;
                }
                int groupLength = pos - groupOffset;
                // A group must have 1 to 4 hex digits. Without the upper limit, a fifth digit
                // would push bits past 16, and the byte writes below would silently drop them. An
                // empty group between separators, or a stray character such as '[', also ends up
                // here.
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = byteCount + 1;
                address[byteCount] = (byte) (value >>> 8 & 0xff);
                byteCount = next + 1;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes is valid only when "::" was seen. The bytes written after it
            // move to the end of the address and the gap is zero-filled. Example "1::2": byteCount
            // 6 and compressOffset 4, so bytes 4-5 move to 14-15 and bytes 4 to 13 become zero.
            if (byteCount != 16) {
                if (compressOffset == -1) {
                    return null;
                }
                int tailLength = byteCount - compressOffset;
                System.arraycopy(address, compressOffset, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressOffset, 16 - byteCount + compressOffset, (byte) 0);
            }
            // For 16 bytes of the IPv4-mapped form ::ffff:a.b.c.d, InetAddress.getByAddress
            // returns an Inet4Address. The 4-byte branch in canonicalizeHost depends on this.
            return InetAddress.getByAddress(address);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a dependency graph of components and removes, one at a time, those that nothing
     * depends on. If some remain, the components that still have both dependents and dependencies
     * are thrown in a DependencyCycleException. Dependencies that have no provider do not count.
     */
    public static void checkComponentCycles(ArrayList list) {
        int size = list.size();
        HashMap map = new HashMap<>(size);
        Iterator iterator = list.iterator();
        int processed;
        while (true) {
            boolean hasNext = iterator.hasNext();
            processed = 0;
            if (!hasNext) {
                break;
            }
            ComponentSpec component = (ComponentSpec) iterator.next();
            // Each component gets one node, shared by all the interface keys it provides, so an
            // edge through any of its interfaces reaches the same node.
            ComponentNode nodeForComponent = new ComponentNode(component);
            for (QualifiedType anInterface : (Set<QualifiedType>) component.providedInterfaces) {
                // A component with type 0 provides single interfaces. Any other type contributes
                // to a set, which may have several providers.
                boolean isSet = !(component.type == 0);
                NodeKey key = new NodeKey(anInterface, isSet);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set set = (Set) map.get(key);
                // A second provider of the same non-set interface is rejected with "Multiple
                // components provide X."
                if (!set.isEmpty() && !isSet) {
                    String message = String.format("Multiple components provide %s.", anInterface);
                    throw new IllegalArgumentException(message);
                }
                set.add(nodeForComponent);
            }
        }
        Iterator nodeSets = map.values().iterator();
        while (nodeSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) nodeSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Only dependencies whose injection value is 0 create edges. All others are
                    // ignored for cycle detection.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    boolean isSet = dependency.isSet();
                    QualifiedType target = dependency.target;
                    Set providers = (Set) map.get(new NodeKey(target, isSet));
                    // A dependency that no component provides adds no edge.
                    if (providers == null) {
                        continue;
                    }
                    for (ComponentNode provider : (Set<ComponentNode>) providers) {
                        node.dependencies.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }
        // allNodes removes the duplicates left by components that provide several interfaces.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Each removed node frees its dependencies. A dependency whose last dependent was just
        // removed becomes a new root. Nodes on a cycle always keep a dependent, so they are never
        // reached.
        while (!roots.isEmpty()) {
            ComponentNode node = (ComponentNode) roots.iterator().next();
            roots.remove(node);
            processed++;
            for (ComponentNode dependency : (HashSet<ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // processed counts graph nodes but is compared with the number of components. So every
        // component must provide at least one interface for the check to pass.
        if (processed == list.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // A node left with both dependents and dependencies lies on a cycle or between cycles.
            // Leftover nodes with no dependencies are not reported.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        throw new DependencyCycleException(cycleComponents);
    }

    /**
     * The cast to an unchecked type parameter lets any Throwable, checked or not, be thrown
     * unchanged without a throws clause. The method never returns. Callers write "throw
     * rethrow(...)" only so the statement visibly ends the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
