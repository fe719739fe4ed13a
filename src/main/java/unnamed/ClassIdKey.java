/*
 * Immutable key made of a dotted package name and a class name. Equality compares both parts and
 * the hash combines them, so equal keys hash alike. The text form writes the package as a
 * slash-separated path with the class name after it.
 */
package unnamed;

public final class ClassIdKey {
    public final FqName packageName;
    public final NameValue className;

    public ClassIdKey(FqName packageName, NameValue className) {
        // Only the package name is checked here. Both fields are still dereferenced later, by
        // hashCode and by toString.
        Preconditions.checkNotNull("packageName", packageName);
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClassIdKey)) {
            return false;
        }
        ClassIdKey that = (ClassIdKey) other;
        if (!Preconditions.equal(this.packageName, that.packageName)) return false;
        if (!Preconditions.equal(null, null)) return false;
        if (!Preconditions.equal(this.className, that.className)) return false;
        if (!Preconditions.equal(null, null)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        h = 31 * h + packageName.hashCode();
        h = 31 * h + 0;
        h = 31 * h + className.hashCode();
        h = 31 * h + 0;
        return h;
    }

    @Override
    public final String toString() {
        // Each '.' in the package text becomes '/', so package a.b with class C prints as a/b/C.
        String value = StringUtils.replaceChars(packageName.asString(), '.', '/') + "/" + className;
        Preconditions.checkNotNullExpression("StringBuilder().apply(builderAction).toString()", value);
        return value;
    }

    static {
        FqName.validate(RootName.ROOT);
    }
}
