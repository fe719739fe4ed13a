/*
 * Bundles many one-argument function bodies behind a single invoke, and each body casts the
 * argument to the type it expects. Ids 0 to 5 call one method on a k1c or r1c argument and return
 * its result. Ids 6 and 7 look up a View's parent or its tagged registry owner, 8 labels a
 * WorkSpec, and 9 and 10 set field a on an install configuration. Ids 13 and 14 unwrap a value, 16
 * to 18 hand a builder to configureJson, and the rest mainly check their argument and return
 * ruc.a. The static block creates one shared instance for each id from 6 to 29.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.work.impl.model.WorkSpec;

import com.giphy.sdk.core.models.Media;

// Several small function objects share this class; the id picks the body that invoke runs.
public final class LambdaDispatch extends ar6 implements uu4 {
   public static final LambdaDispatch parentViewGetter;
   public static final LambdaDispatch savedStateOwnerGetter;
   public static final LambdaDispatch workSpecTypeLabel;
   public static final LambdaDispatch jsonConverterInstaller;
   public static final LambdaDispatch userAgentInstaller;
   public static final LambdaDispatch firstBatchJsonBlock;
   public static final LambdaDispatch secondBatchJsonBlock;
   public static final LambdaDispatch wrappedValueGetter;
   public static final LambdaDispatch valueMapper;
   public static final LambdaDispatch mapDescriptorBuilder;
   public static final LambdaDispatch basicJsonConfig;
   public static final LambdaDispatch prettyJsonConfig;
   public static final LambdaDispatch lenientJsonConfig;
   public static final LambdaDispatch firstIntConsumer;
   public static final LambdaDispatch smartItemConsumer;
   public static final LambdaDispatch userProfileItemCheck;
   public static final LambdaDispatch secondIntConsumer;
   public static final LambdaDispatch firstMediaConsumer;
   public static final LambdaDispatch secondMediaConsumer;
   public static final LambdaDispatch firstStringConsumer;
   public static final LambdaDispatch secondStringConsumer;
   public static final LambdaDispatch thirdStringConsumer;
   public static final LambdaDispatch checkedMediaConsumer;
   public static final LambdaDispatch fourthStringConsumer;
   /**
    * Fixed at construction and read by invoke, configureJson and validateMedia; an id outside 0 to
    * 28 falls to invoke's default branch, which expects a String.
    */
   public final int id;

   static {
      parentViewGetter = new LambdaDispatch(6);
      savedStateOwnerGetter = new LambdaDispatch(7);
      workSpecTypeLabel = new LambdaDispatch(8);
      jsonConverterInstaller = new LambdaDispatch(9);
      userAgentInstaller = new LambdaDispatch(10);
      firstBatchJsonBlock = new LambdaDispatch(11);
      secondBatchJsonBlock = new LambdaDispatch(12);
      wrappedValueGetter = new LambdaDispatch(13);
      valueMapper = new LambdaDispatch(14);
      mapDescriptorBuilder = new LambdaDispatch(15);
      basicJsonConfig = new LambdaDispatch(16);
      prettyJsonConfig = new LambdaDispatch(17);
      lenientJsonConfig = new LambdaDispatch(18);
      firstIntConsumer = new LambdaDispatch(19);
      smartItemConsumer = new LambdaDispatch(20);
      userProfileItemCheck = new LambdaDispatch(21);
      secondIntConsumer = new LambdaDispatch(22);
      firstMediaConsumer = new LambdaDispatch(23);
      secondMediaConsumer = new LambdaDispatch(24);
      firstStringConsumer = new LambdaDispatch(25);
      secondStringConsumer = new LambdaDispatch(26);
      thirdStringConsumer = new LambdaDispatch(27);
      checkedMediaConsumer = new LambdaDispatch(28);
      fourthStringConsumer = new LambdaDispatch(29);
   }

   public LambdaDispatch(int id) {
      super(1);
      this.id = id;
   }

   /**
    * Sets flags on the builder by id. Id 16 sets a, and 17 sets f, puts a two-space string in g
    * and clears a. Any other id, which from invoke means 18, sets c, d, k and a. Every branch
    * first passes the builder to jw.r under the name $this$Json.
    */
   public final void configureJson(qe6 builder) {
      switch(this.id) {
      case 16:
         jw.r("$this$Json", builder);
         builder.a = true;
         break;
      case 17:
         jw.r("$this$Json", builder);
         builder.f = true;
         builder.g = "  ";
         builder.a = false;
         break;
      default:
         jw.r("$this$Json", builder);
         builder.c = true;
         builder.d = true;
         builder.k = true;
         builder.a = true;
      }

   }

   /**
    * Ids 23 and 24 ignore the argument; any other id, which from invoke means 28, passes it to
    * jw.r under the name it.
    */
   public final void validateMedia(Media media) {
      switch(this.id) {
      case 23:
      case 24:
         break;
      default:
         jw.r("it", media);
      }

   }

   /**
    * An argument of the wrong type for this id throws ClassCastException at the cast, before any
    * other work.
    */
   @Override
   public final Object invoke(Object o) {
      ruc unit = ruc.a;
      switch(this.id) {
      case 0: {
         k1c database = (k1c)o;
         jw.r("obj", database);
         return database.A();
      }
      case 1: {
         k1c database = (k1c)o;
         jw.r("db", database);
         return database.m1();
      }
      case 2: {
         k1c database = (k1c)o;
         jw.r("obj", database);
         return database.j();
      }
      case 3:
         jw.r("it", (k1c)o);
         return null;
      case 4: {
         r1c statement = (r1c)o;
         jw.r("obj", statement);
         return statement.z1();
      }
      case 5: {
         r1c statement = (r1c)o;
         jw.r("obj", statement);
         return statement.Q();
      }
      case 6: {
         View view = (View)o;
         jw.r("view", view);
         ViewParent parent = view.getParent();
         // A parent that is not a View, such as the one above a window's root view, gives null.
         return parent instanceof View ? (View)parent : null;
      }
      case 7: {
         View view = (View)o;
         jw.r("view", view);
         Object tag = view.getTag(ku9.view_tree_saved_state_registry_owner);
         // Gives null both when the tag is absent and when it holds an object of another type.
         return tag instanceof xua ? (xua)tag : null;
      }
      case 8: {
         WorkSpec spec = (WorkSpec)o;
         jw.r("spec", spec);
         return spec.d() ? "Periodic" : "OneTime";
      }
      case 9: {
         mf6 config = (mf6)o;
         jw.r("$this$install", config);
         config.a = new qq6(sf6.c);
         return unit;
      }
      case 10: {
         a1d config = (a1d)o;
         jw.r("$this$install", config);
         config.a = "Algolia for Kotlin (1.13.0)";
         return unit;
      }
      case 11: {
         dg6 builder = (dg6)o;
         jw.r("$this$batchJson", builder);
         return unit;
      }
      case 12: {
         dg6 builder = (dg6)o;
         jw.r("$this$batchJson", builder);
         return unit;
      }
      case 13: {
         r50 wrapper = (r50)o;
         jw.r("it", wrapper);
         return wrapper.a;
      }
      case 14: {
         v5c item = (v5c)o;
         jw.r("it", item);
         return item.a();
      }
      case 15: {
         jw.r("$this$buildClassSerialDescriptor", (jd1)o);
         // Reads both descriptors and passes each with its name to jw.r before returning ruc.a.
         qd9 keyDescriptor = fxb.b;
         qd9 valueDescriptor = z16.b;
         jw.r("keyDescriptor", keyDescriptor);
         jw.r("valueDescriptor", valueDescriptor);
         return unit;
      }
      case 16:
         this.configureJson((qe6)o);
         return unit;
      case 17:
         this.configureJson((qe6)o);
         return unit;
      case 18:
         this.configureJson((qe6)o);
         return unit;
      case 19:
         ((Number)o).intValue();
         return unit;
      case 20:
         jw.r("<anonymous parameter 0>", (plb)o);
         return unit;
      case 21: {
         plb item = (plb)o;
         jw.r("it", item);
         // True only when item.a has the same ordinal as qlb.UserProfile.
         return item.a.ordinal() == qlb.UserProfile.ordinal();
      }
      case 22:
         ((Number)o).intValue();
         return unit;
      case 23:
         this.validateMedia((Media)o);
         return unit;
      case 24:
         this.validateMedia((Media)o);
         return unit;
      case 25: {
         // Only the String cast runs; a non-String argument throws ClassCastException.
         String ignored = (String)o;
         return unit;
      }
      case 26: {
         String ignored = (String)o;
         return unit;
      }
      case 27: {
         String ignored = (String)o;
         return unit;
      }
      case 28:
         this.validateMedia((Media)o);
         return unit;
      // Reached by id 29 and by any id not listed above.
      default: {
         String ignored = (String)o;
         return unit;
      }
      }
   }
}
