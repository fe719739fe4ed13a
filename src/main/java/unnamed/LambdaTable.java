/*
 * Implements thirty one-argument callbacks in one class, each a shared singleton whose kind, 0
 * through 29, picks the behavior in invoke. Most kinds only null-check their argument and return
 * UnitValue.INSTANCE, so they act as no-op handlers. Others extract a field, such as an item
 * value, a profile or collection id, or an icon by index, and return it. checkEvent, checkText and
 * iconAt hold logic that several kinds share, and each switches on kind again internally.
 * Arguments are cast to the type each kind expects, so the wrong type throws ClassCastException.
 */
package unnamed;

import com.telsavia.commons.data.Profile;

/* Shared implementation of several one-argument lambdas, selected by {@code kind}. */
public final class LambdaTable extends LambdaBase implements Lambda1 {
    /**
     * Each constant's suffix matches its kind, so CALLBACK_12 runs case 12 of invoke.
     */
    public static final LambdaTable CALLBACK_0 = new LambdaTable(0);
    public static final LambdaTable CALLBACK_1 = new LambdaTable(1);
    public static final LambdaTable CALLBACK_10 = new LambdaTable(10);
    public static final LambdaTable CALLBACK_11 = new LambdaTable(11);
    public static final LambdaTable CALLBACK_12 = new LambdaTable(12);
    public static final LambdaTable CALLBACK_13 = new LambdaTable(13);
    public static final LambdaTable CALLBACK_14 = new LambdaTable(14);
    public static final LambdaTable CALLBACK_15 = new LambdaTable(15);
    public static final LambdaTable CALLBACK_16 = new LambdaTable(16);
    public static final LambdaTable CALLBACK_17 = new LambdaTable(17);
    public static final LambdaTable CALLBACK_18 = new LambdaTable(18);
    public static final LambdaTable CALLBACK_19 = new LambdaTable(19);
    public static final LambdaTable CALLBACK_2 = new LambdaTable(2);
    public static final LambdaTable CALLBACK_20 = new LambdaTable(20);
    public static final LambdaTable CALLBACK_21 = new LambdaTable(21);
    public static final LambdaTable CALLBACK_22 = new LambdaTable(22);
    public static final LambdaTable CALLBACK_23 = new LambdaTable(23);
    public static final LambdaTable CALLBACK_24 = new LambdaTable(24);
    public static final LambdaTable CALLBACK_25 = new LambdaTable(25);
    public static final LambdaTable CALLBACK_26 = new LambdaTable(26);
    public static final LambdaTable CALLBACK_27 = new LambdaTable(27);
    public static final LambdaTable CALLBACK_28 = new LambdaTable(28);
    public static final LambdaTable CALLBACK_29 = new LambdaTable(29);
    public static final LambdaTable CALLBACK_3 = new LambdaTable(3);
    public static final LambdaTable CALLBACK_4 = new LambdaTable(4);
    public static final LambdaTable CALLBACK_5 = new LambdaTable(5);
    public static final LambdaTable CALLBACK_6 = new LambdaTable(6);
    public static final LambdaTable CALLBACK_7 = new LambdaTable(7);
    public static final LambdaTable CALLBACK_8 = new LambdaTable(8);
    public static final LambdaTable CALLBACK_9 = new LambdaTable(9);
    /**
     * Fixed at construction; values outside 0 to 29 take the default branches.
     */
    public final int kind;

    public LambdaTable(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 16 reads IconPool.pool; all other kinds, including 17, read SampleData.SAMPLE_ITEMS.
     * Example: CALLBACK_17 given 3 returns the icon of SAMPLE_ITEMS element 3.
     */
    public final Object iconAt(int index) {
        switch (this.kind) {
            case 16:
                return ((IconEntry) IconPool.pool.get(index)).icon;
            default:
                return ((IconEntry) SampleData.SAMPLE_ITEMS.get(index)).icon;
        }
    }

    /**
     * Only kinds 19, 23 and 25 reject a null event. For kinds 0, 13, 18, 22, 24, 26 and the
     * default, this returns without looking at the argument, so null passes.
     */
    public final void checkEvent(ItemEvent itemEvent) {
        switch (this.kind) {
            case 19:
                ParamChecks.checkNotNullParameter("it", itemEvent);
                return;
            case 23:
                ParamChecks.checkNotNullParameter("it", itemEvent);
                return;
            case 25:
                ParamChecks.checkNotNullParameter("it", itemEvent);
                return;
            default:
                return;
        }
    }

    /**
     * Every branch makes the same check, so a null string throws for any kind; splitting by kind
     * changes nothing.
     */
    public final void checkText(String str) {
        switch (this.kind) {
            case 4:
                ParamChecks.checkNotNullParameter("it", str);
                return;
            case 5:
                ParamChecks.checkNotNullParameter("it", str);
                return;
            case 10:
                ParamChecks.checkNotNullParameter("it", str);
                return;
            case 20:
                ParamChecks.checkNotNullParameter("it", str);
                return;
            case 27:
                ParamChecks.checkNotNullParameter("it", str);
                return;
            default:
                ParamChecks.checkNotNullParameter("it", str);
                return;
        }
    }

    @Override // unnamed.Lambda1
    public final Object invoke(Object obj) {
        // Shared return value for the kinds that produce no value.
        UnitValue instance = UnitValue.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0:
                checkEvent((ItemEvent) obj);
                return instance;
            case 1:
                ItemData itemData = (ItemData) obj;
                // Both inner branches make the same check under the name it, so this nested switch
                // never changes behavior for kinds 1 and 2.
                switch (i) {
                    case 1:
                        ParamChecks.checkNotNullParameter("it", itemData);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("it", itemData);
                        break;
                }
                // Kinds 1 and 2 are identical: each returns the item's value field.
                return itemData.value;
            case 2:
                ItemData itemData2 = (ItemData) obj;
                switch (i) {
                    case 1:
                        ParamChecks.checkNotNullParameter("it", itemData2);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("it", itemData2);
                        break;
                }
                return itemData2.value;
            case 3:
                // Kind 3 only rejects a null sort and returns UnitValue.
                ParamChecks.checkNotNullParameter("it", (CollectionSort) obj);
                return instance;
            case 4:
                checkText((String) obj);
                return instance;
            case 5:
                checkText((String) obj);
                return instance;
            case 6:
                CollectionDetails collectionDetails = (CollectionDetails) obj;
                // With i equal to 6, the check reports the parameter as it; case 12 below runs the
                // same switch and reports it as c, which is the only difference between the two
                // kinds.
                switch (i) {
                    case 6:
                        ParamChecks.checkNotNullParameter("it", collectionDetails);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("c", collectionDetails);
                        break;
                }
                return collectionDetails.id;
            case 7:
                Profile profile = (Profile) obj;
                switch (i) {
                    case 7:
                        ParamChecks.checkNotNullParameter("it", profile);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("it", profile);
                        break;
                }
                // Kinds 7 and 11 both return the profile's id after the same check.
                return profile.id;
            case 8:
                Contributor contributor = (Contributor) obj;
                ParamChecks.checkNotNullParameter("it", contributor);
                // Reads through the contributor's user, so a contributor with a null user throws
                // NullPointerException.
                return contributor.user.id;
            case 9:
                // Kind 9 ignores its argument and returns null rather than UnitValue.
                return null;
            case 10:
                checkText((String) obj);
                return instance;
            case 11:
                Profile profile2 = (Profile) obj;
                switch (i) {
                    case 7:
                        ParamChecks.checkNotNullParameter("it", profile2);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("it", profile2);
                        break;
                }
                return profile2.id;
            case 12:
                CollectionDetails collectionDetails2 = (CollectionDetails) obj;
                switch (i) {
                    case 6:
                        ParamChecks.checkNotNullParameter("it", collectionDetails2);
                        break;
                    default:
                        ParamChecks.checkNotNullParameter("c", collectionDetails2);
                        break;
                }
                return collectionDetails2.id;
            case 13:
                checkEvent((ItemEvent) obj);
                return instance;
            case 14:
                DeltaBatch deltaBatch = (DeltaBatch) obj;
                // Kind 14 only rejects a null batch.
                ParamChecks.checkNotNullParameter("it", deltaBatch);
                return instance;
            case 15:
                Number number = (Number) obj;
                // Kind 15 only unboxes the number and discards the float, so a null argument
                // throws NullPointerException and any other number returns UnitValue.
                number.floatValue();
                return instance;
            case 16:
                // Kinds 16 and 17 take a list index and return an icon from different lists, which
                // iconAt picks.
                return iconAt(((Number) obj).intValue());
            case 17:
                return iconAt(((Number) obj).intValue());
            case 18:
                checkEvent((ItemEvent) obj);
                return instance;
            case 19:
                checkEvent((ItemEvent) obj);
                return instance;
            case 20:
                checkText((String) obj);
                return instance;
            case 21:
                // Kind 21 returns TRUE for any non-null FilterState, so it accepts everything.
                ParamChecks.checkNotNullParameter("it", (FilterState) obj);
                return Boolean.TRUE;
            case 22:
                checkEvent((ItemEvent) obj);
                return instance;
            case 23:
                checkEvent((ItemEvent) obj);
                return instance;
            case 24:
                checkEvent((ItemEvent) obj);
                return instance;
            case 25:
                checkEvent((ItemEvent) obj);
                return instance;
            case 26:
                checkEvent((ItemEvent) obj);
                return instance;
            case 27:
                checkText((String) obj);
                return instance;
            case 28:
                checkText((String) obj);
                return instance;
            // Reached by kind 29 and by any unlisted value.
            default:
                checkEvent((ItemEvent) obj);
                return instance;
        }
    }
}
