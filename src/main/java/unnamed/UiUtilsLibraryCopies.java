/*
 * Static helpers that mostly stand alone: a flow factory call with a defaults mask, a search for a
 * scaled drawable, system property and animator helpers, byte copies between positioned buffers,
 * host canonicalization backed by an IPv6 parser, unsigned decimal parsing, cancellation-cause
 * unwrapping, a suspending dispatch step, a type-parameter substitution builder and a
 * dependency-cycle check over components. canonicalizeHost hands every host containing a colon to
 * parseIpv6 and then reformats the 16 bytes it returns. readBytesTo and transferBytes keep the
 * same buffer rule: bytes between readPosition and writePosition are readable, and space from
 * writePosition up to limit is writable. parseIpv6 and transferBytes pass any failure through
 * rethrow, so checked exceptions escape unwrapped.
 */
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

/**
 * Declared abstract and holding only static members, so it is used through the class and never
 * instantiated directly.
 */
public abstract class UiUtilsLibraryCopies {
    /**
     * Each set bit in mask replaces one argument with a default: bit 1 swaps the dispatcher for
     * EmptyCoroutineContext, bit 2 swaps capacity for -3 and bit 4 swaps the overflow policy for
     * SUSPEND. For example, mask 6 keeps the dispatcher but uses -3 and SUSPEND.
     */
    public static Flow createChannel(ContentFactory factory, AbstractDispatcher dispatcher, int capacity, OverflowPolicy onBufferOverflow, int mask) {
        return factory.create((mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher, (mask & 2) != 0 ? -3 : capacity, (mask & 4) != 0 ? OverflowPolicy.SUSPEND : onBufferOverflow);
    }

    /**
     * Depth-first search for the first ScaledDrawable: a match returns itself, a transformer is
     * followed through its placeholder, and a composite's layers are searched in index order. Null
     * input or no match gives null.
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
     * Returns the default i unless the JVM system property made of the fixed prefix plus str
     * exists and parses as an int. A SecurityException while reading counts as a missing property.
     * For example, a value of "64" returns 64, while "abc" returns i.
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

    /**
     * Only one level of wrapping is looked through: the type counts when its unwrapped form is a
     * SpecialType, or is a WrapperType whose original is a SpecialType.
     */
    public static final boolean isInlineClassType(TypeRef type) {
        Preconditions.checkParameter("<this>", type);
        UnwrappedType unwrapped = type.unwrap();
        return unwrapped instanceof SpecialType || unwrapped instanceof WrapperType && ((WrapperType) unwrapped).getOriginal() instanceof SpecialType;
    }

    public static final IndexedIterator2 wrapArray(Object[] objArr) {
        Preconditions.checkParameter("array", objArr);
        return new IndexedIterator2(objArr);
    }

    /**
     * Prepends to the caller's list a no-op animator lasting as long as the latest end (start
     * delay plus duration) of all the animators, so the set runs at least that long. For example,
     * animators with delay/duration of 0/300 and 100/250 give a filler of 350 ms. An empty list
     * gives a zero-length filler.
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
     * Copies length bytes from the buffer's read position into destination at offset, then
     * advances the read position by length through discard.
     */
    public static final void readBytesTo(IoBuffer buffer, byte[] destination, int offset, int length) {
        BufferPositions positions = buffer.positions;
        int readPosition = positions.readPosition;

        // The readable count is writePosition minus readPosition. For example, write 10 and read 4
        // leave 6 readable bytes, so a length of 8 fails here before any copy.
        if (!(positions.writePosition - readPosition >= length)) {
            new BufferCheck("byte array", length).fail();
            throw null;
        }

        ByteBuffer byteBuffer = buffer.memory;
        Preconditions.checkParameter("$this$copyTo", byteBuffer);

        // array() can only be used on a writable, array-backed buffer. arrayOffset is added
        // because the buffer may start partway into its array.
        if (byteBuffer.hasArray() && !byteBuffer.isReadOnly()) {
            System.arraycopy(byteBuffer.array(), byteBuffer.arrayOffset() + readPosition, destination, offset, length);
        } else {
            // The duplicate shares the bytes but has its own position, so moving it leaves the
            // memory buffer's position as it was.
            ByteBuffer duplicate = byteBuffer.duplicate();
            duplicate.position(readPosition);
            duplicate.get(destination, offset, length);
        }

        buffer.discard(length);
    }

    /**
     * Returns the canonical form of a host, or null if it is invalid. Text containing a colon is
     * taken as an IPv6 literal, with or without brackets. Any other text is converted with IDN to
     * ASCII, lowercased in the US locale and checked character by character.
     */
    public static final String canonicalizeHost(String str) {
        Preconditions.checkParameter("<this>", str);
        boolean containedColon = StringsKt.contains(str, ":", false);

        if (containedColon) {
            InetAddress inetAddress;

            if (StringsKt.startsWith(str, "[", false) && StringsKt.endsWith(str, "]")) {
                inetAddress = parseIpv6(1, str.length() - 1, str);
            } else {
                inetAddress = parseIpv6(0, str.length(), str);
            }

            if (inetAddress == null) {
                return null;
            }

            byte[] address = inetAddress.getAddress();

            // A 16-byte result is printed as colon-separated hex groups, with the longest run of
            // zero groups shortened to "::".
            if (address.length == 16) {
                // Find the longest run of zero groups to compress as "::".
                int longestRunIndex = -1;
                int longestRunLength = 0;
                int runEnd;
                // Each pass scans one run of zero groups starting at runStart, then steps past the
                // nonzero group that ended it. Only runs of two or more groups (4 bytes) qualify,
                // and the strict comparison keeps the first of two equal runs. For example,
                // 2001:db8:0:0:1:0:0:1 has two 4-byte runs, and the first one is used.
                for (int runStart = 0; runStart < address.length; runStart = runEnd + 2) {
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
                    // At the run start, one colon is written and the run is skipped. The next
                    // group's leading colon completes the "::". If the run reaches the end, a
                    // second colon is written here instead. All zeros give "::", and 0:…:0:1 gives
                    // "::1".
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
                    // Each byte is masked with 0xff before the two are combined into one 16-bit
                    // group, so a negative byte cannot sign-extend into the high bits.
                    buffer.writeHex((high & 0xff) << 8 | address[index + 1] & 0xff);

                    index += 2;
                }

                return buffer.readText();
            }
            // A 4-byte address, such as the one InetAddress.getByAddress returns for IPv4-mapped
            // input, is printed in dotted form. Any other length raises an AssertionError.
            if (address.length != 4) {
                throw new AssertionError(ConcatUtils.concat("Invalid IPv6 address: '", str, '\''));
            }
            return inetAddress.getHostAddress();
        }

        try {
            // IDN.toASCII throws IllegalArgumentException on labels it cannot convert. The catch
            // below turns that into a null result.
            String name = IDN.toASCII(str);
            Preconditions.checkExpression("toASCII(host)", name);

            Locale US = Locale.US;
            Preconditions.checkExpression("US", US);

            String lowercase = name.toLowerCase(US);

            Preconditions.checkExpression("this as java.lang.String).toLowerCase(locale)", lowercase);

            if (lowercase.length() == 0) {
                return null;
            }

            int l = lowercase.length();
            boolean hasInvalidChar = false;

            for (int i = 0; i < l; i++) {
                char c = lowercase.charAt(i);

                // Rejects control characters up to 31, everything from 127 upward, and any
                // character in the listed set, so only printable ASCII without separators remains.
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
     * Parses decimal text as an unsigned 32-bit value that is kept in an int's bits. For example,
     * "4294967295" is stored as the bits of -1. Returns null for empty text, a lone or non-'+'
     * sign, a non-digit, or a value above the unsigned range.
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

        // A first character below '0' is allowed only when it is '+' and more characters follow.
        // So "+7" gives 7, while "+" and "-5" give null. Other non-digits are caught by the digit
        // check in the loop.
        if (Preconditions.compare(first, 48) < 0) {
            i = 1;
            if (length == 1 || first != '+') {
                return null;
            }
        } else {
            i = 0;
        }

        // Overflow is checked in two stages. While result stays under the fixed bound, no division
        // is needed. The first time result goes over it, the bound is recomputed once as the
        // unsigned maximum divided by 10. Going over that bound, or going over again after the
        // recompute, means multiplying by 10 would overflow.
        int limitBeforeMul = 119304647;
        for (; i < length; i++) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (Integer.compareUnsigned(result, limitBeforeMul) > 0) {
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

            // Catches overflow from adding the digit: a sum that wrapped ends up below the
            // product. For example, 429496729 times 10 plus 6 wraps to 0, which is less than
            // 4294967290, so the result is null.
            if (Integer.compareUnsigned(result, multiplied) < 0) {
                return null;
            }
        }

        return new UIntValue(result);
    }

    /**
     * Follows the same rules as parseUnsignedInt, but in 64-bit unsigned arithmetic. Every failure
     * breaks out of the loop and reaches the final null.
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
            long limitBeforeMul = 512409557603043100L;
            while (true) {
                if (i >= length) {
                    return new ULongValue(result);
                }

                int digit = Character.digit((int) str.charAt(i), 10);
                if (digit < 0) {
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
     * Follows the cause chain past CancellationExceptions and returns the first cause that is not
     * one. For example, a cancellation caused by an IOException returns the IOException. A
     * non-cancellation input returns itself. A chain that ends in a null cause, or a cancellation
     * that is its own cause, returns the original throwable.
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
     * Moves count bytes from source's read position to target's write position, then advances both
     * positions by count. The checks are that count is not negative, that it is at most source's
     * readable bytes, and that it is at most target's free space (limit minus writePosition). For
     * example, with target limit 16 and write 12, a count of 5 fails.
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
            source.discard(count);
            target.commitWritten(count);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Yields the current coroutine. It returns the suspended marker when the continuation will be
     * resumed later through a dispatch, and Unit when it may continue at once. A continuation that
     * is not a DispatchedContinuation always gets Unit.
     */
    public static final Object startCoroutineUndispatched(Continuation continuation) {
        CoroutineContext context = continuation.getContext();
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
                // The continuation's state is set to Unit before each dispatch, so it resumes with
                // Unit as its result.
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchChecked(context, dispatched);
                result = CoroutineIntrinsics.suspended();
            } else {
                // The marker context lets the dispatcher report whether it acted as unconfined. If
                // the flag stays unset, the dispatch was accepted normally and the caller
                // suspends.
                YieldContext marker = new YieldContext();
                CoroutineContext yieldingContext = context.plus(marker);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchChecked(yieldingContext, dispatched);
                if (marker.dispatcherWasUnconfined) {
                    EventLoop eventLoop = EventLoopHolder.current();
                    TaskQueue queue = eventLoop.unconfinedQueue;
                    // When the dispatcher is unconfined and there is no queued unconfined work,
                    // nothing has to go first, so the coroutine continues without suspending.
                    if (queue != null ? !queue.isEmpty() : false) {
                        // If an unconfined loop is already running on this thread, the
                        // continuation is queued behind its work and stays suspended.
                        if (eventLoop.isUnconfinedLoopActive()) {
                            dispatched.state = unit;
                            dispatched.resumeMode = 1;
                            eventLoop.dispatchUnconfined(dispatched);
                        } else {
                            // Otherwise this thread runs the continuation and then drains the
                            // unconfined queue. The use count is raised around that work and
                            // lowered on both the normal path and the path where
                            // handleFatalException itself throws.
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

        // The probe is told about the suspension before the marker is returned.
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
     * Throws an IllegalArgumentException with no message when the condition is false.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Maps each type parameter of from, by position, to the default type of to's type parameter at
     * the same position. For example, from<A, B> and to<X, Y> give A→X and B→Y. Kotlin's zip stops
     * at the shorter list, so any extra parameters are left out.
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
     * Parses host[pos, limit) into 16 bytes. Groups are one to four hex digits separated by
     * colons, with at most one "::" and an optional dotted IPv4 tail. Malformed input returns
     * null. compressOffset is the byte index of "::", groupOffset is where the current group's
     * text starts, and byteCount is how many bytes have been filled.
     */
    public static final InetAddress parseIpv6(int pos, int limit, String host) {
        try {
            byte[] address = new byte[16];
            int compressOffset = -1;
            int groupOffset = -1;
            int byteCount = 0;
            while (pos < limit) {
                // Text left over after all 16 bytes are filled is invalid.
                if (byteCount == 16) {
                    return null;
                }
                int afterDoubleColon = pos + 2;
                // A second "::" is rejected. "::" counts as at least one zero group, so byteCount
                // moves past two bytes. Later groups are written after it and moved to the end at
                // the close. For example, "1::2" first fills bytes 0–1 and 4–5.
                if (afterDoubleColon <= limit && StringsKt.matchesAt(pos, host, "::", false)) {
                    if (compressOffset != -1) {
                        return null;
                    }
                    byteCount += 2;
                    if (afterDoubleColon == limit) {
                        compressOffset = byteCount;
                        break;
                    }
                    compressOffset = byteCount;
                    groupOffset = afterDoubleColon;
                } else {
                    // The first group starts directly at pos. Every later group must be preceded
                    // by a colon, which is skipped, or by a dot, which starts IPv4 parsing.
                    if (byteCount != 0) {
                        if (!StringsKt.matchesAt(pos, host, ":", false)) {
                            if (StringsKt.matchesAt(pos, host, ".", false)) {
                                // Trailing dotted IPv4 part replaces the last parsed group.
                                int ipv4Start = byteCount - 2;
                                int writeIndex = ipv4Start;
                                boolean ipv4Valid;
                                parseOctets: while (true) {
                                    invalid: {
                                        if (groupOffset < limit) {
                                            if (writeIndex != 16) {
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
                                                            // A leading zero may only stand alone: "0" is
                                                            // accepted, but "01" stops the octet and fails.
                                                            if (octet == 0 && groupOffset != position) {
                                                                break;
                                                            }
                                                            octet = octet * 10 + c - 48;
                                                            if (octet > 255) {
                                                                break;
                                                            }
                                                            position++;
                                                            continue;
                                                        }
                                                    }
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
                // Reads up to four hex digits and stores them big-endian in two bytes. For
                // example, "db8" becomes 0x0d and 0xb8. Zero digits or more than four make the
                // address invalid.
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
                if (groupLength == 0 || groupLength > 4) {
                    return null;
                }
                int next = byteCount + 1;
                address[byteCount] = (byte) (value >>> 8 & 0xff);
                byteCount = next + 1;
                address[next] = (byte) (value & 0xff);
            }
            // Fewer than 16 bytes are allowed only when "::" was seen. The bytes written after it
            // are moved to the end of the array, and the gap is filled with zeros.
            if (byteCount != 16) {
                if (compressOffset == -1) {
                    return null;
                }
                int tailLength = byteCount - compressOffset;
                System.arraycopy(address, compressOffset, address, 16 - tailLength, tailLength);
                Arrays.fill(address, compressOffset, 16 - byteCount + compressOffset, (byte) 0);
            }
            // getByAddress builds the address from the raw bytes without a name lookup.
            return InetAddress.getByAddress(address);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Checks that the components' dependency graph has no cycle. Each component gets one node,
     * stored under a key of (provided interface, set flag). Edges link each node to the providers
     * of its dependencies. Nodes that nothing depends on are then removed one by one. If fewer
     * nodes are removed than there are components, the nodes still holding both kinds of edges are
     * reported in a DependencyCycleException.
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
            ComponentNode nodeForComponent = new ComponentNode(component);
            for (QualifiedType anInterface : (Set<QualifiedType>) component.providedInterfaces) {
                boolean isSet = !(component.type == 0);
                NodeKey key = new NodeKey(anInterface, isSet);
                if (!map.containsKey(key)) {
                    map.put(key, new HashSet<>());
                }
                Set set = (Set) map.get(key);
                // A set key can collect many providers, but a second provider for a non-set key
                // throws. For example, two components that both provide X give "Multiple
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
                    // Only dependencies whose injection is 0 add edges. A dependency on a key no
                    // component provides is skipped.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    boolean isSet = dependency.isSet();
                    QualifiedType target = dependency.target;
                    Set providers = (Set) map.get(new NodeKey(target, isSet));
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
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) map.values()) {
            allNodes.addAll(nodes);
        }
        HashSet roots = new HashSet<>();
        // The starting roots are nodes that nothing depends on.
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // Removing a root drops its edges to its dependencies. A dependency left with no
        // dependents becomes a new root. Nodes on a cycle never get there. For example, with
        // A→B→A, neither node is ever a root, so processed stays 0.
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
        if (processed == list.size()) {
            return;
        }
        ArrayList cycleComponents = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Nodes with dependents but no dependencies are not reported, even if they did not get
            // removed.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycleComponents.add(node.component);
            }
        }
        throw new DependencyCycleException(cycleComponents);
    }

    /**
     * The unchecked cast to T is erased, so any throwable, checked or not, is thrown as it is. The
     * RuntimeException return type lets callers write "throw rethrow(t)", but the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
