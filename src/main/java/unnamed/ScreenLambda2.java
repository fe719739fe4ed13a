/*
 * Bundles several small Compose and listing lambdas into one three-argument callback. kind picks
 * the behaviour, and the single captured object is cast to the type that kind expects. invoke
 * dispatches as follows: kinds 0 and 3 draw a lazy-list item through renderItem, kind 1 draws a
 * heading inline, kinds 4 and 7 draw an overlay box through renderVisibility, and 2, 5, 6, 8 and
 * every other value build a listing through createFlow. Each helper switches on kind again, so a
 * kind must meet the captured type its helper branch casts to, or a ClassCastException follows.
 */
package unnamed;

import com.telsavia.telsavia.R;
import com.telsavia.telsavia.ui.component.screen.NavigationViewModel;
import com.telsavia.telsavia.ui.component.screen.ScrapeViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.StudentHomeViewModel;

public final class ScreenLambda2 extends LambdaBase implements Callback3 {
   // Selects which of the bundled lambda bodies runs in invoke
   public final int kind;
   /**
    * Object the chosen body works on, typed by kind. For example, it is a ListingScope for 2, a
    * UiModifier for 1, and a StudentHomeViewModel for kinds that fall to createFlow's default.
    */
   public final Object captured;

   /**
    * super(3) records the arity that matches invoke's three parameters. Note that the arguments
    * arrive captured-first, kind-second.
    */
   public ScreenLambda2(Object captured, int kind) {
      super(3);
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Builds the listing source for a collection query, with NoOpListing.value as the result
    * whenever a branch finds nothing to load.
    */
   public final ListingScope createFlow(CollectionQuery2 user, FilterState filter, SortOrder sortOrder) {
      ListingScope result = NoOpListing.value;
      int kind = this.kind;
      // Stays null unless a current space is found. Kinds 6 and 8 use it as the fallback account
      // id, and the default branch overwrites it in place.
      String accountId = null;
      Object captured = this.captured;
      switch (kind) {
         // Kind 2 ignores all three arguments and returns the listing it was constructed with.
         case 2: {
            Preconditions.checkParameter("<anonymous parameter 0>", user);
            Preconditions.checkParameter("<anonymous parameter 1>", filter);
            Preconditions.checkParameter("<anonymous parameter 2>", sortOrder);
            return (ListingScope) captured;
         }
         case 5: {
            Preconditions.checkParameter("user", user);
            Preconditions.checkParameter("<anonymous parameter 1>", filter);
            Preconditions.checkParameter("<anonymous parameter 2>", sortOrder);
            CollectionOpenerViewModel viewModel = (CollectionOpenerViewModel) captured;
            // Kind 5 reads a pending collection id. With none set, the no-op listing is returned;
            // otherwise a SectionSource over the configured service and that id.
            String collectionId = (String) viewModel.pendingCollectionId.get();
            if (collectionId != null) {
               OpenerConfig config = viewModel.config;
               // getClass() dereferences config, so a null config fails here with
               // NullPointerException before any SectionSource is built.
               config.getClass();
               result = new SectionSource(config.service, collectionId);
            }
            return result;
         }
         case 6: {
            Preconditions.checkParameter("<anonymous parameter 0>", user);
            Preconditions.checkParameter("<anonymous parameter 1>", filter);
            Preconditions.checkParameter("sortOrder", sortOrder);
            // Kind 6 ignores the query and the filter. The owner id comes from the sync job's
            // userId, and only the sort order is forwarded. ListingCallback holds the view model
            // together with the current account id, which is null when no space is selected.
            CollectionViewModel3 viewModel = (CollectionViewModel3) captured;
            Account2 account = ((ScopeStateHolder)viewModel.spaceHolder).getCurrentSpace();
            String currentAccountId = account != null ? account.id : accountId;
            String syncId = ((SyncJob)viewModel.syncState.getValue()).userId;
            ListingCallback callback = new ListingCallback(viewModel, currentAccountId);
            return ClassroomListingFactory.createWithoutQuery(viewModel.loaderFactory, viewModel.errorReporter, syncId, sortOrder, callback);
         }
         case 8: {
            Preconditions.checkParameter("user", user);
            Preconditions.checkParameter("<anonymous parameter 1>", filter);
            Preconditions.checkParameter("sortOrder", sortOrder);
            SearchUserCollectionsViewModel model = (SearchUserCollectionsViewModel) captured;
            Account2 account = ((ScopeStateHolder)model.viewingUser).getCurrentSpace();
            String currentAccountId = account != null ? account.id : accountId;
            String ownerId = user.ownerId;
            String viewerId = user.viewerId;
            // Because of &&, the role lookup runs only when owner and viewer differ. Owner "a"
            // with viewer "a" gives false without calling findUser, while owner "a" with a STUDENT
            // viewer "b" gives true. findUser must return a user for every viewer that reaches it,
            // since its role is read directly.
            boolean isStudent = !Preconditions.areEqual(ownerId, viewerId)
               && ((ScopeStateHolder)model.viewingUser).accounts.findUser(viewerId).role == RefreshStatus.STUDENT;
            MutableStateFlow loading;
            Object expected;
            // Compare-and-set loop that stores isStudent into loadingState even if another writer
            // changes it in between. The Boolean cast on the value read fails if the flow holds
            // something else.
            do {
               loading = model.loadingState;
               expected = loading.getValue();
               ((Boolean)expected).booleanValue();
            } while (!loading.compareAndSet(expected, isStudent));

            // Only the student case loads anything. It queries the owner's collections with the
            // current search text from searchPager and a PrivilegeFilter for the current account;
            // otherwise the no-op listing is returned.
            return isStudent 
               ? model.loaderFactory
                  .create(model.errorReporter, user.ownerId, (String)model.searchPager.queryState.getValue(), sortOrder, new PrivilegeFilter(currentAccountId))
               : result;
         }
         // Reached for every kind other than 2, 5, 6 and 8, including all kinds invoke does not
         // list. Like kind 8, it loads only when a student views another owner's collections.
         // Unlike kind 8, it builds a query-less classroom listing filtered by ClassroomFilter and
         // leaves any loading state untouched.
         default: {
            Preconditions.checkParameter("user", user);
            Preconditions.checkParameter("<anonymous parameter 1>", filter);
            Preconditions.checkParameter("sortOrder", sortOrder);
            StudentHomeViewModel model = (StudentHomeViewModel) captured;
            Account2 account = ((ScopeStateHolder)model.viewingUser).getCurrentSpace();
            if (account != null) {
               accountId = account.id;
            }

            String ownerId = user.ownerId;
            String viewerId = user.viewerId;
            if (!Preconditions.areEqual(ownerId, viewerId)
               && ((ScopeStateHolder)model.viewingUser).accounts.findUser(viewerId).role == RefreshStatus.STUDENT) {
               ClassroomFilter classroomFilter = new ClassroomFilter(accountId);
               result = ClassroomListingFactory.createWithoutQuery(
                  model.loaderFactory, model.errorReporter, ownerId, sortOrder, classroomFilter
               );
            }
            return result;
         }
      }
   }

   /**
    * Content of an animated-visibility block: a box painted with the overlay colour whose modifier
    * chain carries a callback bound to the captured view model. Kind 4 expects a
    * NavigationViewModel, and every other kind (7 via invoke) expects a ScrapeViewModel.
    */
   public final void renderVisibility(VisibilityScope scope, ComposerApi composer) {
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      int kind = this.kind;
      Object captured = this.captured;
      switch (kind) {
         case 4:
            Preconditions.checkParameter("$this$AnimatedVisibility", scope);
            BoxLayout.box(
               androidx.compose.foundation.a.f(
                  androidx.compose.foundation.a.k(
                     androidx.compose.foundation.layout.d.f(companion), false, new NavigationCallback((NavigationViewModel)captured, 1), 7
                  ),
                  ValueUtils.fillFrom(ColorUtils2.OVERLAY)
               ),
               composer,
               0
            );
            return;
         default:
            Preconditions.checkParameter("$this$AnimatedVisibility", scope);
            BoxLayout.box(
               androidx.compose.foundation.a.f(
                  androidx.compose.foundation.a.k(
                     androidx.compose.foundation.layout.d.f(companion), false, new ScrapeViewModelLambda((ScrapeViewModel)captured, 0), 7
                  ),
                  ValueUtils.fillFrom(ColorUtils2.OVERLAY)
               ),
               composer,
               0
            );
      }
   }

   /**
    * Emits one lazy-list item by hand through the Composer. Each layout node opens a group and
    * starts a node, creating it on first insertion or reusing it afterwards. It then pushes the
    * node's measure policy, locals and key hash, and finally materializes the node's modifier.
    * Group starts and ends must stay balanced, so changing the nesting depth means changing the
    * matching end calls. Kind 0 expects a CollectionViewModel2, and any other kind (3 via invoke)
    * expects a ContributorsViewModel.
    */
   public final void renderItem(androidx.compose.foundation.lazy.a scope, ComposerApi composerIn, int flags) {
      // Boxed zero passed to every applyMaterializer call in both branches.
      Integer zero = 0;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      int kind = this.kind;
      Object captured = this.captured;
      switch (kind) {
         case 0:
            Preconditions.checkParameter("$this$item", scope);
            // When the change flags masked with 81 equal 16 and the composer reports it may skip,
            // the earlier output is kept via skipToGroupEnd instead of being emitted again.
            if ((flags & 81) != 16 || !((Composer)composerIn).isSkipping()) {
               CollectionViewModel2 viewModel = (CollectionViewModel2)captured;
               Composer composer = (Composer)composerIn;
               // Kind 0 nests three nodes: an outer top-left Box, an inner centre-aligned box
               // carrying CollectionRowLambda and the theme fill, and a Row inside it holding the
               // add icon and the add-column title.
               composer.startGroup(733328855);
               ComposeStateHolder measurePolicy = BoxLayout.measurePolicy(AppHelpers.TOP_LEFT, false, composer);
               composer.startGroup(-1323940314);
               int compoundKeyHash = composer.compoundKeyHash;
               CompositionLocalsMap compositionLocals = composer.currentLocals();
               UiNode.companion.getClass();
               NodeConstructor applierFactory = UiNodeCompanion.createNode;
               NavigatorRef layoutCall = androidx.compose.ui.layout.a.n(companion);
               // The applier does not change during this call, so this check is made once and
               // reused for the nested nodes. Nodes are emitted only when the applier is a
               // LayoutNode; otherwise DbUtils.invalidApplier is called.
               boolean isNodeApplier = composer.applier instanceof LayoutNode;
               if (!isNodeApplier) {
                  DbUtils.invalidApplier();
                  throw null;
               } else {
                  composer.startNode();
                  // inserting is true on first composition, when the node must be created; on
                  // recomposition the existing node is reused.
                  if (composer.inserting) {
                     composer.createNode(applierFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                  Checks.update(composer, measurePolicy, setMeasurePolicy);
                  NodeSetter setCompositionLocals = UiNodeCompanion.setCompositionLocals;
                  Checks.update(composer, compositionLocals, setCompositionLocals);
                  NodeSetter setCompoundKeyHash = UiNodeCompanion.setCompoundKeyHash;
                  // The compound key hash is written only when inserting or when it differs from
                  // the remembered value, so an unchanged node is not touched.
                  if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                     CancellationHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                  }

                  CancellationHelper.applyMaterializer(composer, layoutCall, composer, zero, 2058660585);
                  // The inner box's modifier chain is fed collection_column_width,
                  // button_min_size, the theme fill colour and CollectionRowLambda. The dimensions
                  // are resolved through ViewUtils against the composer on each composition.
                  UiModifier modifier = androidx.compose.foundation.a.k(
                     androidx.compose.foundation.a.f(
                        androidx.compose.foundation.layout.d.b(
                           androidx.compose.foundation.layout.d.r(companion, ViewUtils.dimension(R.dimen.collection_column_width, composer)),
                           0.0F,
                           ViewUtils.dimension(R.dimen.button_min_size, composer),
                           1
                        ),
                        ValueUtils.fillOf(((ThemeColors)composer.consume(ThemeLocal.EMPTY_TYPES)).getFill())
                     ),
                     false,
                     new CollectionRowLambda(viewModel, 0),
                     7
                  );
                  // startBox receives the same two group keys the outer box opened by hand, plus
                  // CENTER alignment, and returns the measure policy for the inner box.
                  ComposeStateHolder measurePolicy1 = CancellationHelper.startBox(composer, 733328855, AppHelpers.CENTER, false, composer, -1323940314);
                  int compoundKeyHash1 = composer.compoundKeyHash;
                  CompositionLocalsMap compositionLocals1 = composer.currentLocals();
                  NavigatorRef layoutCall1 = androidx.compose.ui.layout.a.n(modifier);
                  if (!isNodeApplier) {
                     DbUtils.invalidApplier();
                     throw null;
                  } else {
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(applierFactory);
                     } else {
                        composer.useNode();
                     }

                     Checks.update(composer, measurePolicy1, setMeasurePolicy);
                     Checks.update(composer, compositionLocals1, setCompositionLocals);
                     if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
                        CancellationHelper.updateKeyHash(compoundKeyHash1, composer, compoundKeyHash1, setCompoundKeyHash);
                     }

                     CancellationHelper.applyMaterializer(composer, layoutCall1, composer, zero, 2058660585);
                     UiModifier modifier1 = androidx.compose.foundation.layout.a.n(companion, ViewUtils.dimension(R.dimen.padding_16, composer), 0.0F, 2);
                     VerticalAlignment dimensionZero = AppHelpers.DIMENSION_ZERO;
                     // Third level: a Row with ROW_START arrangement and DIMENSION_ZERO vertical
                     // alignment, its modifier built with padding_16.
                     composer.startGroup(693286680);
                     ComposeStateHolder measurePolicy2 = RowLayout.measurePolicy(Alignments.ROW_START, dimensionZero, composer);
                     composer.startGroup(-1323940314);
                     int compoundKeyHash2 = composer.compoundKeyHash;
                     CompositionLocalsMap compositionLocals2 = composer.currentLocals();
                     NavigatorRef layoutCall2 = androidx.compose.ui.layout.a.n(modifier1);
                     if (!isNodeApplier) {
                        DbUtils.invalidApplier();
                        throw null;
                     } else {
                        composer.startNode();
                        if (composer.inserting) {
                           composer.createNode(applierFactory);
                        } else {
                           composer.useNode();
                        }

                        Checks.update(composer, measurePolicy2, setMeasurePolicy);
                        Checks.update(composer, compositionLocals2, setCompositionLocals);
                        if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                           CancellationHelper.updateKeyHash(compoundKeyHash2, composer, compoundKeyHash2, setCompoundKeyHash);
                        }

                        CancellationHelper.applyMaterializer(composer, layoutCall2, composer, zero, 2058660585);
                        // The icon and the title are the Row's two children, emitted in this
                        // order.
                        AddIcon.render(null, false, false, false, composer, 0, 15);
                        String title = DbUtils.stringResource(R.string.title_add_column, composer);
                        TextStyleSpec textStyle = TextStyleSpec.withDefaults(
                           16777211, 0L, 0L, 0L, null, ((TypographySet)composer.consume(TypographyLocal.LOCAL)).labelStyle, null, TextWeights.STRONG
                        );
                        TextLabel.render(
                           title,
                           androidx.compose.foundation.layout.a.p(companion, ViewUtils.dimension(R.dimen.padding_8, composer), 0.0F, 0.0F, 0.0F, 14),
                           0L,
                           0L,
                           null,
                           null,
                           null,
                           0L,
                           null,
                           null,
                           0L,
                           2,
                           false,
                           1,
                           0,
                           null,
                           textStyle,
                           composer,
                           0,
                           3120,
                           55292
                        );
                        // Three endGroups calls close the Row, the inner box and the outer box,
                        // innermost first. Their count must match the three nested nodes opened
                        // above.
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                        CancellationHelper.endGroups(composer, false, true, false, false);
                     }
                  }
               }
            } else {
               ((Composer)composerIn).skipToGroupEnd();
            }
            break;
         default:
            // Other kinds draw a Column of three parts: a colour-filled box, a centre-start box
            // holding the invite label and a trailing icon, and a second colour-filled box.
            Preconditions.checkParameter("$this$item", scope);
            if ((flags & 81) != 16 || !((Composer)composerIn).isSkipping()) {
               ContributorsViewModel viewModel = (ContributorsViewModel)captured;
               Composer composer = (Composer)composerIn;
               composer.startGroup(-483455358);
               ComposeStateHolder measurePolicy = ColumnLayout.measurePolicy(Alignments.COLUMN_TOP, AppHelpers.START, composer);
               composer.startGroup(-1323940314);
               int compoundKeyHash = composer.compoundKeyHash;
               CompositionLocalsMap compositionLocals = composer.currentLocals();
               UiNode.companion.getClass();
               NodeConstructor applierFactory = UiNodeCompanion.createNode;
               NavigatorRef layoutCall = androidx.compose.ui.layout.a.n(companion);
               boolean isNodeApplier = composer.applier instanceof LayoutNode;
               if (!isNodeApplier) {
                  DbUtils.invalidApplier();
                  throw null;
               } else {
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(applierFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
                  Checks.update(composer, measurePolicy, setMeasurePolicy);
                  NodeSetter setCompositionLocals = UiNodeCompanion.setCompositionLocals;
                  Checks.update(composer, compositionLocals, setCompositionLocals);
                  NodeSetter setCompoundKeyHash = UiNodeCompanion.setCompoundKeyHash;
                  if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                     CancellationHelper.updateKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompoundKeyHash);
                  }

                  CancellationHelper.applyMaterializer(composer, layoutCall, composer, zero, 2058660585);
                  UiModifier modifier = androidx.compose.foundation.layout.d.h(companion);
                  // The same value is passed to d.i for both filled boxes, so the two match.
                  float fill = 1;
                  UiModifier modifier1 = androidx.compose.foundation.layout.d.i(modifier, fill);
                  LocalKey colorLocal = ThemeLocal.EMPTY_TYPES;
                  BoxLayout.box(
                     androidx.compose.foundation.a.f(modifier1, ValueUtils.fillOf(((ThemeColors)composer.consume(colorLocal)).getFill())), composer, 0
                  );
                  // The middle box's modifier carries ContributorsLambda bound to the captured
                  // view model and the padding_24 dimension.
                  UiModifier modifier2 = androidx.compose.foundation.a.k(
                     androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(companion), 0.0F, ViewUtils.dimension(R.dimen.padding_24, composer), 1),
                     false,
                     new ContributorsLambda(viewModel, 4),
                     7
                  );
                  // Opened through startBox with CENTER_START alignment, mirroring the inner box
                  // of kind 0.
                  ComposeStateHolder measurePolicy1 = CancellationHelper.startBox(composer, 733328855, AppHelpers.CENTER_START, false, composer, -1323940314);
                  int compoundKeyHash1 = composer.compoundKeyHash;
                  CompositionLocalsMap compositionLocals1 = composer.currentLocals();
                  NavigatorRef layoutCall1 = androidx.compose.ui.layout.a.n(modifier2);
                  if (!isNodeApplier) {
                     DbUtils.invalidApplier();
                     throw null;
                  } else {
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(applierFactory);
                     } else {
                        composer.useNode();
                     }

                     Checks.update(composer, measurePolicy1, setMeasurePolicy);
                     Checks.update(composer, compositionLocals1, setCompositionLocals);
                     if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), compoundKeyHash1)) {
                        CancellationHelper.updateKeyHash(compoundKeyHash1, composer, compoundKeyHash1, setCompoundKeyHash);
                     }

                     CancellationHelper.applyMaterializer(composer, layoutCall1, composer, zero, 2058660585);
                     String title = DbUtils.stringResource(R.string.button_invite_email_username, composer);
                     TextStyleSpec textStyle = TextStyleSpec.withDefaults(
                        16777211, 0L, 0L, 0L, null, ((TypographySet)composer.consume(TypographyLocal.LOCAL)).labelStyle, null, TextWeights.STRONG
                     );
                     TextLabel.render(
                        title,
                        androidx.compose.foundation.layout.a.p(
                           androidx.compose.foundation.layout.d.h(companion),
                           0.0F,
                           0.0F,
                           ViewUtils.dimension(R.dimen.icon_width, composer),
                           0.0F,
                           11
                        ),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65532
                     );
                     ItemDisplayUtils.trailingIcon(null, composer, 0, 1);
                     // These four end calls close the centre-start box, so the following filled
                     // box becomes the Column's last child.
                     composer.end(false);
                     composer.end(true);
                     composer.end(false);
                     composer.end(false);
                     BoxLayout.box(
                        androidx.compose.foundation.a.f(
                           androidx.compose.foundation.layout.d.i(androidx.compose.foundation.layout.d.h(companion), fill),
                           ValueUtils.fillOf(((ThemeColors)composer.consume(colorLocal)).getFill())
                        ),
                        composer,
                        0
                     );
                     // The final four end calls close the Column opened at the start of this
                     // branch.
                     composer.end(false);
                     composer.end(true);
                     composer.end(false);
                     composer.end(false);
                  }
               }
            } else {
               ((Composer)composerIn).skipToGroupEnd();
            }
      }
   }

   /**
    * Unboxes the three generic arguments according to kind and forwards them. Rendering kinds
    * return Unit, and listing kinds return the ListingScope from createFlow.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Unit result = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            this.renderItem((androidx.compose.foundation.lazy.a)first, (ComposerApi)second, ((Number)third).intValue());
            return result;
         // Kind 1 renders the explore-collections heading in the title typography. Its modifier is
         // built from the captured UiModifier together with padding_8 and padding_16. The same
         // skip check as in renderItem applies.
         case 1: {
            LazyItemScope scope = (LazyItemScope)first;
            ComposerApi composer = (ComposerApi)second;
            int flags = ((Number)third).intValue();
            Preconditions.checkParameter("$this$item", scope);
            if ((flags & 81) == 16 && ((Composer)composer).isSkipping()) {
               ((Composer)composer).skipToGroupEnd();
            } else {
               String label = DbUtils.stringResource(R.string.app_widget_explore_collections_label, composer);
               LocalKey typography = TypographyLocal.LOCAL;
               TextStyleSpec textStyle = TextStyleSpec.withDefaults(
                  16777211, 0L, 0L, 0L, null, ((TypographySet)((Composer)composer).consume(typography)).titleStyle, null, TextWeights.STRONG
               );
               TextLabel.render(
                  label,
                  androidx.compose.foundation.layout.a.p(
                     androidx.compose.foundation.layout.d.f((UiModifier)this.captured),
                     ViewUtils.dimension(R.dimen.padding_8, composer),
                     0.0F,
                     ViewUtils.dimension(R.dimen.padding_8, composer),
                     ViewUtils.dimension(R.dimen.padding_16, composer),
                     2
                  ),
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  textStyle,
                  composer,
                  0,
                  0,
                  65532
               );
            }

            return result;
         }
         case 2:
            return this.createFlow((CollectionQuery2)first, (FilterState)second, (SortOrder)third);
         case 3:
            this.renderItem((androidx.compose.foundation.lazy.a)first, (ComposerApi)second, ((Number)third).intValue());
            return result;
         // The flags argument is unboxed, but renderVisibility takes no flags.
         case 4: {
            VisibilityScope scope = (VisibilityScope)first;
            ComposerApi composer = (ComposerApi)second;
            ((Number)third).intValue();
            this.renderVisibility(scope, composer);
            return result;
         }
         case 5:
            return this.createFlow((CollectionQuery2)first, (FilterState)second, (SortOrder)third);
         case 6:
            return this.createFlow((CollectionQuery2)first, (FilterState)second, (SortOrder)third);
         case 7: {
            VisibilityScope scope = (VisibilityScope)first;
            ComposerApi composer = (ComposerApi)second;
            ((Number)third).intValue();
            this.renderVisibility(scope, composer);
            return result;
         }
         case 8:
            return this.createFlow((CollectionQuery2)first, (FilterState)second, (SortOrder)third);
         // Any kind not listed, including values above 8, is treated as a listing request and
         // lands in createFlow's default StudentHomeViewModel branch.
         default:
            return this.createFlow((CollectionQuery2)first, (FilterState)second, (SortOrder)third);
      }
   }
}
