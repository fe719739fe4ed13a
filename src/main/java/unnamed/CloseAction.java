/*
 * Emits a close message built from resource and handed, together with sink, to StringConcat.w,
 * with kind choosing the text prefix. invoke runs invoke_2 and returns the shared ruc.a value
 * whatever the kind, so the action is called only for its effect. The three fields are set once in
 * the constructor, so the prefix chosen by kind cannot change after construction.
 */
package unnamed;

public final class CloseAction extends ar6 implements ru4 {
   /**
    * Source of the message text; it is passed as both the first and the third argument to
    * StringConcat.f.
    */
   public final ActionState resource;
   /**
    * Passed as the last argument to StringConcat.w, after the prefix and the text derived from
    * resource.
    */
   public final ActionState sink;
   /**
    * Selects the prefix in invoke_2. Values 0 to 20 each have their own case, and anything else,
    * including negatives, takes the default.
    */
   public final int kind;

   public CloseAction(ActionState resource, ActionState sink, int kind) {
      super(0);
      this.kind = kind;
      this.resource = resource;
      this.sink = sink;
   }

   @Override
   public final Object invoke() {
      ruc unit = ruc.a;
      switch (kind) {
         case 0:
            invoke_2();
            return unit;
         case 1:
            invoke_2();
            return unit;
         case 2:
            invoke_2();
            return unit;
         case 3:
            invoke_2();
            return unit;
         case 4:
            invoke_2();
            return unit;
         case 5:
            invoke_2();
            return unit;
         case 6:
            invoke_2();
            return unit;
         case 7:
            invoke_2();
            return unit;
         case 8:
            invoke_2();
            return unit;
         case 9:
            invoke_2();
            return unit;
         case 10:
            invoke_2();
            return unit;
         case 11:
            invoke_2();
            return unit;
         case 12:
            invoke_2();
            return unit;
         case 13:
            invoke_2();
            return unit;
         case 14:
            invoke_2();
            return unit;
         case 15:
            invoke_2();
            return unit;
         case 16:
            invoke_2();
            return unit;
         case 17:
            invoke_2();
            return unit;
         case 18:
            invoke_2();
            return unit;
         case 19:
            invoke_2();
            return unit;
         case 20:
            invoke_2();
            return unit;
         default:
            invoke_2();
            return unit;
      }
   }

   /**
    * Copies the fields into locals, then picks the prefix by kind. Most kinds use plain close,
    * kinds 3, 7 and 9 add their own label, and the default labels everything outside 0 to 20.
    */
   public final void invoke_2() {
      int kind = this.kind;
      ActionState sink = this.sink;
      ActionState resource = this.resource;
      switch (kind) {
         case 0:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 1:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 2:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 3:
            // Kind 3 is the only numbered case with the anonymous-user prefix.
            StringConcat.w("Anonymous user: close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 4:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 5:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 6:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 7:
            // Kind 7 prefixes single item; kind 9 below prefixes multi-item.
            StringConcat.w("Single item: close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 8:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 9:
            StringConcat.w("Multi-item: close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 10:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 11:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 12:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 13:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 14:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 15:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 16:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 17:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 18:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 19:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         case 20:
            StringConcat.w("close ", StringConcat.f(resource, 1, resource), sink);
            return;
         default:
            // Reached for any kind outside 0 to 20, such as 21 or -1, which get the logged-in-user
            // prefix rather than plain close.
            StringConcat.w("Logged in user: close ", StringConcat.f(resource, 1, resource), sink);
            return;
      }
   }
}
