/*
 * Decides whether a content type is accepted as JSON. matchesContentType first tries each explicit
 * matcher, and only if none match does it fall back to a JSON check that runs when the receive
 * matcher list is not empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class JsonContentFilter {
   public static final ContentTypeOptions DEFAULT = new ContentTypeOptions(0, 0);
   public static final Tag JSON_TAG = new Tag("Json");
   public final BodyConverter contentConverter;
   public final List contentTypeMatchers;
   public final List receiveContentTypeMatchers;

   public JsonContentFilter(BodyConverter contentConverter, List contentTypeMatchers, ArrayList receiveContentTypeMatchers) {
      // Only the receive matcher list is checked for null here.
      Checks.requireNonNullParam("receiveContentTypeMatchers", receiveContentTypeMatchers);
      this.contentConverter = contentConverter;
      this.contentTypeMatchers = contentTypeMatchers;
      this.receiveContentTypeMatchers = receiveContentTypeMatchers;
   }

   public final boolean matchesContentType(ParsedSpec contentTypeToCheck) {
      List matchers = this.contentTypeMatchers;
      boolean matched = false;
      // Every List is a Collection, so the first test is always false and this only skips an empty
      // list.
      if (!(matchers instanceof Collection) || !matchers.isEmpty()) {
         Iterator iterator = matchers.iterator();
         while (iterator.hasNext()) {
            // Stops at the first matcher that matches.
            if (contentTypeToCheck.matches((ParsedSpec) iterator.next())) {
               matched = true;
               break;
            }
         }
      }

      // The receive matchers are consulted only when no explicit matcher matched.
      if (!matched) {
         List receiveMatchers = this.receiveContentTypeMatchers;
         if (!(receiveMatchers instanceof Collection) || !receiveMatchers.isEmpty()) {
            Iterator iterator = receiveMatchers.iterator();
            while (iterator.hasNext()) {
               // The element is read but not examined. The outcome depends only on
               // contentTypeToCheck, and a match or non-match is settled on the first pass.
               iterator.next();
               // A receive matcher accepts JSON itself and any "application/...+json" type.
               boolean receiveMatch = JsonContentDetector.JSON.matches(contentTypeToCheck);
               if (!receiveMatch) {
                  ParsedSpec withoutParameters;
                  // Parameters are dropped so that the string test sees only the type and subtype.
                  if (contentTypeToCheck.parameters.isEmpty()) {
                     withoutParameters = contentTypeToCheck;
                  } else {
                     withoutParameters = new ParsedSpec(contentTypeToCheck.type, contentTypeToCheck.subtype);
                  }

                  String input = withoutParameters.toString();
                  // For example, "application/ld+json" passes this test and "text/plain+json"
                  // fails it because of its prefix.
                  receiveMatch = input.startsWith("application/") && input.endsWith("+json");
               }

               if (receiveMatch) {
                  matched = true;
                  break;
               }
            }
         }
      }

      return matched;
   }
}
