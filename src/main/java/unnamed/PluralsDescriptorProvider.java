/*
 * Zero-argument function singleton that builds a serial descriptor for the dictionary plurals
 * object, named by its fully qualified path and carrying no annotations.
 */
package unnamed;

import com.algolia.search.model.dictionary.Dictionary$Plurals;

import java.lang.annotation.Annotation;

public final class PluralsDescriptorProvider extends LambdaBase implements ru4 {

    public static final PluralsDescriptorProvider INSTANCE = new PluralsDescriptorProvider();

    public PluralsDescriptorProvider() {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GeneratedSerialDescriptor("com.algolia.search.model.dictionary.Dictionary.Plurals", Dictionary$Plurals.INSTANCE, new Annotation[0]);
    }
}
