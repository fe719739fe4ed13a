/*
 * Static helpers with no shared state: error builders, a layout-picker menu composable, parsing of
 * one name/value token into a query builder, lower/upper approximation of types with captured or
 * projected arguments, missing-field errors from bitmasks for kotlinx.serialization descriptors,
 * an undispatched coroutine start, and small array and string helpers. parseTokens relies on
 * trimEnd, getTypeBounds recurses and passes its argument lists to approximateProjections, and
 * createPresenter fails through throwIllegalArgument.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.telsavia.telsavia.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class MiscUtils {
   /**
    * Always throws. Kind 1 or 2 names lazySoft in the message and any other kind names lazy; for
    * example, kind 2 reports parameter 'initializer' of
    * kotlin/reflect/jvm/internal/ReflectProperties.lazySoft.
    */
   public static void throwIllegalArgument(int kind) {
      Object[] args = new Object[3];
      args[0] = "initializer";
      args[1] = "kotlin/reflect/jvm/internal/ReflectProperties";
      if (kind != 1 && kind != 2) {
         args[2] = "lazy";
      } else {
         args[2] = "lazySoft";
      }

      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   /**
    * Emits content only when layout is LAYOUT_PICKER and at least one menu flag is set. In that
    * case it opens a column, passes layout.title to da.h, then lays out a background-filled,
    * bottom-padded row of five layout options, each with its own ViewModelCallbackAdapter code
    * from 9 to 13.
    */
   public static final void MenuLayout(ru4 onClose, NavigationRoute layout, MenuFlagSelector menuFlags, Composer2 composer, int changed) {
      b42 b = (b42) composer;
      b.n0(947185869);
      if (layout == NavigationRoute.LAYOUT_PICKER && !((Collection) menuFlags.flags).isEmpty()) {
         b.m0(-483455358);
         ModifierCompanion modifier = ModifierCompanion.EMPTY;
         ComposeStateHolder columnPolicy = ColumnPolicies.measurePolicy(Alignments.TOP, AppHelpers.START, b);
         b.m0(-1323940314);
         int keyHash = b.N;
         v29 locals = b.p();
         CompositionLocalFactory nodeFactory = ComposeNodeCompanion.NEW_NODE;
         NavigatorRef columnContent = androidx.compose.ui.layout.a.n(modifier);
         boolean validApplier = b.a instanceof w10;
         if (validApplier) {
            b.p0();
            if (b.M) {
               b.o(nodeFactory);
            } else {
               b.C0();
            }

            NodeSetter setPolicy = ComposeNodeCompanion.SET_POLICY;
            Checks.set(b, columnPolicy, setPolicy);
            NodeSetter setLocals = ComposeNodeCompanion.SET_LOCALS;
            Checks.set(b, locals, setLocals);
            NodeSetter setKeyHash = ComposeNodeCompanion.SET_KEY_HASH;
            if (b.M || !jw.i(b.L(), keyHash)) {
               CancellationHelper.applyKeyHash(keyHash, b, keyHash, setKeyHash);
            }

            CancellationHelper.emitContent(0, columnContent, new ajb(b), b, 2058660585);
            // changed & 14 keeps only bits 1 to 3 of the caller's flags; for example, changed 31
            // forwards 14.
            da.h(onClose, null, null, layout.title, b, changed & 14, 6);
            long color = ((ThemeColors) b.m(ThemeLocal.EMPTY_TYPES)).background();
            Modifier2 background = androidx.compose.foundation.a.f(modifier, color);
            float padding = DimenResources.dimen(R.dimen.padding_16, b);
            Modifier2 padded = androidx.compose.foundation.layout.a.p(background, 0.0F, 0.0F, 0.0F, padding, 7);
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.h(padded);
            AlignmentSpec spacing = Alignments.SPACED;
            b.m0(693286680);
            ComposeStateHolder rowPolicy = RowPolicies.measurePolicy(spacing, AppHelpers.TOP, b);
            b.m0(-1323940314);
            int rowKeyHash = b.N;
            v29 rowLocals = b.p();
            NavigatorRef rowContent = androidx.compose.ui.layout.a.n(rowModifier);
            if (validApplier) {
               b.p0();
               if (b.M) {
                  b.o(nodeFactory);
               } else {
                  b.C0();
               }

               Checks.set(b, rowPolicy, setPolicy);
               Checks.set(b, rowLocals, setLocals);
               if (b.M || !jw.i(b.L(), rowKeyHash)) {
                  CancellationHelper.applyKeyHash(rowKeyHash, b, rowKeyHash, setKeyHash);
               }

               CancellationHelper.emitContent(0, rowContent, new ajb(b), b, 2058660585);
               LayoutOptionItems.LayoutOption(LayoutType.LAYOUT_MEDIA, menuFlags, new ViewModelCallbackAdapter(menuFlags, 9), LayoutIcons.MEDIA, b, 3142);
               LayoutOptionItems.LayoutOption(LayoutType.LAYOUT_COMPACT, menuFlags, new ViewModelCallbackAdapter(menuFlags, 10), LayoutIcons.COMPACT, b, 3142);
               LayoutOptionItems.LayoutOption(LayoutType.LAYOUT_GRID, menuFlags, new ViewModelCallbackAdapter(menuFlags, 11), LayoutIcons.GRID, b, 3142);
               LayoutOptionItems.LayoutOption(LayoutType.LAYOUT_MOOD_BOARD, menuFlags, new ViewModelCallbackAdapter(menuFlags, 12), LayoutIcons.MOOD_BOARD, b, 3142);
               LayoutOptionItems.LayoutOption(LayoutType.LAYOUT_COLUMNS, menuFlags, new ViewModelCallbackAdapter(menuFlags, 13), LayoutIcons.COLUMNS, b, 3142);
               CancellationHelper.closeGroups(b, false, true, false, false);
               CancellationHelper.closeGroups(b, false, true, false, false);
            } else {
               f75.A();
               throw null;
            }
         } else {
            f75.A();
            throw null;
         }
      }

      // When b.z() returns a scope, a SwitchedComposable carrying the same four arguments is
      // handed to it, whether or not the menu was emitted.
      d1a scope = b.z();
      if (scope != null) {
         scope.c(new SwitchedComposable(onClose, layout, menuFlags, changed, 1));
      }

   }

   /**
    * Adds one token from text[start, end) to builder. With separator -1 the whole trimmed range is
    * a name passed to appendAll with j14.g; otherwise the text before separator is the name and
    * the text after it is the value. Names that trim to empty are dropped. For example, " a = b "
    * with separator 3 yields name "a" and value "b".
    */
   public static final void parseTokens(QueryParamsBuilder builder, String text, int start, int separator, int end) throws ReactionError {
      if (separator == -1) {
         for (; start < end && ItemUtils.isWhitespace(text.charAt(start)); start++) {}
         int nameEnd = trimEnd(start, end, text);
         if (nameEnd > start) {
            String name;
            // Decoding goes through UrlDecoding only when the builder's options ask for it; the
            // name call passes false where the value call passes true.
            if (builder.options.decodeNames) {
               name = UrlDecoding.decode(text, start, nameEnd, false, 12);
            } else {
               name = text.substring(start, nameEnd);
            }

            builder.appendAll(name, j14.g);
         }
      } else {
         for (; start < separator && ItemUtils.isWhitespace(text.charAt(start)); start++) {}
         int nameEnd = trimEnd(start, separator, text);
         if (nameEnd > start) {
            String name;
            if (builder.options.decodeNames) {
               name = UrlDecoding.decode(text, start, nameEnd, false, 12);
            } else {
               name = text.substring(start, nameEnd);
            }

            int valueStart;
            // A token such as "a=" still reaches builder.append, with valueStart equal to
            // valueEnd.
            for (valueStart = separator + 1; valueStart < end && ItemUtils.isWhitespace(text.charAt(valueStart)); valueStart++) {}
            int valueEnd = trimEnd(valueStart, end, text);
            String value;
            if (builder.options.decodeValues) {
               value = UrlDecoding.decode(text, valueStart, valueEnd, true, 8);
            } else {
               value = text.substring(valueStart, valueEnd);
            }

            builder.append(name, value);
         }
      }
   }

   /**
    * Returns a (lower, upper) pair bounding type. A flexible type has each of its bounds bounded
    * recursively, and the results are recombined through b53.A0 and inheritFrom. A captured
    * constructor maps to its projected type paired with Nothing or nullable Any. Types whose
    * arguments match the constructor's parameters get per-argument approximations. Anything else
    * bounds itself on both sides.
    */
   public static final BoundsPair getTypeBounds(AccountType type) {
      if (AppUtilsKt.isFlexible(type)) {
         BoundsPair lowerBounds = getTypeBounds(AppUtilsKt.lowerBound(type));
         BoundsPair upperBounds = getTypeBounds(AppUtilsKt.upperBound(type));
         xxc lower = CoroutineUtils.inheritFrom(b53.A0(AppUtilsKt.lowerBound((AccountType) lowerBounds.first), AppUtilsKt.upperBound((AccountType) upperBounds.first)), type);
         xxc upper = CoroutineUtils.inheritFrom(b53.A0(AppUtilsKt.lowerBound((AccountType) lowerBounds.second), AppUtilsKt.upperBound((AccountType) upperBounds.second)), type);
         return new BoundsPair(lower, upper);
      }

      TypeDescriptor constructor = type.typeConstructor();
      boolean captured = type.typeConstructor() instanceof StoreOwner;
      int conflicting = 1;
      if (captured) {
         TypedRequest projection = ((StoreOwner) constructor).getViewModelStore();
         AccountType projectedType = projection.getType();
         AccountType approximated = TypeNullability.withNullability(projectedType, type.isNullable());
         // Ordinal 1 gives (projected type, nullable Any), and ordinal 2 gives (Nothing, projected
         // type); both carry type's nullability. Any other ordinal throws an AssertionError.
         int ordinal = projection.snapshot().ordinal();
         BoundsPair bounds;
         if (ordinal != 1) {
            if (ordinal != 2) {
               String message = jw.W("Only nontrivial projections should have been captured, not: ", projection);
               throw new AssertionError(message);
            }

            PlainType nothing = sme.s(type).nothingType();
            AccountType lower = TypeNullability.withNullability(nothing, type.isNullable());
            bounds = new BoundsPair(lower, approximated);
         } else {
            PlainType nullableAny = sme.s(type).nullableAnyType();
            bounds = new BoundsPair(approximated, nullableAny);
         }

         return bounds;
      }

      // A type with no arguments, or with an argument count different from its constructor's
      // parameter count, falls through to the (type, type) pair.
      if (!type.arguments().isEmpty() && type.arguments().size() == constructor.getParameters().size()) {
         ArrayList lowerArguments = new ArrayList<>();
         ArrayList upperArguments = new ArrayList<>();
         List arguments = type.arguments();
         List parameters = constructor.getParameters();
         for (AccountEntry entry : (ArrayList<AccountEntry>) ir1.I0(arguments, parameters)) {
            TypedRequest argument = (TypedRequest) entry.first;
            TypeParameter parameter = (TypeParameter) entry.second;
            TypeVariance declared = parameter.variance();
            if (declared == null) {
               VarianceRules.throwNullArgument(35);
               throw null;
            }

            if (argument == null) {
               VarianceRules.throwNullArgument(36);
               throw null;
            }

            VarianceRules rules = VarianceRules.INSTANCE;
            // A star argument takes the OUT_VARIANCE ordinal; otherwise VarianceRules.combine
            // merges the declared and use-site variance. Ordinal 0 keeps the argument type as both
            // in and out types, 1 uses nullable Any as the out type, 2 uses Nothing as the in
            // type, and anything else throws.
            int ordinal = (argument.isStar() ? TypeVariance.OUT_VARIANCE : VarianceRules.combine(declared, argument.snapshot())).ordinal();
            ApproxArgument approx;
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw new UnknownResultException();
                  }

                  PlainType nothing = BuiltInsLookup.of(parameter).nothingType();
                  AccountType argumentType = argument.getType();
                  approx = new ApproxArgument(parameter, nothing, argumentType);
               } else {
                  AccountType argumentType = argument.getType();
                  PlainType nullableAny = BuiltInsLookup.of(parameter).nullableAnyType();
                  approx = new ApproxArgument(parameter, argumentType, nullableAny);
               }
            } else {
               AccountType inType = argument.getType();
               AccountType outType = argument.getType();
               approx = new ApproxArgument(parameter, inType, outType);
            }

            // Star arguments go into both lists unchanged, without recursing.
            if (argument.isStar()) {
               lowerArguments.add(approx);
               upperArguments.add(approx);
               continue;
            }

            // The in and out types are bounded recursively and then crossed. The lower argument
            // takes the upper in bound and the lower out bound, while the upper argument takes the
            // reverse, giving the widest range.
            BoundsPair inBounds = getTypeBounds(approx.inType);
            AccountType inLower = (AccountType) inBounds.first;
            AccountType inUpper = (AccountType) inBounds.second;
            BoundsPair outBounds = getTypeBounds(approx.outType);
            AccountType outLower = (AccountType) outBounds.first;
            AccountType outUpper = (AccountType) outBounds.second;
            TypeParameter approxParameter = approx.parameter;
            ApproxArgument lowerArgument = new ApproxArgument(approxParameter, inUpper, outLower);
            ApproxArgument upperArgument = new ApproxArgument(approxParameter, inLower, outUpper);
            lowerArguments.add(lowerArgument);
            upperArguments.add(upperArgument);
         }

         // conflicting stays 1 only if some lower argument's in type is not a subtype of its out type
         checked: {
            allSubtypes: {
               if (!lowerArguments.isEmpty()) {
                  Iterator iterator = lowerArguments.iterator();
                  ApproxArgument lowerArgument;
                  SubtypeChecker checker;
                  AccountType outType;
                  do {
                     if (!iterator.hasNext()) {
                        break allSubtypes;
                     }

                     lowerArgument = (ApproxArgument) iterator.next();
                     checker = TypeCheckers.DEFAULT;
                     outType = lowerArgument.outType;
                  } while (checker.isSubtype(lowerArgument.inType, outType));
                  break checked;
               }
            }

            // Reached when the list is empty or every lower argument passes isSubtype; a single
            // failure skips this assignment and leaves conflicting at 1.
            conflicting = 0;
         }

         AccountType lower;
         // With a conflicting argument, the lower bound falls back to the Nothing type from
         // sme.s(type). The upper bound is always rebuilt from the upper list.
         if (conflicting != 0) {
            lower = sme.s(type).nothingType();
         } else {
            lower = approximateProjections(lowerArguments, type);
         }

         AccountType upper = approximateProjections(upperArguments, type);
         return new BoundsPair(lower, upper);
      }

      return new BoundsPair(type, type);
   }

   /**
    * Rejects a negative capacity with IllegalArgumentException before array creation. A capacity
    * of zero gives an empty array.
    */
   public static final Object[] newArrayWithCapacity(int capacity) {
      boolean valid;
      if (capacity >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         String message = "capacity must be non-negative.".toString();
         throw new IllegalArgumentException(message);
      } else {
         return new Object[capacity];
      }
   }

   /**
    * Always throws. For example, value 4294967296 with name "size" reads "Long value 4294967296 of
    * size doesn't fit into 32-bit integer".
    */
   public static final void throwIntOverflow(long value, String name) {
      StringBuilder builder = new StringBuilder();
      builder.append("Long value ");
      builder.append(value);
      builder.append(" of ");
      builder.append(name);
      builder.append(" doesn't fit into 32-bit integer");
      throw new IllegalArgumentException(builder.toString());
   }

   /**
    * Returns the component of the application behind context, which must be a ComponentHost.
    * Otherwise the exception names the application's actual class, recorded in args beforehand.
    */
   public static Object getHiltComponent(Context context) {
      Object[] args = new Object[1];
      Application application = Contexts.getApplication(context.getApplicationContext());
      boolean hasComponent = application instanceof ComponentHost;
      args[0] = application.getClass();
      if (hasComponent) {
         return ((ComponentHost) application).component();
      } else {
         throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s", args));
      }
   }

   /**
    * Bit 0 of mask replaces filter with ScopeFilter.ALL, and bit 1 selects NameFilter.ACCEPT_ALL;
    * without bit 1 the name filter is null. For example, mask 3 collects with (ALL, ACCEPT_ALL),
    * and mask 0 collects with (filter, null).
    */
   public static Collection collectWithScope(CollectionProvider provider, ScopeFilter filter, int mask) {
      if ((mask & 1) != 0) {
         filter = ScopeFilter.ALL;
      }

      NameFilter nameFilter;
      if ((mask & 2) != 0) {
         nameFilter = NameFilter.ACCEPT_ALL;
      } else {
         nameFilter = null;
      }

      return provider.collect(filter, nameFilter);
   }

   /**
    * Joins scopes with single spaces, dropping duplicates in first-seen order via LinkedHashSet;
    * for example, [a, b, a] gives "a b". A null or empty list gives null, and each element is
    * passed to ArgumentChecks.check with a flag that is false for null or empty strings.
    */
   public static String joinScopes(List scopes) {
      if (scopes == null) {
         return null;
      } else {
         Set unique = new LinkedHashSet<>();
         Iterator iterator = scopes.iterator();

         while (iterator.hasNext()) {
            String scope = (String) iterator.next();
            boolean valid;
            if (!TextUtils.isEmpty(scope)) {
               valid = true;
            } else {
               valid = false;
            }

            ArgumentChecks.check("individual scopes cannot be null or empty", valid);
            unique.add(scope);
         }

         if (unique.isEmpty()) {
            return null;
         } else {
            return TextUtils.join(" ", unique);
         }
      }
   }

   /**
    * Wraps initializer without the null check that createPresenter performs.
    */
   public static LazyValue createStateHolder(ru4 initializer) {
      return new LazyValue(initializer);
   }

   /**
    * A null initializer fails through throwIllegalArgument(2), whose message names lazySoft.
    */
   public static SoftLazyValue createPresenter(ru4 initializer) {
      if (initializer == null) {
         throwIllegalArgument(2);
         throw null;
      } else {
         return new SoftLazyValue(null, initializer);
      }
   }

   /**
    * Turns each approximated argument back into a projection and substitutes the list into type
    * through MathUtils3.replace. Equal in and out types, or an IN_VARIANCE parameter, give a plain
    * projection of the in type. Otherwise a Nothing in type or a non-nullable-Any out type
    * projects the out type, and a nullable Any out type projects the in type. A projection
    * variance equal to the parameter's declared variance is written as INVARIANT.
    */
   public static final AccountType approximateProjections(ArrayList arguments, AccountType type) {
      type.arguments().size();
      arguments.size();
      ArrayList projections = new ArrayList<>(fr1.D(arguments, 10));

      for (ApproxArgument argument : (ArrayList<ApproxArgument>) arguments) {
         SubtypeChecker checker = TypeCheckers.DEFAULT;
         AccountType checkedOut = argument.outType;
         checker.isSubtype(argument.inType, checkedOut);
         AccountType inType = argument.inType;
         AccountType outType = argument.outType;
         ProjectionImpl projection;
         resolved: {
            if (!jw.i(inType, outType)) {
               TypeParameter parameter = argument.parameter;
               TypeVariance variance = parameter.variance();
               TypeVariance inVariance = TypeVariance.IN_VARIANCE;
               if (variance != inVariance) {
                  boolean nothing = TypeChecks.isNothing(inType);
                  TypeVariance outVariance = TypeVariance.OUT_VARIANCE;
                  TypeVariance invariant = TypeVariance.INVARIANT;
                  if (nothing && parameter.variance() != inVariance) {
                     projection = new ProjectionImpl(outType, outVariance == parameter.variance() ? invariant : outVariance);
                     break resolved;
                  }

                  if (outType == null) {
                     TypeChecks.throwNullArgument(140);
                     throw null;
                  }

                  projection = TypeChecks.isNullableAny(outType) && outType.isNullable()
                        ? new ProjectionImpl(inType, inVariance == parameter.variance() ? invariant : inVariance)
                        : new ProjectionImpl(outType, outVariance == parameter.variance() ? invariant : outVariance);
                  break resolved;
               }
            }

            projection = new ProjectionImpl(inType);
         }

         projections.add(projection);
      }

      return MathUtils3.replace(type, projections, null, 6);
   }

   /**
    * Sets array[from, to) to null; if from >= to, nothing changes.
    */
   public static final void fillNullRange(int from, int to, Object[] array) {
      for (int index = from; index < to; index++) {
         array[index] = null;
      }

   }

   /**
    * Invokes block at once on the calling thread with receiver and coroutine, turning a thrown
    * exception into a FailedResult. A non-suspended result completes the coroutine: a failed state
    * rethrows its cause, WAITING_CHILDREN reports suspension, and any other state is unboxed and
    * returned.
    */
   public static final Object runUndispatched(ResumableContinuation coroutine, ResumableContinuation receiver, SuspendFunction2 block) {
      try {
         Object result;
         try {
            da.o(2, block);
            result = block.invoke(receiver, coroutine);
         } catch (Throwable e) {
            result = new FailedResult(e, false);
         }

         if (result != CoroutineHelper.suspended()) {
            Object state = coroutine.completeWith(result);
            if (state != JobStates.WAITING_CHILDREN) {
               if (state instanceof FailedResult) {
                  throw ((FailedResult) state).cause;
               }

               return JobStates.unbox(state);
            }
         }

         return CoroutineHelper.suspended();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Always throws MissingFieldsException listing every element that is required but not seen,
    * where word w bit b is element w*32+b. For example, required[1]=0b101 with seen[1]=0b001
    * reports element 34. seen must be at least as long as required.
    */
   public static final void throwMissingFields(int[] seen, int[] required, SerialDescriptor descriptor) {
      ArrayList missing = new ArrayList<>();
      int length = required.length;

      for (int word = 0; word < length; ++word) {
         int bits = required[word] & ~seen[word];
         if (bits != 0) {
            for (int bit = 0; bit < 32; ++bit) {
               if ((bits & 1) != 0) {
                  missing.add(descriptor.getElementName(word * 32 + bit));
               }

               bits >>>= 1;
            }
         }
      }

      throw new MissingFieldsException(missing, descriptor.getSerialName());
   }

   /**
    * Single-word form covering elements 0 to 31. For example, seen 0b011 with required 0b111
    * reports only element 2.
    */
   public static final void throwMissingField(int seen, int required, SerialDescriptor descriptor) {
      ArrayList missing = new ArrayList<>();
      int bits = ~seen & required;

      for (int bit = 0; bit < 32; ++bit) {
         if ((bits & 1) != 0) {
            missing.add(descriptor.getElementName(bit));
         }

         bits >>>= 1;
      }

      throw new MissingFieldsException(missing, descriptor.getSerialName());
   }

   /**
    * Returns end moved back past trailing whitespace, never below start. For example, "ab  " with
    * start 0 and end 4 gives 2, and an all-whitespace range gives start.
    */
   public static final int trimEnd(int start, int end, CharSequence sequence) {
      int previous;
      for (; end > start; end = previous) {
         previous = end - 1;
         if (!ItemUtils.isWhitespace(sequence.charAt(previous))) {
            break;
         }
      }

      return end;
   }

   /**
    * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown unchanged
    * without a throws clause at call sites.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
