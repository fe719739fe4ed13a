/*
 * A two-argument function object whose kind selects both the model type and the work done. Kind 0,
 * kind 5 and any value outside 0 to 5 build a paging flow through resolveFlow, for bookmarks, a
 * user's collection search and likes respectively, returning FlowDefaults.EMPTY when there is
 * nothing to page. Kind 1 runs a composition side effect, kind 2 resolves an image definition, and
 * kinds 3 and 4 launch background coroutines and return Unit without waiting for them.
 */
package unnamed;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.telsavia.telsavia.ui.component.screen.BookmarksViewModel;
import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import com.telsavia.telsavia.ui.component.screen.ExploreViewModel;
import com.telsavia.telsavia.ui.component.screen.SaveViewModel;
import com.telsavia.telsavia.ui.component.screen.SearchUserCollectionsViewModel;
import com.telsavia.telsavia.ui.component.screen.ShowLikesViewModel;

public final class ViewModelFlowLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Set once; invoke and resolveFlow both branch on it, so one instance always behaves as a
     * single kind.
     */
    public final int kind;
    /**
     * Cast per kind: BookmarksViewModel for 0, PanelState for 1, EditProfileViewModel for 2,
     * ExploreViewModel for 3, SaveViewModel for 4, SearchUserCollectionsViewModel for 5 and
     * ShowLikesViewModel otherwise.
     */
    public final Object model;

    public ViewModelFlowLambda(Object obj, int i) {
        super(2);
        this.kind = i;
        this.model = obj;
    }

    public final Flow resolveFlow(LoadParams paramsFragment, StateListener2 pagingDependencies) {
        // The fallback returned when there is no active space, no collection query, an empty
        // search text or a blank likes id.
        Flow flow = FlowDefaults.EMPTY;
        switch (this.kind) {
            case 0:
                Preconditions.checkNotNullParameter("<anonymous parameter 0>", paramsFragment);
                Preconditions.checkNotNullParameter("stateListener", pagingDependencies);
                BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) this.model;
                Account2 activeSpace = ((UserSessionStore) bookmarksViewModel.viewingUser).getActiveSpace();
                // With no active space, or one whose spaceId is null, the bookmarks flow is the
                // empty fallback.
                String str = activeSpace != null ? activeSpace.spaceId : null;
                return str != null ? BookmarkPaging.pagedFlow(bookmarksViewModel.repo, str, pagingDependencies, false, 54) : flow;
            case 5:
                Preconditions.checkNotNullParameter("<anonymous parameter 0>", paramsFragment);
                Preconditions.checkNotNullParameter("stateListener", pagingDependencies);
                SearchUserCollectionsViewModel searchUserCollectionsViewModel = (SearchUserCollectionsViewModel) this.model;
                CollectionQuery2 collectionQuery = ((UserSessionStore) searchUserCollectionsViewModel.viewingUser).getCollectionQuery();
                if (collectionQuery == null) {
                    return flow;
                }
                ResourceStateStore resourceStateStore = ((UserSessionStore) searchUserCollectionsViewModel.viewingUser).fallbackSource;
                String str2 = collectionQuery.id;
                // The user type comes from the state stored for the query's id in fallbackSource.
                boolean isStudent = resourceStateStore.stateFor(str2).userType == RefreshStatus.STUDENT;
                SearchViewModel searchViewModel = searchUserCollectionsViewModel.searchPager;
                CollectionSearchRepository repository = searchUserCollectionsViewModel.searchCollectionsRepo;
                Flow resultFlow;
                // A student searching their own collections gets a direct search flow instead of a pager.
                if (isStudent && Preconditions.areEqual(collectionQuery.ownerId, str2)) {
                    // The direct search flow is built from the current query text, and onLoaded
                    // runs in finally so the listener hears back even if building the flow throws;
                    // the pager branch instead hands the listener to DeferredRequestLambda.
                    try {
                        String str4 = (String) searchViewModel.queryState.getValue();
                        repository.getClass();
                        Preconditions.checkNotNullParameter("id", str2);
                        Preconditions.checkNotNullParameter("query", str4);
                        CollectionSearchFlow collectionSearchFlow = new CollectionSearchFlow(repository, str2, str4, null);
                        resultFlow = new SafeFlowCollector(collectionSearchFlow);
                    } finally {
                        pagingDependencies.onLoaded();
                    }
                } else {
                    String str3 = (String) searchViewModel.queryState.getValue();
                    SortOrder sortOrder = SortOrder.CREATED;
                    repository.getClass();
                    Preconditions.checkNotNullParameter("query", str3);
                    ErrorLog errorLog = searchUserCollectionsViewModel.errorReporter;
                    Preconditions.checkNotNullParameter("errorLog", errorLog);
                    // Only an empty query falls back to the empty flow; a text of just spaces has
                    // length above zero and still starts a pager sorted by creation time.
                    if (str3.length() > 0) {
                        // Pages are sized by the repository's pageSize, and the pager's source
                        // factory is a DeferredRequestLambda holding the query, sort order,
                        // listener and error log.
                        resultFlow = new Pager<>(new PagingConfig(repository.pageSize, 0, false, 0, 0, 0, 58, null), null,
                                new DeferredRequestLambda(collectionQuery, str3, sortOrder, repository, pagingDependencies, errorLog), 2, null).getFlow();
                    } else {
                        resultFlow = flow;
                    }
                }
                return resultFlow == null ? flow : resultFlow;
            default:
                Preconditions.checkNotNullParameter("<anonymous parameter 0>", paramsFragment);
                Preconditions.checkNotNullParameter("stateListener", pagingDependencies);
                ShowLikesViewModel showLikesViewModel = (ShowLikesViewModel) this.model;
                // Logs the read before checking the id, so even an attempt with a blank id is
                // recorded.
                showLikesViewModel.errorReporter.logger.log("read likes");
                LikesTarget likesTarget = (LikesTarget) showLikesViewModel.likesState.getValue();
                if (!StringUtils.isBlank(likesTarget.id)) {
                    ReactionType reactionType = ReactionType.REACTION_LIKE;
                    LikesRepository likesRepository = showLikesViewModel.likesRepo;
                    likesRepository.getClass();
                    String id = likesTarget.id;
                    Preconditions.checkNotNullParameter("id", id);
                    // The likes pager uses the repository's page size and a
                    // LikesPagingSourceFactory bound to the target id and the listener.
                    flow = new Pager<>(new PagingConfig(likesRepository.pageSize, 0, false, 0, 0, 0, 58, null), null,
                            new LikesPagingSourceFactory(id, likesRepository, pagingDependencies), 2, null).getFlow();
                }
                return flow;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return resolveFlow((LoadParams) obj, (StateListener2) obj2);
            case 1:
                Composer2 composer2 = (Composer2) obj;
                // Same skip rule as the other composables: the side effect is registered unless
                // the change bits masked with 11 equal 2 and the composer is skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composer2).getSkipping()) {
                    Effects.SideEffect(new ModelAction((PanelState) this.model, 4), composer2);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                ImageDefinition imageDefinition = (ImageDefinition) obj;
                EditableText editableText = (EditableText) obj2;
                Preconditions.checkNotNullParameter("name", editableText);
                // An existing image definition wins; only a null one triggers a lookup of the
                // trimmed name text in the picker source, and that lookup's uri becomes a new
                // definition.
                if (imageDefinition != null) {
                    return imageDefinition;
                }
                ImageInfo2 imageInfo = ((EditProfileViewModel) this.model).pickerSource.lookup(StringUtils.trim(editableText.text).toString());
                return new ImageDefinition(imageInfo.uri, null, null, null, null, null, null, null, null, 510);
            case 3:
                CollectionDetails collectionDetails = (CollectionDetails) obj;
                ContentFlag contentFlag = (ContentFlag) obj2;
                Preconditions.checkNotNullParameter("details", collectionDetails);
                Preconditions.checkNotNullParameter("flag", contentFlag);
                ExploreViewModel exploreViewModel = (ExploreViewModel) this.model;
                exploreViewModel.getClass();
                // The flag task is launched on the view model's scope with the BACKGROUND
                // dispatcher, and invoke returns Unit at once.
                CoroutineUtils.launch(Checks.scopeOf(exploreViewModel), Dispatchers2.BACKGROUND, 0, new FlagCollectionTask(contentFlag, exploreViewModel, collectionDetails, null), 2);
                return unit;
            case 4:
                String str = (String) obj;
                SyncJob syncJob = (SyncJob) obj2;
                Preconditions.checkNotNullParameter("reference", str);
                Preconditions.checkNotNullParameter("avatar", syncJob);
                // The reference keys sessionCache; with no cached model nothing is launched,
                // otherwise the avatar update runs on that model's own scope.
                CollectionViewModel3 collectionViewModel3 = (CollectionViewModel3) ((SaveViewModel) this.model).sessionCache.get(str);
                if (collectionViewModel3 != null) {
                    DispatcherType dispatcher = Dispatchers2.BACKGROUND;
                    AvatarUpdateTask task = new AvatarUpdateTask(collectionViewModel3, syncJob, null);
                    CoroutineUtils.launch(collectionViewModel3.scope, dispatcher, 0, task, 2);
                }
                return unit;
            case 5:
                return resolveFlow((LoadParams) obj, (StateListener2) obj2);
            default:
                return resolveFlow((LoadParams) obj, (StateListener2) obj2);
        }
    }
}
