/*
 * Iterates over a source picked by kind: 0 yields the index of each char of a StringValue's text
 * as a new StringValue, 1 yields each char as a one-character StringValue, and any other kind
 * yields a JsArray's elements. position counts the items handed out, and hasNext and next both
 * compare it with the source's current length on every call.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ValueIterator implements Iterator {

    public final int kind;
    public final Object source;

    public int position;

    /**
     * kind is not checked: any value but 0 or 1 treats source as a JsArray, and a source of the
     * wrong type fails with ClassCastException at the first call.
     */
    public ValueIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {

        switch (kind) {

            // String indices
            case 0: {
                StringValue string = (StringValue) source;
                int index = string.value.length();
                return position < index;
            }

            // String characters
            case 1: {
                StringValue string = (StringValue) source;
                int index = string.value.length();
                return position < index;
            }

            // Array elements
            default: {
                JsArray jsArray = (JsArray) source;
                int index = jsArray.size();
                return position < index;
            }
        }
    }

    @Override
    public final Object next() {

        switch (kind) {

            // Index iteration
            case 0: {
                int index = position;
                StringValue string = (StringValue) source;

                if (index >= string.value.length()) {
                    throw new NoSuchElementException();
                }

                // position advances before the result is built; over "ab" kind 0 yields "0" then
                // "1".
                position = index + 1;

                String indexString = String.valueOf(index);
                return new StringValue(indexString);
            }

            // Char iteration
            case 1: {
                int index = position;
                StringValue string = (StringValue) source;

                if (index >= string.value.length()) {
                    throw new NoSuchElementException();
                }

                position = index + 1;

                // Works per char, so a character outside the Basic Multilingual Plane comes out as
                // two one-char strings, one per surrogate.
                char ch = string.value.charAt(index);

                String charString = String.valueOf(ch);

                return new StringValue(charString);
            }

            // Array iteration
            default: {
                int index = position;
                JsArray jsArray = (JsArray) source;

                // For a 3-element array the fourth call reaches the throw with the message "Out of
                // bounds index: 3".
                if (index < jsArray.size()) {

                    position = index + 1;
                    return jsArray.get(index);
                }

                String message = StringHelpers.concat("Out of bounds index: ", position);
                throw new NoSuchElementException(message);
            }
        }
    }
}
