/*
 * Implements the vle schema operations for message objects cast to pie, working mainly on each
 * message's zzc field set of type ume. Hashing, equality and size all read that field set. Merging
 * is handed to yle.b together with the wme helper, and new instances come from the stored
 * defaultInstance. The computed size is cached back into the field set's d field, so later calls
 * skip the loop.
 */
package unnamed;

import java.util.logging.Logger;

public final class ExtensionMessageSchema implements vle {
    public final wme schemaFactory;
    public final phe extensionSchema;
    public final ofe defaultInstance;

    @Override
    public final int c(Object obj) {
        this.schemaFactory.getClass();
        pie generatedMessageLite = (pie) obj;
        // The hash depends only on zzc, matching g, which also compares only zzc.
        return generatedMessageLite.zzc.hashCode();
    }

    public ExtensionMessageSchema(wme unknownFieldSchema, phe extensionSchema, ofe defaultInstance) {
        this.schemaFactory = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void a(Object obj) {
        wme unknownFieldSchema = this.schemaFactory;
        unknownFieldSchema.getClass();
        wme.c(obj);
        this.extensionSchema.getClass();
        Preconditions2.ensureType(obj);
        throw null;
    }

    @Override
    public final boolean b(Object obj) {
        this.extensionSchema.getClass();
        Preconditions2.ensureType(obj);
        throw null;
    }

    @Override
    public final int d(Object obj) {
        this.schemaFactory.getClass();
        pie generatedMessageLite = (pie) obj;
        ume unknownFieldSetLite = generatedMessageLite.zzc;
        int size = unknownFieldSetLite.d;
        // A d of -1 means no size has been cached yet; any other value is returned as is.
        if (size == -1) {
            int computeSerializedSize = 0;
            // Each of the a entries pairs the tag in b with the bytes at the same index in c; the
            // field number is the tag shifted right by 3, and the byte length is computed once
            // through j().
            for (int i = 0; i < unknownFieldSetLite.a; i++) {
                int tag = unknownFieldSetLite.b[i];
                int tagFieldNumber = tag >>> 3;
                ige bytes = (ige) unknownFieldSetLite.c[i];
                Logger logger = yge.Y;
                int computeBytesSize = bytes.j();
                // The per-entry total adds yge.A of the fixed values 24, 8, 8 and 16, of the field
                // number and of the byte length, plus the byte length itself.
                computeSerializedSize += yge.A(24) + computeBytesSize + yge.A(computeBytesSize)
                    + (yge.A(8) + yge.A(8))
                    + yge.A(tagFieldNumber) + yge.A(16);
            }
            size = computeSerializedSize;
            // Storing the sum in d lets the next call return it without looping; an empty set
            // caches 0.
            unknownFieldSetLite.d = size;
        }
        return size;
    }

    @Override
    public final void e(Object obj, Object obj2) {
        wme unknownFieldSchema = this.schemaFactory;
        yle.b(unknownFieldSchema, obj, obj2);
    }

    @Override
    public final void f(Object obj, ehe reader) {
        this.extensionSchema.getClass();
        Preconditions2.ensureType(obj);
        throw null;
    }

    @Override
    public final boolean g(Object obj, Object obj2) {
        wme unknownFieldSchema = this.schemaFactory;
        unknownFieldSchema.getClass();
        ume unknownFieldsLite = ((pie) obj).zzc;
        unknownFieldSchema.getClass();
        ume unknownFieldsLite2 = ((pie) obj2).zzc;
        // Only zzc is compared, so two messages count as equal here even when other fields differ.
        return unknownFieldsLite.equals(unknownFieldsLite2);
    }

    @Override
    public final void h(Object obj, byte[] bArr, int i, int i2, ufe context) {
        pie generatedMessageLite = (pie) obj;
        if (generatedMessageLite.zzc == ume.f) {
            generatedMessageLite.zzc = ume.b();
        }
        Preconditions2.ensureType(obj);
        throw null;
    }

    @Override
    public final pie o() {
        ofe defaultInstance = this.defaultInstance;
        // A defaultInstance that is a pie yields p(4); otherwise the cast result's p(5) is treated
        // as gie and its o() is returned.
        if (defaultInstance instanceof pie) {
            return (pie) ((pie) defaultInstance).p(4);
        }
        return ((gie) ((pie) defaultInstance).p(5)).o();
    }
}
