/*
 * Converts language tags to Locale and decides whether two locales should be treated as the same.
 * It checks, in order: exact equality, same language, pseudo-locale exclusion, and then region,
 * comparing likely-subtag regions when one can be derived.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleUtils {
   /**
    * The en-XA and ar-XB pseudo-locales.
    */
   public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

   public static Locale toLocale(String languageTag) {
      // Expects a BCP 47 tag such as "en-US", with hyphens.
      return Locale.forLanguageTag(languageTag);
   }

   public static boolean isEquivalentLocale(Locale locale, Locale other) {
      // Equal locales match even if they are pseudo-locales, because this check runs before the
      // pseudo-locale loops.
      if (locale.equals(other)) {
         return true;
      } else if (!locale.getLanguage().equals(other.getLanguage())) {
         return false;
      } else {
         // A pseudo-locale is only equivalent to itself.
         for (Locale pseudoLocale : PSEUDO_LOCALES) {
            // If locale is a pseudo-locale and not equal to other, the two are not equivalent.
            if (pseudoLocale.equals(locale)) {
               return false;
            }
         }

         // The same rule applied to other.
         for (Locale pseudoLocale : PSEUDO_LOCALES) {
            if (pseudoLocale.equals(other)) {
               return false;
            }
         }

         // The region is derived from locale's base locale after likely subtags are added.
         String region = LocaleTags.getRegion(LocaleTags.addLikelySubtags(LocaleTags.toBaseLocale(locale)));
         // When no region can be derived, only locale's country is checked: an empty country is
         // equivalent, and a set country must equal other's country.
         if (region.isEmpty()) {
            String country = locale.getCountry();
            if (!country.isEmpty() && !country.equals(other.getCountry())) {
               return false;
            } else {
               return true;
            }
         } else {
            // Otherwise other's derived region must be the same.
            return region.equals(LocaleTags.getRegion(LocaleTags.addLikelySubtags(LocaleTags.toBaseLocale(other))));
         }
      }
   }
}
