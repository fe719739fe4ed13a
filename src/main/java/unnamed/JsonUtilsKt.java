/*
 * Helpers around kotlinx.serialization JSON: shared format instances, casts from a generic Decoder
 * or Encoder to the element-aware variants, null-returning type checks on JsonElement, and
 * conversion of a search Query to a JsonObject and of a JsonObject to an encoded query string.
 * toJsonObject produces the JsonObject type that toQueryString takes, so a Query can go through
 * both in turn.
 */
package unnamed;

import com.algolia.search.model.search.Query;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class JsonUtilsKt {
  public static final ConfiguredJson objectSerializer = JsonFormats.toFormat(LambdaDispatch.jsonDefaultConfig);
  public static final ConfiguredJson queryStringSerializer = JsonFormats.toFormat(LambdaDispatch.jsonLenientConfig);
  public static final Json jsonFormat = DefaultJson.INSTANCE;

  static {
    JsonFormats.toFormat(LambdaDispatch.jsonPrettyPrintConfig);
  }

  public static final JsonElement decodeJsonElement(Decoder decoder) {
    Preconditions.checkNotNullParameter("<this>", decoder);
    // The cast throws ClassCastException when the decoder is not an ElementDecoder, so callers
    // must pass a decoder of that type.
    return ((ElementDecoder)decoder).decodeJsonElement();
  }

  public static final ElementEncoder asJsonEncoder(Encoder encoder) {
    Preconditions.checkNotNullParameter("<this>", encoder);
    return (ElementEncoder)encoder;
  }

  public static final JsonArray asJsonArrayOrNull(JsonElement jsonElement) {
    // instanceof is false for null, so a null element also yields null here and in the two checks
    // below.
    return (jsonElement instanceof JsonArray) ? (JsonArray)jsonElement : null;
  }

  public static final JsonObject asJsonObjectOrNull(JsonElement jsonElement) {
    return (jsonElement instanceof JsonObject) ? (JsonObject)jsonElement : null;
  }

  public static final JsonPrimitiveValue asJsonPrimitiveOrNull(JsonElement jsonElement) {
    return (jsonElement instanceof JsonPrimitiveValue) ? (JsonPrimitiveValue)jsonElement : null;
  }

  public static final JsonObject toJsonObject(Query query) {
    Preconditions.checkNotNullParameter("<this>", query);
    KSerializer kSerializer = Query.Companion.serializer();
    // Encodes with Query's own serializer through DefaultJson, then JsonElements.asObject turns
    // the resulting element into a JsonObject.
    return JsonElements.asObject(jsonFormat.encodeToJsonElement(kSerializer, query));
  }

  public static final String toQueryString(JsonObject jsonObject) {
    String str;
    // An empty object produces null rather than an empty string.
    if (!jsonObject.isEmpty()) {
      ParamsBuilder paramsBuilder = new ParamsBuilder();
      for (Map.Entry entry : (Set<Map.Entry>) jsonObject.entrySet()) {
        String str1 = (String)entry.getKey();
        JsonElement jsonElement = (JsonElement)entry.getValue();
        // Primitives are added as their content, anything else as encoded JSON
        if (jsonElement instanceof JsonPrimitiveValue) {
          // For example a string primitive shoes under key query adds query=shoes, while an array
          // ["a"] is added as its JSON text ["a"].
          str = ((JsonPrimitiveValue) jsonElement).getValue();
        } else {
          str = DefaultJson.INSTANCE.encodeToString(JsonElement.Companion.serializer(), jsonElement);
        }
        paramsBuilder.add(str1, str);
      }
      EncodedParams encodedParams = paramsBuilder.build();
      Iterable iterable = (Iterable)encodedParams.getEntries();
      ArrayList<AccountEntry> arrayList = new ArrayList();
      // A key may carry several values; each value becomes its own AccountEntry pair, so a key
      // with two values yields two pairs.
      for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
        Iterable<String> iterable1 = (Iterable)entry.getValue();
        ArrayList<AccountEntry> arrayList1 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable1, 10));
        for (String str1 : iterable1) {
          Object object = entry.getKey();
          arrayList1.add(new AccountEntry(object, str1));
        }
        // ListHelper.addAll combines this key's pairs with arrayList, the flat list that
        // QueryEncoder later writes out.
        ListHelper.addAll(arrayList1, arrayList);
      }
      EncodingMode encodingMode = encodedParams.mode;
      Preconditions.checkNotNullParameter("option", encodingMode);
      StringBuilder stringBuilder = new StringBuilder();
      // QueryEncoder writes the pairs into the builder using the encoding mode taken from the
      // built params, and that text is returned.
      QueryEncoder.encodeTo(arrayList, stringBuilder, encodingMode);
      str = stringBuilder.toString();
      Preconditions.checkNotNullExpressionValue("StringBuilder().apply(builderAction).toString()", str);
    } else {
      str = null;
    }
    return str;
  }
}
