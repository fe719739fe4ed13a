/*
 * Shared no-argument function that builds a serializer for the single Stopwords dictionary object.
 */
package unnamed;

import com.algolia.search.model.dictionary.Dictionary$Stopwords;

import java.lang.annotation.Annotation;

public final class StopwordsSerializerProvider extends LambdaBase implements NoArgFunction {
    public static final StopwordsSerializerProvider INSTANCE = new StopwordsSerializerProvider();

    public StopwordsSerializerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Each call creates a new SingletonSerializer under the fully qualified serial name, with
        // no annotations.
        return new SingletonSerializer("com.algolia.search.model.dictionary.Dictionary.Stopwords", Dictionary$Stopwords.INSTANCE, new Annotation[0]);
    }
}
