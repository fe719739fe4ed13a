/*
 * A single Function0 class whose index picks one of many default-value suppliers: invoke switches
 * on index and returns a fresh object, a shared singleton or null, or fails for locals that have
 * no default. The public constants are shared, pre-built instances for most indices, and
 * createNode is the helper used by cases 12 and 14. Instances hold no state besides the final
 * index, so each invoke call is independent of earlier ones.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.LinkedHashMap;

public final class CompositionLocalFactory extends Lambda implements Function0 {
   /**
    * Selects the branch in invoke; any value without its own case, such as 29, falls to the
    * default branch.
    */
   public final int index;
   public static final CompositionLocalFactory FACTORY_20 = new CompositionLocalFactory(20);
   public static final CompositionLocalFactory FACTORY_29 = new CompositionLocalFactory(29);
   public static final CompositionLocalFactory FACTORY_7 = new CompositionLocalFactory(7);
   public static final CompositionLocalFactory FACTORY_15 = new CompositionLocalFactory(15);
   public static final CompositionLocalFactory FACTORY_28 = new CompositionLocalFactory(28);
   public static final CompositionLocalFactory FACTORY_13 = new CompositionLocalFactory(13);
   public static final CompositionLocalFactory FACTORY_18 = new CompositionLocalFactory(18);
   public static final CompositionLocalFactory FACTORY_23 = new CompositionLocalFactory(23);
   public static final CompositionLocalFactory FACTORY_21 = new CompositionLocalFactory(21);
   public static final CompositionLocalFactory FACTORY_25 = new CompositionLocalFactory(25);
   public static final CompositionLocalFactory FACTORY_8 = new CompositionLocalFactory(8);
   public static final CompositionLocalFactory FACTORY_4 = new CompositionLocalFactory(4);
   public static final CompositionLocalFactory FACTORY_11 = new CompositionLocalFactory(11);
   public static final CompositionLocalFactory FACTORY_17 = new CompositionLocalFactory(17);
   public static final CompositionLocalFactory FACTORY_3 = new CompositionLocalFactory(3);
   public static final CompositionLocalFactory FACTORY_22 = new CompositionLocalFactory(22);
   public static final CompositionLocalFactory FACTORY_6 = new CompositionLocalFactory(6);
   public static final CompositionLocalFactory FACTORY_14 = new CompositionLocalFactory(14);
   public static final CompositionLocalFactory FACTORY_1 = new CompositionLocalFactory(1);
   public static final CompositionLocalFactory FACTORY_27 = new CompositionLocalFactory(27);
   public static final CompositionLocalFactory FACTORY_26 = new CompositionLocalFactory(26);
   public static final CompositionLocalFactory FACTORY_9 = new CompositionLocalFactory(9);
   public static final CompositionLocalFactory FACTORY_5 = new CompositionLocalFactory(5);
   public static final CompositionLocalFactory FACTORY_24 = new CompositionLocalFactory(24);
   public static final CompositionLocalFactory FACTORY_19 = new CompositionLocalFactory(19);
   public static final CompositionLocalFactory FACTORY_16 = new CompositionLocalFactory(16);
   public static final CompositionLocalFactory FACTORY_0 = new CompositionLocalFactory(0);
   public static final CompositionLocalFactory FACTORY_10 = new CompositionLocalFactory(10);

   public CompositionLocalFactory(int index) {
      super(0);
      this.index = index;
   }

   /**
    * Only index 12 gets the (2, true, 0) node; every other index, including 14, which also calls
    * this, gets (3, false, 0).
    */
   public final androidx.compose.ui.node.a createNode() {
      return this.index != 12 ? new androidx.compose.ui.node.a(3, false, 0) : new androidx.compose.ui.node.a(2, true, 0);
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            // Cases 0 and 7 return shared singletons, while 1, 8, 9 and 13 build a new object on
            // every call.
            return EmptyValue.INSTANCE;
         case 1:
            return new ValueHolder();
         case 2:
            // Picks MainFrameClock when a main looper exists and DefaultFrameClock when
            // getMainLooper returns null.
            return Looper.getMainLooper() != null ? MainFrameClock.INSTANCE : DefaultFrameClock.INSTANCE;
         case 3:
            // reading the companion makes sure the class is initialised
            Object registryCompanion = StateRegistry.COMPANION;
            // Each call builds a new empty insertion-ordered map, so registries never share
            // entries.
            LinkedHashMap map = new LinkedHashMap();
            return new StateRegistry(map);
         case 4:
            // Cases 4, 5, 10, 11, 22 and 23 supply null as their default.
            return null;
         case 5:
            return null;
         case 6:
            PathMeasure measure = new PathMeasure();
            return new PathMeasurer(measure);
         case 7:
            return Unit.INSTANCE;
         case 8:
            return new StateStore();
         case 9:
            return new NodeStore();
         case 10:
            return null;
         case 11:
            return null;
         case 12:
            return this.createNode();
         case 13:
            return new LinkedHashMap();
         case 14:
            return this.createNode();
         case 15:
            // Cases 15 to 20 have no default: missingLocal reports the named local, and if it
            // returns, throw null raises NullPointerException, so these cases never yield a value.
            AndroidLocals.missingLocal("LocalConfiguration");
            throw null;
         case 16:
            AndroidLocals.missingLocal("LocalContext");
            throw null;
         case 17:
            AndroidLocals.missingLocal("LocalImageVectorCache");
            throw null;
         case 18:
            AndroidLocals.missingLocal("LocalLifecycleOwner");
            throw null;
         case 19:
            AndroidLocals.missingLocal("LocalSavedStateRegistryOwner");
            throw null;
         case 20:
            AndroidLocals.missingLocal("LocalView");
            throw null;
         case 21:
            Object dispatcherCompanion = UiDispatcher.COMPANION;
            Choreographer choreographer;
            // On the main thread the Choreographer is taken directly; from any other thread it is
            // fetched by blocking on MainContext with ChoreographerFetcher, which stalls the
            // caller until that fetch completes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
               choreographer = Choreographer.getInstance();
            } else {
               TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
               choreographer = (Choreographer)CoroutineUtils.runBlocking(MainContext.INSTANCE, new ChoreographerFetcher(null));
            }

            Preconditions.checkExpression("if (isMainThread()) Chor\u2026eographer.getInstance() }", choreographer);
            // The handler is bound to the main looper whatever thread runs this case.
            Handler handler = SpanUtils.createAsync(Looper.getMainLooper());
            Preconditions.checkExpression("createAsync(Looper.getMainLooper())", handler);
            UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
            // Returns the dispatcher combined with its own frame clock rather than the bare
            // dispatcher.
            return dispatcher.combine(dispatcher.frameClock);
         case 22:
            return null;
         case 23:
            return null;
         case 24:
            // Cases 24 to 28 and the default branch fail the same way, but through UiLocals
            // instead of AndroidLocals.
            UiLocals.missingLocal("LocalAutofillTree");
            throw null;
         case 25:
            UiLocals.missingLocal("LocalClipboardManager");
            throw null;
         case 26:
            UiLocals.missingLocal("LocalDensity");
            throw null;
         case 27:
            UiLocals.missingLocal("LocalFocusManager");
            throw null;
         case 28:
            UiLocals.missingLocal("LocalFontFamilyResolver");
            throw null;
         default:
            // Reached for 29 and for any index without a case, such as a negative one.
            UiLocals.missingLocal("LocalFontLoader");
            throw null;
      }
   }
}
