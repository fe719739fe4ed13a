/*
 * Groups unrelated static helpers. There are two composable UI functions: a draggable box that
 * shows a remembered float, and an item-options sheet that lays out a header, six option rows and
 * a collection menu. Other helpers build maps and encoded query strings, test classifiers of types
 * with mutual recursion, read protobuf extensions, size hash maps, copy chained byte buffers into
 * an array, and decode text under option flags. Apart from a few integer constants, the helpers
 * share no state and can be called in any order.
 */
package unnamed;

import com.telsavia.telsavia.R;

import java.io.EOFException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class SharedHelpers {
    public static final int NINE;
    public static final int SIX;
    public static final int TEN;
    public static final int FIVE;
    public static final int FIFTEEN;

    static {
        NINE = 9;
        SIX = 6;
        TEN = 10;
        FIVE = 5;
        FIFTEEN = 15;
    }

    /**
     * Each call returns a new EmptyState built with a null argument.
     */
    public static EmptyState emptyState() {
        return new EmptyState(null);
    }

    /**
     * Composable-style function run inside a restart group. It remembers a float state that starts
     * at 0, a delta lambda, a Scheduler and a ScrollConnection. It builds a box of size 100 with a
     * background, nested scrolling and vertical dragging, and shows the current value centered as
     * "State: …".
     */
    public static final void DraggableStateText(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2010342750);
        // Work is skipped only when no change bits arrive in i and the composer reports it can
        // skip.
        if (i == 0 && composerImpl.isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(-492369756);
            Object state = composerImpl.rememberedValue();
            SlotMarker empty = ComposerEmpty.EMPTY;
            if (state == empty) {
                state = MutableStateFactory.stateOf(0.0f);
                composerImpl.updateRememberedValue(state);
            }
            composerImpl.endGroup(false);
            ActionState actionState = (ActionState) state;
            Float valueOf = Float.valueOf(-100.0f);
            Float valueOf2 = Float.valueOf(100.0f);
            composerImpl.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed() calls run on every pass. The
            // lambda is rebuilt when the state object or either bound differs from what was
            // recorded.
            boolean g = composerImpl.changed(actionState) | composerImpl.changed(valueOf) | composerImpl.changed(valueOf2);
            Object onDelta = composerImpl.rememberedValue();
            if (g || onDelta == empty) {
                onDelta = new StateUpdateLambda(actionState);
                composerImpl.updateRememberedValue(onDelta);
            }
            composerImpl.endGroup(false);
            Function1 function1 = (Function1) onDelta;
            composerImpl.startReplaceableGroup(-492369756);
            Object dispatcher = composerImpl.rememberedValue();
            if (dispatcher == empty) {
                dispatcher = new Scheduler();
                composerImpl.updateRememberedValue(dispatcher);
            }
            composerImpl.endGroup(false);
            Scheduler scheduler = (Scheduler) dispatcher;
            composerImpl.startReplaceableGroup(-492369756);
            Object connection = composerImpl.rememberedValue();
            if (connection == empty) {
                connection = new ScrollConnection(function1);
                composerImpl.updateRememberedValue(connection);
            }
            composerImpl.endGroup(false);
            ScrollConnection scrollConnection = (ScrollConnection) connection;
            Modifier2 scrollModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.a.f(androidx.compose.foundation.layout.d.o(ModifierCompanion.INSTANCE, 100), ColorUtils2.BACKGROUND_COLOR), scrollConnection, scheduler);
            Orientation orientation = Orientation.Vertical;
            Modifier2 draggableWithState = AppUtils.draggableWithState(scrollModifier, AppUtils.rememberDragState(new DispatchLambda(scheduler, 22, function1), composerImpl), orientation, false, null, false, null, false, 252);
            composerImpl.startReplaceableGroup(733328855);
            ComposeStateHolder boxPolicy = BoxLayout.measurePolicy(AppHelpers.TOP_LEFT, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int i3 = composerImpl.compoundKeyHash;
            LocalsMap locals = composerImpl.currentLocals();
            CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.CONSTRUCTOR;
            ModifierLayoutCall modifierLayoutCall = androidx.compose.ui.layout.a.n(draggableWithState);
            boolean z = composerImpl.applier instanceof LayoutNode;
            if (!z) {
                DbUtils.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // A new node is created when inserting, and the existing node is reused on
            // recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalFactory);
            } else {
                composerImpl.useNode();
            }
            Checks.update(composerImpl, boxPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
            Checks.update(composerImpl, locals, ComposeNodeCompanion.SET_LOCALS);
            NodeSetter keySetter = ComposeNodeCompanion.SET_KEY_HASH;
            // The key hash is written when inserting or when the remembered value no longer equals
            // the current hash.
            if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i3))) {
                CancellationHelper.setKeyHash(i3, composerImpl, i3, keySetter);
            }
            CancellationHelper.materialize(0, modifierLayoutCall, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            String text = StringJoiners.join("State: ", MathUtils3.format(((Number) actionState.getValue()).floatValue()));
            long textColor = ((ThemeColors) composerImpl.consume(ThemeLocal.COLORS)).textColor();
            Modifier2 aligned = androidx.compose.foundation.layout.b.a.a(AppHelpers.CENTER);
            TextComposables.Text(text, aligned, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131064);
            CancellationHelper.endContainer(composerImpl, false, true, false, false);
        }
        // When a scope is returned, it gets a block that re-runs this function with the same i.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeBlock(i, 6));
        }
    }

    /**
     * Every argument is checked before any group opens. The column holds a header with onClose,
     * then a row of six options from EDIT through DELETE, each given menuFlagSelector and
     * function1. The collection menu comes last, built from the selector's flags.
     */
    public static final void ItemOptionsMenu(Function0 function0, MenuFlagSelector menuFlagSelector, Function1 function1, Composer composer, int i) {
        Preconditions.checkParameter("onClose", function0);
        Preconditions.checkParameter("menuFlags", menuFlagSelector);
        Preconditions.checkParameter("onClick", function1);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1994241544);
        Modifier2 clickModifier = androidx.compose.foundation.a.k(ModifierCompanion.INSTANCE, false, EmptyClickHandlers.NO_OP, 6);
        composerImpl.startReplaceableGroup(-483455358);
        ComposeStateHolder columnPolicy = ColumnLayout.measurePolicy(Alignments.TOP, AppHelpers.SIZE_MINUS_ONE, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i2 = composerImpl.compoundKeyHash;
        LocalsMap locals = composerImpl.currentLocals();
        CompositionLocalFactory compositionLocalFactory = ComposeNodeCompanion.CONSTRUCTOR;
        ModifierLayoutCall modifierLayoutCall = androidx.compose.ui.layout.a.n(clickModifier);
        boolean z = composerImpl.applier instanceof LayoutNode;
        if (!z) {
            DbUtils.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(compositionLocalFactory);
        } else {
            composerImpl.useNode();
        }
        Checks.update(composerImpl, columnPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.update(composerImpl, locals, ComposeNodeCompanion.SET_LOCALS);
        NodeSetter keySetter = ComposeNodeCompanion.SET_KEY_HASH;
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
            CancellationHelper.setKeyHash(i2, composerImpl, i2, keySetter);
        }
        CancellationHelper.materializeWith(composerImpl, modifierLayoutCall, composerImpl, 0, 2058660585);
        ResultKt.SheetHeader(function0, null, null, R.string.label_item_options, composerImpl, (i & 14) | 3072, 6);
        Modifier2 rowModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.f(ModifierCompanion.INSTANCE, ((ThemeColors) composerImpl.consume(ThemeLocal.COLORS)).background()), 0.0f, 0.0f, 0.0f, DimenResources.dimension(R.dimen.padding_16, composerImpl), 7));
        AlignmentSpec alignmentSpec = Alignments.SPREAD;
        composerImpl.startReplaceableGroup(693286680);
        ComposeStateHolder rowPolicy = RowLayout.measurePolicy(alignmentSpec, AppHelpers.DIMENSION_MINUS_ONE, composerImpl);
        composerImpl.startReplaceableGroup(-1323940314);
        int i3 = composerImpl.compoundKeyHash;
        LocalsMap locals2 = composerImpl.currentLocals();
        ModifierLayoutCall modifierLayoutCall2 = androidx.compose.ui.layout.a.n(rowModifier);
        if (!z) {
            DbUtils.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        if (composerImpl.inserting) {
            composerImpl.createNode(compositionLocalFactory);
        } else {
            composerImpl.useNode();
        }
        Checks.update(composerImpl, rowPolicy, ComposeNodeCompanion.SET_MEASURE_POLICY);
        Checks.update(composerImpl, locals2, ComposeNodeCompanion.SET_LOCALS);
        if (composerImpl.inserting || !Preconditions.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i3))) {
            CancellationHelper.setKeyHash(i3, composerImpl, i3, keySetter);
        }
        CancellationHelper.materializeWith(composerImpl, modifierLayoutCall2, composerImpl, 0, 2058660585);
        MenuAction menuAction = MenuAction.EDIT;
        ModifierLayoutCall editIcon = MenuIcons.EDIT;
        // i & 896 keeps bits 7–9 of i (896 = 0x380), and every option row receives those bits OR'd
        // with its own flags.
        int i4 = i & 896;
        ItemOptionRows.OptionRow(menuAction, menuFlagSelector, function1, editIcon, composerImpl, i4 | 3142);
        ItemOptionRows.OptionRow(MenuAction.ADD_TO, menuFlagSelector, function1, MenuIcons.ADD_TO, composerImpl, i4 | 3142);
        ItemOptionRows.OptionRow(MenuAction.SHARE, menuFlagSelector, function1, MenuIcons.SHARE, composerImpl, i4 | 3142);
        ItemOptionRows.OptionRow(MenuAction.LIKE, menuFlagSelector, function1, MenuIcons.LIKE, composerImpl, i4 | 3142);
        ItemOptionRows.OptionRow(MenuAction.UNLIKE, menuFlagSelector, function1, MenuIcons.UNLIKE, composerImpl, i4 | 3142);
        ItemOptionRows.OptionRow(MenuAction.DELETE, menuFlagSelector, function1, MenuIcons.DELETE, composerImpl, i4 | 3142);
        CancellationHelper.endContainer(composerImpl, false, true, false, false);
        // ((i >> 3) & 112) moves the same bits 7–9 down to bits 4–6. For example, i = 0x380 gives
        // 0x70 = 112.
        CollectionMenu.CollectionMenu(menuFlagSelector.flags, function1, composerImpl, ((i >> 3) & 112) | 8);
        // These calls close the groups and node opened for the column, in reverse order. Their
        // number and order must match the starts above.
        composerImpl.endGroup(false);
        composerImpl.endGroup(true);
        composerImpl.endGroup(false);
        composerImpl.endGroup(false);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemOptionsRecompose(function0, menuFlagSelector, function1, i, 3));
        }
    }

    /**
     * Copies the entries into an insertion-ordered map and returns it unmodifiable. A null key or
     * value fails the checks. Any key found in set stops the copy with an IllegalArgumentException
     * that names it; for example, {"prompt":"x"} with "prompt" in set throws.
     */
    public static Map withAdditionalParameters(Map map, Set set) {
        Map.Entry entry;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = map.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                return Collections.unmodifiableMap(linkedHashMap);
            }
            entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            ArgChecks.checkNotNull(str, "additional parameter keys cannot be null");
            ArgChecks.checkNotNull(str2, "additional parameter values cannot be null");
            if (set.contains(str)) {
                break;
            }
            linkedHashMap.put(str, str2);
        }
        throw new IllegalArgumentException(String.format("Parameter %s is directly supported via the authorization request builder, use the builder method instead", ((String) entry.getKey())));
    }

    /**
     * A '+' goes only between parts, so appending "a" and then "b" gives "a+b".
     */
    public static final void appendSeparated(String str, StringBuilder sb) {
        if (sb.length() > 0) {
            sb.append('+');
        }
        sb.append(str);
    }

    /**
     * Closes the channel, passing a null cause.
     */
    public static final void closeSilently(CloseableChannel channel) {
        Preconditions.checkParameter("<this>", channel);
        channel.close(null);
    }

    /**
     * Linear search that returns the first entry whose name equals fqName, or null when none
     * matches.
     */
    public static AnnotationEntry findByFqName(ItemCollection itemCollection, FqName fqName) {
        Object obj;
        Preconditions.checkParameter("this", itemCollection);
        Preconditions.checkParameter("fqName", fqName);
        Iterator it = itemCollection.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Preconditions.areEqual(((AnnotationEntry) obj).getFqName(), fqName)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (AnnotationEntry) obj;
    }

    /**
     * Delegates to the collection's own find and reports whether it returned a non-null entry.
     */
    public static boolean containsItem(ItemCollection itemCollection, FqName fqName) {
        Preconditions.checkParameter("this", itemCollection);
        Preconditions.checkParameter("fqName", fqName);
        return itemCollection.find(fqName) != null;
    }

    /**
     * Flattens key→values entries into one pair per value. A key with an empty list still becomes
     * one pair with a null value, so {"a":["1","2"],"b":[]} gives (a,1), (a,2), (b,null). The
     * pairs are then joined with '&'.
     */
    public static final void appendEncoded(Set set, StringBuilder sb, EncodingMode encodingMode) {
        Preconditions.checkParameter("<this>", set);
        Preconditions.checkParameter("option", encodingMode);
        Iterable iterable = (Iterable) set;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (true) {
            List list = null;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List values = (List) entry.getValue();
            if (values.isEmpty()) {
                list = CollectionUtils2.singletonListOf(new AccountEntry(str, (String) null));
            } else {
                ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(values, 10));
                Iterator it2 = values.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(new AccountEntry(str, (String) it2.next()));
                }
                list = arrayList2;
            }
            CollectionAppend.appendAll(list, arrayList);
        }
        appendJoined(arrayList, sb, encodingMode);
    }

    /**
     * The pairs are separated by "&", and each one is written by a lambda that carries
     * encodingMode.
     */
    public static final void appendJoined(ArrayList arrayList, StringBuilder sb, EncodingMode encodingMode) {
        Preconditions.checkParameter("option", encodingMode);
        ListUtils.joinTo(arrayList, sb, "&", null, null, new DispatchLambda2(encodingMode, 15), 60);
    }

    /**
     * Returns true when the classifier is a class whose name differs from KnownNames.SPECIAL.
     * Otherwise it defers to the type-parameter check, which calls back into this method.
     */
    public static final boolean isNullableType(AccountType accountType) {
        Classifier classifier = accountType.getConstructor().getDeclaration();
        return (classifier != null && ClassifierChecks.isClass(classifier) && !Preconditions.areEqual(DescriptorNames.fqNameOf((ClassDescriptor) classifier), KnownNames.SPECIAL)) || isTypeParameterWithNullableBound(accountType);
    }

    /**
     * For a type parameter, the test is applied to its first upper bound. A chain such as T : U, U
     * : SomeClass therefore recurses twice before reaching a class; any other classifier gives
     * false.
     */
    public static final boolean isTypeParameterWithNullableBound(AccountType accountType) {
        Classifier classifier = accountType.getConstructor().getDeclaration();
        TypeParameter typeParameter = null;
        if (classifier instanceof TypeParameter) {
            typeParameter = (TypeParameter) classifier;
        }
        if (typeParameter == null) {
            return false;
        }
        return isNullableType(TypeUtils.getFirstUpperBound(typeParameter));
    }

    /**
     * Returns the extension's value only when it is present, and null otherwise.
     */
    public static final Object getExtensionOrNull(ExtendableProto message, ProtoExtension extension) {
        Preconditions.checkParameter("<this>", message);
        Preconditions.checkParameter("extension", extension);
        if (message.hasExtension(extension)) {
            return message.getExtension(extension);
        }
        return null;
    }

    /**
     * Rejects non-repeated extensions. An index at or past the list size gives null, and a field
     * that was never set counts as size 0. A negative index passes the size test and reaches
     * List.get, which throws. The stored element is converted with fromStored before it is
     * returned.
     */
    public static final Object getRepeatedFieldElement(ExtendableProto message, ProtoExtension extension, int i) {
        Object obj;
        Preconditions.checkParameter("<this>", message);
        message.verifyExtension(extension);
        ExtensionFieldSet fields = message.extensions;
        ExtensionDescriptor descriptor = extension.descriptor;
        if (descriptor.repeated) {
            Object f = fields.getField(descriptor);
            int size = f == null ? 0 : ((List) f).size();
            if (i < size) {
                message.verifyExtension(extension);
                if (descriptor.repeated) {
                    Object f2 = fields.getField(descriptor);
                    if (f2 == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    obj = extension.fromStored(((List) f2).get(i));
                } else {
                    throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
                }
            } else {
                obj = null;
            }
            return obj;
        }
        throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
    }

    /**
     * Gives a hash capacity that holds i entries under a 0.75 load factor; for example, 12 gives
     * 12 / 0.75 + 1 = 17. Values below 3 just add one, so 2 gives 3. Values from 2^30 upward give
     * Integer.MAX_VALUE, and negative values are returned unchanged.
     */
    public static final int computeCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                i++;
            } else if (i < 1073741824) {
                i = (int) ((i / 0.75f) + 1.0f);
            } else {
                i = Integer.MAX_VALUE;
            }
        }
        return i;
    }

    /**
     * Copies the first entry into an immutable singleton map. For an empty map, iterator().next()
     * throws NoSuchElementException.
     */
    public static final Map singleEntryMap(Map map) {
        Preconditions.checkParameter("<this>", map);
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        Preconditions.checkExpression("with(entries.iterator().\u2026ingletonMap(key, value) }", singletonMap);
        return singletonMap;
    }

    /**
     * Builds an immutable one-entry map from the pair's first and second.
     */
    public static final Map singletonMapOf(AccountEntry accountEntry) {
        Preconditions.checkParameter("pair", accountEntry);
        Map singletonMap = Collections.singletonMap(accountEntry.first, accountEntry.second);
        Preconditions.checkExpression("singletonMap(pair.first, pair.second)", singletonMap);
        return singletonMap;
    }

    /**
     * Walks ids from last to first. While name and id are both at least 6 characters long,
     * occurrences of the id are shortened to its first 6 characters; the check uses the current
     * name, which can shrink along the way. After that, "alphabetical" becomes "alpha" and three
     * fixed fragments are removed. For example, "user-home-abcdefgh" with ids ["abcdefgh"] gives
     * "user-home-abcdef" and then "-abcdef".
     */
    public static final String normalizeName(String str, List list) {
        Preconditions.checkParameter("name", str);
        Preconditions.checkParameter("ids", list);
        if (!list.isEmpty()) {
            ListIterator listIterator = list.listIterator(list.size());
            while (listIterator.hasPrevious()) {
                String str2 = (String) listIterator.previous();
                if (str.length() >= 6 && str2.length() >= 6) {
                    String substring = str2.substring(0, 6);
                    Preconditions.checkExpression("this as java.lang.String\u2026ing(startIndex, endIndex)", substring);
                    str = StringUtils.replace(str, str2, substring);
                }
            }
        }
        return StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(str, "alphabetical", "alpha"), "user-home", ""), "user-student", ""), "-account", "");
    }

    /**
     * Copies every remaining byte, walking the input's chain of chunk heads, and takes the smaller
     * of the bytes still needed and the bytes readable from each head. Sizes above
     * Integer.MAX_VALUE are rejected. An empty input returns the shared EMPTY_BYTES array.
     */
    public static byte[] toByteArray(ByteInput byteInput) {
        long g = byteInput.remaining();
        if (g > 2147483647L) {
            throw new IllegalArgumentException("Unable to convert to a ByteArray: packet is too big");
        }
        int i2 = (int) g;
        Preconditions.checkParameter("<this>", byteInput);
        byte[] bArr = ReadHeads.EMPTY_BYTES;
        if (i2 != 0) {
            byte[] bArr2 = new byte[i2];
            ChunkBuffer c = ReadHeads.prepareReadFirstHead(byteInput, 1);
            if (c != null) {
                int i3 = 0;
                // The current head is not completed once requesting the next head failed or returned none.
                boolean release = true;
                try {
                    while (true) {
                        BufferState state = c.state;
                        int min = Math.min(i2, state.writePosition - state.readPosition);
                        UiUtils.readBytesTo(c, bArr2, i3, min);
                        i2 -= min;
                        i3 += min;
                        if (i2 <= 0) {
                            break;
                        }
                        release = false;
                        ChunkBuffer next = ReadHeads.prepareReadNextHead(byteInput, c);
                        if (next == null) {
                            break;
                        }
                        // The new head is now the one that must be completed if reading stops.
                        release = true;
                        c = next;
                    }
                } catch (Throwable th) {
                    if (release) {
                        ReadHeads.completeReadHead(byteInput, c);
                    }
                    throw th;
                }
                if (release) {
                    ReadHeads.completeReadHead(byteInput, c);
                }
            }
            // i2 counts the bytes still missing. If 10 are expected and the heads supply 6 before
            // running out, this throws with "expected 4 bytes".
            if (i2 > 0) {
                throw sneakyThrow(new EOFException(StringConcat.concat("Premature end of stream: expected ", i2, " bytes")));
            }
            bArr = bArr2;
        }
        return bArr;
    }

    /**
     * Bit 0 of i replaces charset with the default. Bit 1 decides whether Integer.MAX_VALUE or 0
     * is passed as the third argument to decodeToString. For example, i = 3 gives the default
     * charset and MAX_VALUE.
     */
    public static String decode(int i, ByteReadSource source, Charset charset) {
        if ((i & 1) != 0) {
            charset = DefaultCharsets.DEFAULT;
        }
        int i2 = Integer.MAX_VALUE;
        if ((i & 2) == 0) {
            i2 = 0;
        }
        Preconditions.checkParameter("<this>", source);
        Preconditions.checkParameter("charset", charset);
        CharsetDecoder newDecoder = charset.newDecoder();
        Preconditions.checkExpression("charset.newDecoder()", newDecoder);
        return AppUtils2.decodeToString(newDecoder, source, i2);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates without a
        // check. The RuntimeException return type lets callers write throw sneakyThrow(...), which
        // ends the path for the compiler.
        throw (T) thrown;
    }
}
