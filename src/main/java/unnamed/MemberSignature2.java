/*
 * Renders a reflected member as a signature string made of modifiers, return type and
 * Declaring.name(parameter types), caching the result for each describe-option slot. buildString
 * first checks an array of strings held through a soft reference; on a miss it reads the
 * ReflectMember fields of this object, builds the text and stores it back. The first lookup only
 * creates the cache and counts as a miss, and if creating it throws, the static enableCache switch
 * turns caching off for every instance.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.lang.reflect.Modifier;

public abstract class MemberSignature2 implements Describable {
    /**
     * This field is static, so one failure to create a cache turns caching off for all instances.
     */
    public static boolean enableCache = true;
    public String className;
    public SoftCache cache;
    public int modifiers;
    public String declaringName;
    public Class<?> reflectiveClass;

    public MemberSignature2(int modifiers, Class<?> reflectiveClass, String declaringName) {
        this.modifiers = modifiers;
        this.declaringName = declaringName;
        this.reflectiveClass = reflectiveClass;
    }

    public final String buildString() {
        DescribeOptions describeOptions = DescribeOptions.DEFAULT;
        String memoLookup = enableCache ? memoLookup(describeOptions) : null;
        if (memoLookup != null) {
            return memoLookup;
        }
        // buildString assumes the object is a ReflectMember; any other subclass fails this cast.
        ReflectMember member = (ReflectMember) this;
        StringBuffer stringBuffer = new StringBuffer();
        int memberModifiers = member.modifiers;
        if (memberModifiers == -1) {
            throw null;
        }
        String modifierText = describeOptions.showModifiers ? Modifier.toString(memberModifiers) : "";
        stringBuffer.append((!describeOptions.showModifiers || modifierText.length() == 0) ? "" : modifierText.concat(" "));
        if (describeOptions.showTypes) {
            Class<?> returnType = member.returnType;
            // The getClass calls here and below act as null checks, throwing NullPointerException
            // before a null field is used.
            returnType.getClass();
            stringBuffer.append(DescribeOptions.typeName(returnType, returnType.getName(), describeOptions.fullTypeNames));
        }
        if (describeOptions.showTypes) {
            stringBuffer.append(" ");
        }
        Class<?> declaringClass = member.reflectiveClass;
        declaringClass.getClass();
        // The declaring class name is computed once and kept in className for later calls.
        if (member.className == null) {
            Class<?> declaringClassForName = member.reflectiveClass;
            declaringClassForName.getClass();
            member.className = declaringClassForName.getName();
        }
        stringBuffer.append(DescribeOptions.typeName(declaringClass, member.className, describeOptions.fullDeclaringTypeName));
        stringBuffer.append(".");
        String simpleName = member.declaringName;
        simpleName.getClass();
        stringBuffer.append(simpleName);
        Class<?>[] parameters = member.parameterTypes;
        parameters.getClass();
        String closing;
        if (!describeOptions.showTypes) {
            // Without types, the parameter list shrinks to "()" when empty and "(..)" otherwise.
            closing = parameters.length == 0 ? "()" : "(..)";
        } else {
            stringBuffer.append("(");
            for (int index = 0; index < parameters.length; index++) {
                if (index > 0) {
                    stringBuffer.append(", ");
                }
                Class<?> parameter = parameters[index];
                stringBuffer.append(DescribeOptions.typeName(parameter, parameter.getName(), describeOptions.fullTypeNames));
            }
            closing = ")";
        }
        StringBuffer result = stringBuffer.append(closing);
        member.details.getClass();
        String built = result.toString();
        // Checked again because memoLookup may have switched caching off while this string was
        // being built.
        if (enableCache) {
            memoStore(describeOptions, built);
        }
        return built;
    }

    private String memoLookup(DescribeOptions describeOptions) {
        if (this.cache == null) {
            try {
                // The new cache holds nothing yet, so this first call reports a miss.
                this.cache = new SoftCache(7);
            } catch (Throwable unused) {
                enableCache = false;
            }
            return null;
        }
        int index = describeOptions.cacheIndex;
        String[] cached = (String[]) ((SoftReference) this.cache.ref).get();
        // The garbage collector may have cleared the soft reference, which also counts as a miss.
        if (cached == null) {
            return null;
        }
        return cached[index];
    }

    private void memoStore(DescribeOptions describeOptions, String value) {
        int index = describeOptions.cacheIndex;
        SoftCache softCache = this.cache;
        String[] cached = (String[]) ((SoftReference) softCache.ref).get();
        if (cached == null) {
            // The array has three slots, so every cacheIndex used must be 0, 1 or 2.
            cached = new String[3];
            softCache.ref = new SoftReference<>(cached);
        }
        cached[index] = value;
    }

    public final String describe() {
        return buildString();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
