/*
 * Manages list-valued fields that live inside messages at raw offsets, read and written through
 * UnsafeAccess. makeMutableList swaps a frozen or wrapped list for a writable one and stores it
 * back, and getList and mergeList both rely on it; makeImmutable does the reverse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends BaseListFieldSchema {
    /**
     * Runtime class of the wrapper that Collections.unmodifiableList returns, used to recognise
     * lists that are already wrapped.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    /**
     * Returns a writable list for offset j with room for i more elements; e.g. a wrapped list of 3
     * items with i = 2 becomes an ArrayList of capacity 5 holding those 3, stored back into the
     * message.
     */
    public static List makeMutableList(long j, Object message, int i) {
        List newList;
        List mutableList = (List) UnsafeAccess.getObject(j, message);
        // An empty list is replaced without copying, by a new list of the same family with
        // capacity i.
        if (mutableList.isEmpty()) {
            if (mutableList instanceof LazyStringList) {
                newList = new LazyStringArrayList(i);
            } else if ((mutableList instanceof NonBoxingCollection) && (mutableList instanceof ProtobufList)) {
                newList = ((ProtobufList) mutableList).mutableCopyWithCapacity(i);
            } else {
                newList = new ArrayList(i);
            }
            UnsafeAccess.putObject(j, message, newList);
            return newList;
        } else if (unmodifiableListClass.isAssignableFrom(mutableList.getClass())) {
            List arrayList = new ArrayList(mutableList.size()+i);
            arrayList.addAll(mutableList);
            UnsafeAccess.putObject(j, message, arrayList);
            return arrayList;
        } else if (mutableList instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList lazyList = new LazyStringArrayList(mutableList.size() + i);
            lazyList.addAll((UnmodifiableLazyStringList)mutableList);
            UnsafeAccess.putObject(j, message, lazyList);
            return lazyList;
        } else {
            if (!(mutableList instanceof NonBoxingCollection) || !(mutableList instanceof ProtobufList)) return mutableList;
            ProtobufList mutableList2 = (ProtobufList)mutableList;
            // A protobuf list still flagged mutable is reused in place; a frozen one is copied
            // with extra capacity.
            if (((AbstractProtobufList) mutableList2).isMutable) { return mutableList; }

            newList = mutableList2.mutableCopyWithCapacity(mutableList.size() + i);
            UnsafeAccess.putObject(j, message, newList);

            return newList;
        }

    }

    /**
     * Lazy string lists get their unmodifiable view, already-wrapped lists stay, non-boxing
     * protobuf lists are frozen in place by clearing isMutable without a store, and any other list
     * is wrapped and stored back.
     */
    @Override
    public final void makeImmutable(long j, Object message) {
        List unmodifiableList;
        List list = (List) UnsafeAccess.getObject(j, message);
        if (list instanceof LazyStringList) {
            unmodifiableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof NonBoxingCollection) && (list instanceof ProtobufList)) {
                AbstractProtobufList protobufList = (AbstractProtobufList) ((ProtobufList) list);
                if (protobufList.isMutable) {
                    protobufList.isMutable = false;
                    return;
                }
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        }
        UnsafeAccess.putObject(j, message, unmodifiableList);
    }

    @Override
    public final List getList(long j, Object message) {return (List) ListFieldSchema.makeMutableList(j, message, 10); }

    /**
     * If the target is empty, the source list object itself is stored, so both messages share it;
     * if the source is empty, the target is kept. E.g. target [a] and source [b] gives [a, b].
     */
    @Override
    public final void mergeList(long j, Object message, Object message2) {
        List list = (List) UnsafeAccess.getObject(j, message2);
        List makeMutableList = makeMutableList(j, message, list.size());
        int size = makeMutableList.size();
        int size2 = list.size();
        if (size > 0 && size2 > 0) { makeMutableList.addAll(list); }
        if (size > 0) { list = makeMutableList; }
        UnsafeAccess.putObject(j, message, list);
    }
}
