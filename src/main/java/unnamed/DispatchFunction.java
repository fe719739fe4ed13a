/*
 * A single one-argument function whose behaviour is chosen by the integer kind fixed at
 * construction, with each public constant naming one kind. invoke switches on kind, and related
 * kinds share a helper method that switches on kind again, so each helper gives meaningful results
 * only for the kinds that route to it. Kinds cover formatting a map entry, reading sizes from a
 * packed widget value, modifier type tests, wrapping a view node for background and click
 * handling, tag and parent lookups in the Android view tree, unwrapping contexts, setting flags on
 * option builders and picking navigation destinations. kind is the only field and never changes
 * after construction.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public final class DispatchFunction extends LambdaBase implements Function1 {
    public static final DispatchFunction entryFormatter = new DispatchFunction(0);
    public static final DispatchFunction notExcludedPredicate = new DispatchFunction(3);
    public static final DispatchFunction notClickablePredicate = new DispatchFunction(4);
    public static final DispatchFunction viewWrapper = new DispatchFunction(5);
    public static final DispatchFunction backgroundPredicate = new DispatchFunction(6);
    public static final DispatchFunction clickablePredicate = new DispatchFunction(7);
    public static final DispatchFunction falsePredicate = new DispatchFunction(8);
    public static final DispatchFunction boxedIdentity = new DispatchFunction(9);
    public static final DispatchFunction boxedPassThrough = new DispatchFunction(10);
    public static final DispatchFunction defaultFactoryInitializer = new DispatchFunction(11);
    public static final DispatchFunction currentViewParent = new DispatchFunction(12);
    public static final DispatchFunction lifecycleOwnerOfView = new DispatchFunction(13);
    public static final DispatchFunction viewParent = new DispatchFunction(14);
    public static final DispatchFunction viewModelStoreOwnerOfView = new DispatchFunction(15);
    public static final DispatchFunction baseContextOf = new DispatchFunction(16);
    public static final DispatchFunction unwrappedContext = new DispatchFunction(17);
    public static final DispatchFunction draggingOption = new DispatchFunction(18);
    public static final DispatchFunction startDestinationParent = new DispatchFunction(19);
    public static final DispatchFunction graphOfStartDestination = new DispatchFunction(20);
    public static final DispatchFunction noAnimations = new DispatchFunction(21);
    public static final DispatchFunction inclusivePopUpTo = new DispatchFunction(22);
    public static final DispatchFunction destinationParent = new DispatchFunction(23);
    public static final DispatchFunction graphStartNode = new DispatchFunction(24);
    public static final DispatchFunction parentOfView = new DispatchFunction(25);
    public static final DispatchFunction navControllerOfView = new DispatchFunction(26);
    public static final DispatchFunction pressedOption = new DispatchFunction(27);
    public static final DispatchFunction holderDestination = new DispatchFunction(28);
    public static final DispatchFunction osFactoryInitializer = new DispatchFunction(29);
    /**
     * Selects the branch in invoke and in the helpers; any value without its own case, including
     * 29, reaches the default branch, which creates an OsFactory.
     */
    public final int kind;

    public DispatchFunction(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(java.lang.Object obj) {
        // Returned by the kinds that only configure a builder: 18, 21, 22 and 27.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Formats one entry as a line indented by two spaces; a key named size with value 4
            // gives "  size = 4".
            case 0: {
                Map.Entry entry = (Map.Entry) obj;
                Preconditions.checkNotNullParameter("entry", entry);
                return "  " + ((ResolverContext) entry.getKey()).name + " = " + entry.getValue();
            }
            // Both kinds read the packed long through floatFromLong, which tells them apart.
            case 1:
                return floatFromLong(((WidgetInfo) obj).packedValue);
            case 2:
                return floatFromLong(((WidgetInfo) obj).packedValue);
            // Type tests on one modifier element, answered by matchesFilter.
            case 3:
                return matchesFilter((EmptyModifierSource) obj);
            case 4:
                return matchesFilter((EmptyModifierSource) obj);
            case 5: {
                // Wraps the view in a container that carries its background and ripple.
                ViewNode yz2 = (ViewNode) obj;
                Preconditions.checkNotNullParameter("view", yz2);
                Modifier a2 = yz2.getModifier();
                boolean hasBackground = a2.any(DispatchFunction.backgroundPredicate);
                EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                // The modifier is folded only when some element is a background. The resulting
                // pair holds the extracted background in kind and the remaining elements in
                // target; otherwise kind is null and target is the whole modifier.
                AccountEntry qx = hasBackground ? (AccountEntry) a2.foldIn(new AccountEntry(null, emptyModifier), MultiCaseFunction.backgroundFold) : new AccountEntry(null, a2);
                BackgroundModifier backgroundModifier = (BackgroundModifier) qx.kind;
                Modifier modifier = (Modifier) qx.target;
                // Set to 1 when the background has a color provider that needs its own layer: any
                // provider that is not a ColorResource, or a ColorResource whose contentScale is
                // not 2. For example, a ColorResource with contentScale 2 gives 0, and the
                // background then stays on the view's own modifier.
                int i2 = (backgroundModifier != null && backgroundModifier.colorProvider != null) && (!(backgroundModifier.colorProvider instanceof ColorResource) || backgroundModifier.contentScale != 2) ? 1 : 0;
                // Having more than one clickable only logs a warning, and processing continues.
                if (((Number) modifier.foldIn(0, MultiCaseFunction.clickableCount)).intValue() > 1) {
                    Log.w("GlanceAppWidget", "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                }
                // The same split for the clickable: kind receives the ClickableModifier and target
                // the rest of the modifier.
                AccountEntry qx2 = modifier.any(DispatchFunction.clickablePredicate) ? (AccountEntry) modifier.foldIn(new AccountEntry(null, emptyModifier), MultiCaseFunction.clickableFold) : new AccountEntry(null, modifier);
                ClickableModifier clickableModifier = (ClickableModifier) qx2.kind;
                Modifier snapshotMutableIntStateOf3 = (Modifier) qx2.target;
                int bladeHit = clickableModifier != null ? 1 : 0;
                // A container is built only when a separate background layer or a clickable is
                // needed; otherwise the node is returned unchanged with its original modifier.
                boolean linearConsumptionChecker = i2 != 0 || bladeHit != 0;
                if (linearConsumptionChecker) {
                    String str = "<this>";
                    // Splits the remaining modifier with the same fold pattern, using the
                    // outer-modifier test of kind 4. The extracted part goes onto the container
                    // together with the clickable, and the remainder stays on the view.
                    WrappedModifier wrappedModifier = snapshotMutableIntStateOf3.any(DispatchFunction.notClickablePredicate) ? (WrappedModifier) snapshotMutableIntStateOf3.foldIn(new WrappedModifier(null, 3), NodeUpdateLambda.splitFold) : new WrappedModifier(snapshotMutableIntStateOf3, 1);
                    ArrayList pad2 = CollectionUtils2.arrayListOfElements(new Modifier[]{wrappedModifier.extracted, clickableModifier});
                    Modifier innerModifier = MathUtils3.normalize(wrappedModifier.remaining);
                    Preconditions.checkNotNullParameter(str, innerModifier);
                    ModifierFactory factory = ModifierFactory.INSTANCE;
                    // The view's new modifier list starts with its remaining elements, followed by
                    // the factory modifier.
                    ArrayList pad = CollectionUtils2.arrayListOfElements(new Modifier[]{innerModifier.then(factory)});
                    // When the background does not get its own layer, it is kept on the view by
                    // appending it here.
                    if (i2 == 0) {
                        pad.add(backgroundModifier);
                    }
                    ElementList elementList2 = new ElementList();
                    elementList2.setModifier(ComposableLambdaFactory.combine(pad2));
                    // Children are added in a fixed order: the background layer if any, then the
                    // original view, then the ripple layer if any.
                    ArrayList arrayList3 = elementList2.children;
                    if (i2 != 0 && backgroundModifier != null) {
                        ModifierElement modifierElement = new ModifierElement();
                        Modifier snapshotMutableIntStateOf4 = MathUtils3.normalize(emptyModifier);
                        Preconditions.checkNotNullParameter(str, snapshotMutableIntStateOf4);
                        modifierElement.setModifier(snapshotMutableIntStateOf4.then(factory));
                        // The background layer copies the provider and contentScale from the
                        // extracted background and otherwise uses an empty modifier.
                        modifierElement.provider = backgroundModifier.colorProvider;
                        modifierElement.contentScale = backgroundModifier.contentScale;
                        arrayList3.add(modifierElement);
                    }
                    yz2.setModifier(ComposableLambdaFactory.combine(pad));
                    arrayList3.add(yz2);
                    // A ripple layer using the glance ripple drawable is added only when a
                    // clickable was extracted.
                    if (bladeHit != 0) {
                        ModifierElement modifierElement2 = new ModifierElement();
                        Modifier snapshotMutableIntStateOf5 = MathUtils3.normalize(emptyModifier);
                        Preconditions.checkNotNullParameter(str, snapshotMutableIntStateOf5);
                        modifierElement2.setModifier(snapshotMutableIntStateOf5.then(factory));
                        modifierElement2.provider = new ColorResource(GlanceDrawables.glance_ripple);
                        arrayList3.add(modifierElement2);
                    }
                    // The container replaces the node as the returned result.
                    yz2 = elementList2;
                }
                return yz2;
            }
            case 6:
                return matchesFilter((EmptyModifierSource) obj);
            case 7:
                return matchesFilter((EmptyModifierSource) obj);
            case 8:
                return matchesFilter((EmptyModifierSource) obj);
            // Kinds 9 and 10 return their argument unchanged after the null check.
            case 9:
            case 10: {
                Boxed boxed = (Boxed) obj;
                Preconditions.checkNotNullParameter("it", boxed);
                return boxed;
            }
            // Kind 11 and the default branch only null-check the initializer receiver before
            // creating a new factory.
            case 11:
                Preconditions.checkNotNullParameter("$this$initializer", (Environment3) obj);
                return new DefaultFactory();
            case 12:
                return getParentView((View) obj);
            // Returns the lifecycle owner stored as a view tag, or null when the tag is absent or
            // holds another type.
            case 13: {
                View view2 = (View) obj;
                Preconditions.checkNotNullParameter("viewParent", view2);
                java.lang.Object tag2 = view2.getTag(LifecycleRuntimeIds.view_tree_lifecycle_owner);
                if (tag2 instanceof LifecycleOwner) {
                    tag2 = (LifecycleOwner) tag2;
                    return tag2;
                }
                return null;
            }
            case 14:
                return getParentView((View) obj);
            // The same tag lookup, for the view model store owner.
            case 15: {
                View view3 = (View) obj;
                Preconditions.checkNotNullParameter("view", view3);
                java.lang.Object tag4 = view3.getTag(ViewModelIds.view_tree_view_model_store_owner);
                if (tag4 instanceof ViewModelStoreOwner) {
                    return (ViewModelStoreOwner) tag4;
                }
                return null;
            }
            case 16:
                return unwrapContext((Context) obj);
            case 17:
                return unwrapContext((Context) obj);
            // Kinds 18 and 27 share the cast, and a nested switch picks the flag to set on the
            // pointer state: dragging for 18, pressed for 27.
            case 18:
            case 27: {
                PointerState rc3 = (PointerState) obj;
                switch (this.kind) {
                    case 18:
                        Preconditions.checkNotNullParameter("$this$navOptions", rc3);
                        rc3.isDragging = true;
                        return unit;
                    default:
                        Preconditions.checkNotNullParameter("$this$navOptions", rc3);
                        rc3.isPressed = true;
                        return unit;
                }
            }
            case 19:
                return selectDestination((ScreenBase) obj);
            case 20:
                return selectDestination((ScreenBase) obj);
            // Sets both enter and exit to 0 on the builder.
            case 21: {
                AnimBuilder qq2 = (AnimBuilder) obj;
                Preconditions.checkNotNullParameter("$this$anim", qq2);
                qq2.enter = 0;
                qq2.exit = 0;
                return unit;
            }
            case 22: {
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Preconditions.checkNotNullParameter("$this$popUpTo", popUpToBuilder);
                popUpToBuilder.inclusive = true;
                return unit;
            }
            case 23:
                return selectDestination((ScreenBase) obj);
            case 24:
                return selectDestination((ScreenBase) obj);
            case 25:
                return getParentView((View) obj);
            // The tag may hold the controller directly or inside a WeakReference. The reference is
            // unwrapped first, and a cleared reference gives null, as does any other tag type.
            case 26: {
                View view4 = (View) obj;
                Preconditions.checkNotNullParameter("it", view4);
                java.lang.Object tag3 = view4.getTag(NavigationIds.nav_controller_view_tag);
                if (tag3 instanceof WeakReference) {
                    tag3 = ((WeakReference) tag3).get();
                } else if (!(tag3 instanceof NavController)) {
                    return null;
                }
                NavController navigationManager = (NavController) tag3;
                return navigationManager;
            }
            case 28:
                return ((NavDestinationHolder) obj).destination;
            default:
                Preconditions.checkNotNullParameter("$this$initializer", (Environment3) obj);
                return new OsFactory();
        }
    }

    /**
     * Both branches return the base context of a ContextWrapper and null for any other context.
     * Applying it repeatedly therefore walks down the wrapper chain until a non-wrapper ends the
     * walk with null.
     */
    public final Context unwrapContext(Context currentContext) {
        switch (this.kind) {
            case 16:
                Preconditions.checkNotNullParameter("it", currentContext);
                return currentContext instanceof ContextWrapper ? ((ContextWrapper) currentContext).getBaseContext() : null;
            default:
                Preconditions.checkNotNullParameter("it", currentContext);
                return currentContext instanceof ContextWrapper ? ((ContextWrapper) currentContext).getBaseContext() : null;
        }
    }

    /**
     * Returns the parent only when it is itself a View. A parent that is only a ViewParent, as at
     * the root of a hierarchy, gives null, which ends a walk up the tree. The three branches
     * differ only in the name passed to the null check.
     */
    public final View getParentView(View currentView) {
        switch (this.kind) {
            case 12: {
                Preconditions.checkNotNullParameter("currentView", currentView);
                ViewParent parent = currentView.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            case 14: {
                Preconditions.checkNotNullParameter("view", currentView);
                ViewParent parent = currentView.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            }
            default:
                Preconditions.checkNotNullParameter("it", currentView);
                ViewParent parent2 = currentView.getParent();
                if (parent2 instanceof View) {
                    return (View) parent2;
                }
                return null;
        }
    }

    /**
     * Kinds 19 and 20 return the parent graph only when the destination is that graph's start
     * destination; with destination id 5, a parent whose startDestinationId is 5 is returned and
     * one with 7 gives null. Kind 23 returns the parent unconditionally. The default, kind 24,
     * resolves a graph's start node through findNode and gives null for destinations that are not
     * graphs.
     */
    public final ScreenBase selectDestination(ScreenBase destination) {
        switch (this.kind) {
            case 19: {
                Preconditions.checkNotNullParameter("destination", destination);
                NavGraph parent = destination.parent;
                boolean z = false;
                if (parent != null && parent.startDestinationId == destination.id) {
                    z = true;
                }
                if (z) {
                    return parent;
                }
                return null;
            }
            case 20: {
                Preconditions.checkNotNullParameter("destination", destination);
                NavGraph parent2 = destination.parent;
                boolean z2 = false;
                if (parent2 != null && parent2.startDestinationId == destination.id) {
                    z2 = true;
                }
                if (z2) {
                    return parent2;
                }
                return null;
            }
            case 23:
                Preconditions.checkNotNullParameter("it", destination);
                return destination.parent;
            default:
                Preconditions.checkNotNullParameter("it", destination);
                if (destination instanceof NavGraph) {
                    NavGraph navGraph = (NavGraph) destination;
                    return navGraph.findNode(navGraph.startDestinationId, true);
                }
                return null;
        }
    }

    /**
     * Kind 1 returns height times width and every other kind returns only width, both unpacked
     * from the same long. A value packing width 3 and height 2 gives 6 for kind 1 and 3 otherwise.
     */
    public final Float floatFromLong(long j) {
        switch (this.kind) {
            case 1:
                return Float.valueOf(WidgetInfo.height(j) * WidgetInfo.width(j));
            default:
                return Float.valueOf(WidgetInfo.width(j));
        }
    }

    /**
     * Each kind tests the element's type: 3 accepts anything except ExcludedElement, 4 accepts
     * outer modifiers and outer layout modifiers, 6 accepts background modifiers and 7 clickable
     * modifiers. The default, kind 8, rejects everything.
     */
    public final Boolean matchesFilter(EmptyModifierSource it) {
        switch (this.kind) {
            case 3:
                Preconditions.checkNotNullParameter("it", it);
                return Boolean.valueOf(!(it instanceof ExcludedElement));
            case 4:
                Preconditions.checkNotNullParameter("it", it);
                return Boolean.valueOf((it instanceof OuterModifier) || (it instanceof OuterLayoutModifier));
            case 6:
                Preconditions.checkNotNullParameter("it", it);
                return Boolean.valueOf(it instanceof BackgroundModifier);
            case 7:
                Preconditions.checkNotNullParameter("it", it);
                return Boolean.valueOf(it instanceof ClickableModifier);
            default:
                Preconditions.checkNotNullParameter("it", it);
                return Boolean.FALSE;
        }
    }
}
