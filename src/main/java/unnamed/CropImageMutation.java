package unnamed;

public final class CropImageMutation implements GraphqlOperation {
    public final String mutationId;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public static final AccountScopeTypes Companion;

    static {
        Companion = new AccountScopeTypes(20, 0);
    }

    public CropImageMutation(String mutationId, int left, int top, int right, int bottom) {
        // The check reports the name "id", the same label toString uses.
        Checks.checkNotNullParameter("id", mutationId);
        this.mutationId = mutationId;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final OperationAdapter adapter() {
        return AdapterFactory.wrap(CropImageResponseAdapter.INSTANCE);
    }

    @Override
    public final String documentId() {
        // Fixed document id for the CropImage operation. It must stay paired with the same
        // operation text the server knows.
        return "236a1856511a2331e6add1b25bc88921534381eb2cd9d7924ac29bed21249314";
    }

    @Override
    public final String operationName() {
        return "CropImage";
    }

    @Override
    public final String rootKey() {
        // The root key comes from the shared companion rather than a literal.
        return CropImageMutation.Companion.getText();
    }

    @Override
    public final void serialize(JsonOutput writer, ScalarAdapterSet customScalarAdapters) {
        Checks.checkNotNullParameter("customScalarAdapters", customScalarAdapters);
        // Field writing is delegated, so this class holds no JSON layout of its own.
        LikeComposables.writeRect(writer, customScalarAdapters, this);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when the id and all four edges match.
        return other instanceof CropImageMutation ? Checks.areEqual(this.mutationId, ((CropImageMutation) other).mutationId) && this.left == ((CropImageMutation) other).left && this.top == ((CropImageMutation) other).top && this.right == ((CropImageMutation) other).right && this.bottom == ((CropImageMutation) other).bottom : false;
    }

    @Override
    public final int hashCode() {
        // Base-31 chain in field order: id, left, top, right, then bottom added last. It must
        // agree with equals, which uses the same five fields.
        return Integer.hashCode(this.bottom) + AtomicHelper.combineHash(this.right, AtomicHelper.combineHash(this.top, AtomicHelper.combineHash(this.left, this.mutationId.hashCode() * 0x1F, 0x1F), 0x1F), 0x1F);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CropImageMutation(id=");
        builder.append(this.mutationId);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        return CancellationHelper.finishWith(builder, this.bottom, ")");
    }
}
