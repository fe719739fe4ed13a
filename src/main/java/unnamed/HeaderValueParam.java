/*
 * Holds one name/value parameter of a header value, compared without regard to case. Both strings
 * must be non-null, and equals and hashCode each ignore letter case, so differently cased copies
 * match.
 */
package unnamed;

public final class HeaderValueParam {
    public final String name;
    public final String value;

    public HeaderValueParam(String name, String value) {
        Preconditions.checkNotNullParameter("name", name);
        Preconditions.checkNotNullParameter("value", value);
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HeaderValueParam) {
            HeaderValueParam headerValueParam = (HeaderValueParam) obj;
            // Both parts ignore case, so (Charset, UTF-8) equals (charset, utf-8). An argument of
            // any other type, or null, gives false.
            if (StringUtils.equalsIgnoreCase(headerValueParam.name, this.name) && StringUtils.equalsIgnoreCase(headerValueParam.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // toLowerCase without an argument uses the default locale.
        String lowerName = this.name.toLowerCase();
        Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase()", lowerName);
        int hashCode = lowerName.hashCode();
        String lowerValue = this.value.toLowerCase();
        Preconditions.checkNotNullExpressionValue("this as java.lang.String).toLowerCase()", lowerValue);
        // The result is value hash + name hash * 32, written as name * 31 plus name; for example,
        // name hash 2 and value hash 5 give 5 + 62 + 2 = 69.
        return lowerValue.hashCode() + (hashCode * 31) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HeaderValueParam(name=");
        sb.append(this.name);
        sb.append(", value=");
        return HashUtils.buildToString(sb, this.value, ')');
    }
}
