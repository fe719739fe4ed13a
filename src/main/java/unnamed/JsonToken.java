/*
 * Base for JSON lexer tokens, supplying normalisation, equality, hashing and display text.
 * Literals compare by content; every other token is equal only to itself, through Object.equals.
 */
package unnamed;

public abstract class JsonToken {

    /**
     * Maps each literal to the JsonValue singleton so it can stand for any value; other tokens
     * return themselves.
     */
    final public JsonToken resolve() {
        if (this instanceof JsonLiteral) {
            return JsonValue.INSTANCE;
        } else {
            return this;
        }
    }

    @Override
    final public boolean equals(Object obj) {
        if (!super.equals(obj)) {
            // Two distinct literals are still equal when their contents match, e.g. two literals
            // holding "a".
            if (!(this instanceof JsonLiteral && obj instanceof JsonLiteral) || !Intrinsics.areEqual(((JsonLiteral) this).content, ((JsonLiteral) obj).content)) {
                return false;
            }
        }
        return true;
    }

    @Override
    final public int hashCode() {
        // All tokens of one class share a hash code, whatever their content.
        return getClass().hashCode();
    }

    @Override
    final public String toString() {
        String str;
        if (this instanceof JsonLiteral) {
            Object obj = ((JsonLiteral) this).content;
            // String content gets double quotes, e.g. ab prints as "ab"; other content uses
            // String.valueOf.
            if (obj instanceof String) {
                StringBuilder sb = new StringBuilder("\"");
                sb.append(obj);
                sb.append('\"');
                return sb.toString();
            }
            return String.valueOf(obj);
        } else if (this instanceof JsonValue) {
            return "a value";
        } else {
            if (this instanceof NoOpSet) {
                return "{";
            } else if (this instanceof EndObject) {
                return "}";
            } else if (this instanceof BeginArray) {
                return "[";
            } else if (this instanceof EndArray) {
                return "]";
            } else if (this instanceof Comma) {
                return ",";
            } else if (this instanceof Colon) {
                return ":";
            } else if (this instanceof EndOfDocument) {
                return "EOF";
            } else {
                // A token class not listed above makes toString throw.
                throw new UnknownResultException();
            }
        }
    }
}
