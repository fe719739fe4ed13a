/*
 * Contract for reading one Number from a JsonReader2.
 */
package unnamed;

public interface NumberConverter {
    Number readNumber(JsonReader2 jsonReader);
}
