/*
 * One function object whose behavior is fixed at construction by caseId and a key string. Cases 0
 * and 1 set semantics labels. Cases 2, 3 and 5 to 8 are Boolean predicates that compare an item's
 * id, collectionId or title with the key. Cases 9 to 27, and every id with no explicit case, feed
 * a function-signature builder. invoke is the single entry point and dispatches to applySemantics,
 * matchesListed, matchesVersioned or defineFunction, each of which switches on caseId again.
 */
package unnamed;

import com.telsavia.database.listing.ListedCollection;
import com.telsavia.database.listing.VersionedListedCollection;

/**
 * invoke casts its argument to the type the current case expects, so an argument of the wrong type
 * throws ClassCastException.
 */
public final class ListedCollectionFilter extends LambdaBase implements UnaryFunction {
    /**
     * Selects the behavior. 0 and 1 set semantics; 2, 3 and 5 to 8 test a condition; anything else
     * builds a signature.
     */
    public final int caseId;
    /**
     * Depending on the case, this string is a label, a value to compare against, or the first
     * argument passed to every builder call.
     */
    public final String key;

    public ListedCollectionFilter(String collectionId, int caseId) {
        // Passes 1 to the base, matching the single argument invoke takes.
        super(1);
        this.caseId = caseId;
        // Stored as given, with no null check.
        this.key = collectionId;
    }

    /**
     * Case 0 sets the label to key and the role to 5. Every other caseId, which in practice is 1
     * coming from invoke, sets only the label.
     */
    public final void applySemantics(SemanticsReceiver receiver) {
        int caseId;
        String key;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {
            case 0: {
                // The name passed to the null check only appears in the exception message, which
                // is why the two branches use different names.
                Checks.checkNotNullParameter("$this$semantics", receiver);
                SemanticsSetters.setLabel(receiver, key);
                SemanticsSetters.setRole(receiver, 5);
                return;
            }
            default: {
                Checks.checkNotNullParameter("$this$fakeSemanticsNode", receiver);
                SemanticsSetters.setLabel(receiver, key);
                return;
            }
        }
    }

    /**
     * Each case makes a fixed sequence of builder calls, all passing key and qualifier sets. Cases
     * differ only in how many calls they make, how many sets each array holds, and whether the
     * return type comes from key or is a primitive boolean. Call order matters, because parameters
     * are added in the order shown.
     */
    public final void defineFunction(FunctionSignatureBuilder builder) {
        int caseId;
        String key;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {
            // Case 9 makes one addParameter call carrying two COMMON sets and sets no return type.
            case 9: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            // Case 10 makes a single addParameter call with one COMMON set. Case 11 below makes
            // the same call twice.
            case 10: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                return;
            }
            case 11: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                return;
            }
            // Case 12 adds one parameter and then sets a return type, each with one COMMON set.
            // Case 13 adds a second parameter before the return.
            case 12: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON});
                return;
            }
            case 13: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON});
                return;
            }
            case 14: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON});
                return;
            }
            // Case 15 matches case 9's parameter but also sets a primitive boolean return.
            case 15: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON});
                builder.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                return;
            }
            // Cases 16 and 17 are identical: a return type with two COMMON sets and no parameters.
            case 16: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            case 17: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            // Case 18 repeats case 9. Case 19 adds the same kind of parameter with three sets, and
            // case 23 with four.
            case 18: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            case 19: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            // Cases 20 and 21 are identical. Both pass QualifierSets.RETURN to setReturnType as
            // is, whereas case 27 wraps it in a one-element array.
            case 20: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setReturnType(key, QualifierSets.RETURN);
                return;
            }
            case 21: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setReturnType(key, QualifierSets.RETURN);
                return;
            }
            // Case 22 adds three single-set parameters, then a boolean return.
            case 22: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                return;
            }
            case 23: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.COMMON, QualifierSets.COMMON, QualifierSets.COMMON});
                return;
            }
            // Cases 24 to 26 are the only ones using SECONDARY. Case 24 uses it on the return
            // after a COMMON set, case 25 alone on the return, and case 26 on a parameter.
            case 24: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.SECONDARY});
                return;
            }
            case 25: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.SECONDARY});
                return;
            }
            case 26: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON, QualifierSets.SECONDARY});
                return;
            }
            case 27: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.setReturnType(key, new TypeQualifiers[]{QualifierSets.RETURN});
                return;
            }
            // Reached by case 4 and by any caseId outside 0 to 27. It adds one COMMON parameter
            // and a boolean return.
            default: {
                Checks.checkNotNullParameter("$this$function", builder);
                builder.addParameter(key, new TypeQualifiers[]{QualifierSets.COMMON});
                builder.setPrimitiveReturnType(PrimitiveKind.BOOLEAN);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object argument) {
        AccountEntry accountEntry;
        int caseId;
        String key;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {
            case 0: {
                this.applySemantics(((SemanticsReceiver) argument));
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.applySemantics(((SemanticsReceiver) argument));
                return UnitValue.INSTANCE;
            }
            // Case 2 compares the string argument directly with key. Case 3 first null-checks the
            // account entry and then compares its id with key.
            case 2: {
                return Checks.areEqual(((String) argument), key);
            }
            case 3: {
                accountEntry = (AccountEntry) argument;
                Checks.checkNotNullParameter("it", accountEntry);
                return Checks.areEqual(accountEntry.id, key);
            }
            case 5: {
                return this.matchesListed(((ListedCollection) argument));
            }
            case 6: {
                return this.matchesVersioned(((VersionedListedCollection) argument));
            }
            case 7: {
                return this.matchesListed(((ListedCollection) argument));
            }
            case 8: {
                return this.matchesVersioned(((VersionedListedCollection) argument));
            }
            case 9: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 10: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 11: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 12: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 13: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 14: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 15: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 16: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 17: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 18: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 19: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 20: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 21: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 22: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 23: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 24: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 25: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 26: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            case 27: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
            // Case 4 has no branch of its own, so it lands here with any other unlisted id and is
            // treated as signature building.
            default: {
                this.defineFunction(((FunctionSignatureBuilder) argument));
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Case 5 tests whether the title sorts before key using String.compareTo, which compares
     * UTF-16 code units and is case-sensitive. For example, title "Apple" with key "Banana" gives
     * true, "apple" with "Banana" gives false because 'a' sorts after 'B', and an equal title
     * gives false. Every other caseId, which in practice is 7, tests collectionId for equality
     * with key.
     */
    public final Boolean matchesListed(ListedCollection listedCollection) {
        int caseId;
        String key;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {
            case 5: {
                Checks.checkNotNullParameter("c", listedCollection);
                return listedCollection.title.compareTo(key) < 0;
            }
            default: {
                Checks.checkNotNullParameter("it", listedCollection);
                return Checks.areEqual(listedCollection.collectionId, key);
            }
        }
    }

    /**
     * Case 6 tests id for equality with key. Every other caseId, which in practice is 8, tests
     * whether the title sorts strictly before key, with the same String.compareTo ordering as case
     * 5.
     */
    public final Boolean matchesVersioned(VersionedListedCollection versionedListedCollection) {
        int caseId;
        String key;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {
            case 6: {
                Checks.checkNotNullParameter("it", versionedListedCollection);
                return Checks.areEqual(versionedListedCollection.id, key);
            }
            default: {
                Checks.checkNotNullParameter("c", versionedListedCollection);
                return versionedListedCollection.title.compareTo(key) < 0;
            }
        }
    }
}
