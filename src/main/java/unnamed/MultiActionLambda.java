/*
 * A zero-argument function whose behaviour is chosen by kind and applied to an untyped target,
 * which is cast to the type each kind expects. invoke switches on kind: some cases build a value
 * inline, and others call computeFlag, runAction, createNavController, getNavigationState or
 * getIndex. Each of those helpers switches on the same kind again and uses its default branch for
 * the remaining kinds routed to it. Kinds whose work is only a side effect return Unit. A target
 * of the wrong type for its kind fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.canhub.cropper.CropImageView;
import com.telsavia.telsavia.MainActivity;
import com.telsavia.telsavia.SaveActivity;
import com.telsavia.telsavia.ui.component.image.UnsplashViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.ErrorLogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.LogViewModel;
import com.telsavia.telsavia.ui.component.screen.dev.database.ListedCollectionScopesViewModel;

import java.io.File;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Future;

public final class MultiActionLambda extends LambdaBase implements Function0
{
	/**
	 * Holds a different type for each kind; it is only cast at the moment of use.
	 */
	public final Object target;
	public final int kind;

	/**
	 * Kind 0 is true only when the popup has both parent bounds and a content size; kind 26, the
	 * default, is true only when the filter equals NOT_OWNED_BY_ME.
	 */
	public final Boolean computeFlag()
	{
		int kind = this.kind;
		boolean result = true;
		Object target = this.target;
		switch (kind)
		{
			case 0:
			{
				PopupLayout state = (PopupLayout) target;
				return ((PopupLayout.getParentBounds(state) == null) || (state.getPopupContentSize_bOM6tXw() == null)) ? false : result;
			}
			default:
			{
				CollectionListViewModel2 viewModel = (CollectionListViewModel2) target;
				return viewModel.filter.get() != FilterState.NOT_OWNED_BY_ME ? false : result;
			}
		}
	}

	@Override
	public final Object invoke()
	{
		switch (this.kind)
		{
			case 0:
			{
				return computeFlag();
			}
			case 1:
			{
				File file = (File) ((FileDataStore) this.target).produceFile.invoke();
				String absolutePath = file.getAbsolutePath();
				Set set = FileDataStore.activeFiles;
				// The check and the add happen under one shared lock, so two stores producing the
				// same absolute path cannot both pass; the second gets IllegalStateException and
				// its path is not added.
				synchronized (FileDataStore.activeFilesLock)
				{
					if (!set.contains(absolutePath))
					{
						Preconditions.checkExpressionValueIsNotNull("it", absolutePath);
						set.add(absolutePath);
						return file;
					}
					else
					{
						String message = ("There are multiple DataStores active for the same file: " + file + ". You should " + "either maintain your DataStore as a singleton or confirm that there is no two DataStore's active " + "on the same file (by confirming that the scope is cancelled).").toString();
						throw new IllegalStateException(message);
					}
				}
			}
			case 2:
			{
				DataStoreHolder provider = (DataStoreHolder) this.target;
				DataStoreHolderCompanion kProperty0;
				kProperty0 = DataStoreHolder.Companion;
				provider.getClass();
				PreferenceStore preferences;
				// Builds the preference store at most once: the first caller under the companion
				// lock fills cachedStore from the delegate, and later callers get that same
				// instance.
				synchronized (DataStoreHolder.Companion)
				{
					preferences = DataStoreHolder.cachedStore;
					if (preferences == null)
					{
						Context context = provider.context;
						preferences = (PreferenceStore) DataStoreHolder.storeDelegate.getValue(context, DataStoreHolderCompanion.properties[0]);
						DataStoreHolder.cachedStore = preferences;
					}
				}

				return preferences;
			}
			case 3:
			{
				return ComponentResolver.resolve((ComponentSource) this.target);
			}
			case 4:
			{
				BaseNavController request = (BaseNavController) this.target;
				request.getClass();
				// Each call builds a new GraphInflater from the controller's context and navigator
				// provider.
				return new GraphInflater(request.context, request.navigatorProvider);
			}
			case 5:
			{
				return createNavController();
			}
			case 6:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 7:
			{
				return createNavController();
			}
			case 8:
			{
				QueryBase query = (QueryBase) this.target;
				String sql = query.createQuery();
				RoomDatabase roomDatabase = (RoomDatabase) query.database;
				roomDatabase.getClass();
				Preconditions.checkParameterIsNotNull("sql", sql);
				// Both checks run before the writable database is opened and the SQL from
				// createQuery is compiled.
				roomDatabase.assertNotMainThread();
				roomDatabase.assertNotSuspendingTransaction();
				return roomDatabase.getOpenHelper().getWritableDatabase().compileStatement(sql);
			}
			case 9:
			{
				Context context;
				OpenHelperConfig configuration = (OpenHelperConfig) this.target;

				// A named database may be placed in the no-backup directory.
				SQLiteOpenHelper helper;
				// The branches differ only in the path passed on: a name with useNoBackupDirectory
				// becomes an absolute path under the no-backup folder, otherwise the name goes
				// through as it is and may be null.
				if (configuration.name != null && configuration.useNoBackupDirectory)
				{
					Context context2 = configuration.context;
					Preconditions.checkParameterIsNotNull("context", context2);
					File file = context2.getNoBackupFilesDir();
					Preconditions.checkExpressionValueIsNotNull("context.noBackupFilesDir", file);
					File copyDestinationDatabase = new File(file, configuration.name);
					context = configuration.context;
					String databasePath = copyDestinationDatabase.getAbsolutePath();
					RefHolder configuration2 = new RefHolder((Object) null, 18);
					AutoCloser autoCloser = configuration.autoCloser;
					boolean multiInstanceValidationEnabled = configuration.multiInstanceValidation;
					helper = new FrameworkOpenHelper(context, databasePath, configuration2, autoCloser, multiInstanceValidationEnabled);
				}
				else
				{
					context = configuration.context;
					String name = configuration.name;
					RefHolder configuration2 = new RefHolder((Object) null, 18);
					AutoCloser autoCloser = configuration.autoCloser;
					boolean multiInstanceValidationEnabled = configuration.multiInstanceValidation;
					helper = new FrameworkOpenHelper(context, name, configuration2, autoCloser, multiInstanceValidationEnabled);
				}

				// Write-ahead logging is set after construction, whichever branch built the
				// helper.
				helper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled);
				return helper;
			}
			case 10:
			{
				// Measures the written size of the message.
				MultipartMessage message = (MultipartMessage) this.target;
				DataBuffer buffer = new DataBuffer();
				CountingSink countingSink = new CountingSink(buffer);
				BufferedOutput writer = ResultKt.bufferOf(countingSink);
				message.writeTo(writer);
				// The flush comes before reading bytesWritten, so the count covers everything the
				// message wrote into the counting sink over an in-memory buffer.
				writer.flush();
				long size = countingSink.bytesWritten;
				Iterator iterator = ((Iterable) message.parts.values()).iterator();
				if (iterator.hasNext())
				{
					Preconditions2.consume(iterator.next());
					throw null;
				}
				return size + 0L;
			}
			case 11:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 12:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 13:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 14:
			{
				return new HostAction((ComponentHost) this.target, 2);
			}
			case 15:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 16:
			{
				// Returns the value held in the provider's client field, cast to Client.
				return (Client) ((ClientProvider) this.target).client.getValue();
			}
			case 17:
			{
				return new CollectionMapper(((SettingsOwner) this.target).settings);
			}
			case 18:
			{
				// Loads from the reaction store that the mapper provides.
				return ((CollectionMapper) this.target).getReactionStore().load();
			}
			case 19:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 20:
			{
				return getNavigationState();
			}
			case 21:
			{
				return getNavigationState();
			}
			case 22:
			{
				return CropImageView.c((CropImageView) this.target);
			}
			case 23:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 24:
			{
				return getIndex();
			}
			case 25:
			{
				return getIndex();
			}
			case 26:
			{
				return computeFlag();
			}
			case 27:
			{
				runAction();
				return Unit.INSTANCE;
			}
			case 28:
			{
				runAction();
				return Unit.INSTANCE;
			}
			default:
			{
				runAction();
				return Unit.INSTANCE;
			}
		}
	}

	public final void runAction()
	{
		int kind = this.kind;
		Object target = this.target;
		switch (kind)
		{
			case 6:
			{
				// Acts only when the back stack has entries, popping at the current destination's
				// id; a destination change is dispatched only if the pop returns true.
				BaseNavController dragView = (HostNavController) target;
				if (!dragView.backStack.isEmpty())
				{
					Destination currentBackStackEntry = dragView.getCurrentDestination();
					Preconditions.checkNotNull(currentBackStackEntry);
					if (dragView.popBackStackInternal(currentBackStackEntry.id, true, false)) dragView.dispatchDestinationChanged();
				}
				return;
			}
			case 11:
			{
				((GridConfig) target).getGifTrackingManager$giphy_ui_2_3_10_fresco_v2_5_0_release().c();
				return;
			}
			case 12:
			{
				VariationsDialog emojiVariationsDialog = (VariationsDialog) target;
				emojiVariationsDialog.dismiss();
				return;
			}
			case 13:
			{
				Future job = ((EmojiVariationsHost) target).getFetchEmojiVariationsJob$giphy_ui_2_3_10_fresco_v2_5_0_release();
				// A null job is skipped; otherwise it is cancelled with interruption allowed.
				if (job != null) job.cancel(true);
				return;
			}
			case 15:
			{
				WebView view = (WebView) target;
				// A null view is ignored rather than navigated back.
				if (view != null) view.goBack();
				return;
			}
			case 19:
			{
				NotificationViewTracker viewNotificationListener = (NotificationViewTracker) target;
				viewNotificationListener.tracker.track(viewNotificationListener.safeCaller);
				return;
			}
			case 23:
			{
				UnsplashViewModel unsplashViewModel = ((UnsplashViewModel) target);
				String query = (String) unsplashViewModel.uiState.query.getValue();
				// Reloads with the current query value in the REFRESHING state.
				unsplashViewModel.reloadPhotos(query, LoadState.REFRESHING);
				return;
			}
			case 27:
			{
				ErrorLogViewModel model = (ErrorLogViewModel) target;
				model.getClass();
				// Starts an ErrorLogRefresher for the model in its view-model scope on the
				// background dispatcher, and returns without waiting for it.
				CoroutineUtils.launch(Checks.viewModelScope(model), Dispatchers2.background, 0,
								 new ErrorLogRefresher(model, null), 2);
				return;
			}
			case 28:
			{
				LogViewModel this_ = (LogViewModel) target;
				this_.getClass();
				MutableStateFlow state;
				Object expected;
				// The compare-and-set retries until the value it read is the one replaced, so a
				// concurrent write between the read and the set makes the loop try again; refresh
				// runs only after the fixed text is in place.
				do
				{
					state = this_.searchText;
					expected = state.getValue();
				}
				while (!state.compareAndSet(expected, "SafeCaller:"));
				this_.refresh();
				return;
			}
			default:
			{
				// Clears selectedScope to null with the same compare-and-set retry.
				MutableStateFlow state = ((ListedCollectionScopesViewModel) target).selectedScope;
				Object expected;
				do
				{
					expected = state.getValue();
				}
				while (!state.compareAndSet(expected, null));
				return;
			}
		}
	}

	public MultiActionLambda(Object target, int kind)
	{
		super(0);
		this.kind = kind;
		this.target = target;
	}

	public final NavigationState getNavigationState()
	{
		int kind = this.kind;
		Object target = this.target;
		AppNavigator navigator;
		switch (kind)
		{
			case 20:
				navigator = ((MainActivity) target).getNavigator();
				break;
			default:
				navigator = ((SaveActivity) target).getNavigator();
				break;
		}
		// Kind 20 reads the navigator from a MainActivity and any other kind from a SaveActivity;
		// both return its state.
		return navigator.state;
	}

	public final HostNavController createNavController()
	{
		int kind = this.kind;
		Object target = this.target;
		switch (kind)
		{
			case 5:
			{
				// Kind 5 hands the target to the factory as a Context.
				return NavControllerFactory.create((Context) target);
			}
			default:
			{
				NavHostFragment fragment = (NavHostFragment) target;
				Context context = fragment.getContext();
				// A null context means the fragment cannot host a controller yet, so creation
				// fails with IllegalStateException.
				if (context != null)
				{
					HostNavController navController = new HostNavController(context);
					navController.setOwner(fragment);
					navController.setStore(
							fragment.g());
					Context dialogContext = fragment.requireContext();
					FragmentManager fragmentManager = fragment.getChildFragmentManager();
					Preconditions.checkExpressionValueIsNotNull("childFragmentManager", fragmentManager);
					DialogDestinationNavigator dialogNavigator = new DialogDestinationNavigator(dialogContext, fragmentManager);
					NavigatorRegistry navigatorProvider = navController.navigatorProvider;
					// The dialog and fragment navigators are registered before any saved state is
					// restored and before a graph is set.
					navigatorProvider.addNavigator(dialogNavigator);
					Context fragmentContext = fragment.requireContext();
					FragmentManager childFragmentManager = fragment.getChildFragmentManager();
					Preconditions.checkExpressionValueIsNotNull("childFragmentManager", childFragmentManager);
					int resId = fragment.K0;
					// A resId of 0 or -1 falls back to nav_host_fragment_container.
					if (resId == 0 || resId == -1) resId = NavFragmentIds.nav_host_fragment_container;
					navigatorProvider.addNavigator(new FragmentDestinationNavigator(fragmentContext, childFragmentManager, resId));
					Bundle navState = fragment.g1.b.a(
							"android-support-nav:fragment:navControllerState");
					if (navState != null) navController.restoreState(navState);
					fragment.g1.b.c(
							"android-support-nav:fragment:navControllerState", new SavedStateLambda(navController, 3));
					Bundle args = fragment.g1.b.a("android-support-nav:fragment:graphId");
					if (args != null) fragment.m1 = args.getInt(
							"android-support-nav:fragment:graphId");
					fragment.g1.b.c("android-support-nav:fragment:graphId", new SavedStateLambda(
							fragment,
							4));
					int graphId = fragment.m1;
					LazyValue graph = navController.inflaterLazy;
					// When graphId is 0, the id and start arguments are read from args2 under the
					// same graphId key; if that id is also 0, the controller is returned with no
					// graph set.
					if (graphId != 0)
					{
						navController.setGraph(((GraphInflater) graph.getValue()).inflate(graphId), null);
					}
					else
					{
						Bundle args2 = fragment.Z;
						int graphId2 = (args2 != null) ? args2.getInt(
								"android-support-nav:fragment:graphId") : 0;
						Bundle startDestinationArgs = (args2 != null) ? args2.getBundle(
								"android-support-nav:fragment:startDestinationArgs") : null;
						if (graphId2 != 0) navController.setGraph(((GraphInflater) graph.getValue()).inflate(graphId2), startDestinationArgs);
					}
					return navController;
				}
				else
				{
					String message = "NavController cannot be created before the fragment is attached".toString();
					throw new IllegalStateException(message);
				}
			}
		}
	}

	public final Integer getIndex()
	{
		int kind = this.kind;
		Object target = this.target;
		switch (kind)
		{
			case 24:
				// Kind 24 reads the current index; any other kind reads the first visible index.
				return ((IndexedStateHolder) target).getCurrentIndex();
			default:
				return ((ScrollableStateHolder) target).getFirstVisibleIndex();
		}
	}
}
