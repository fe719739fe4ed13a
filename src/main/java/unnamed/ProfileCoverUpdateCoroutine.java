/*
 * Suspend lambda that refreshes the edit-profile screen's cover and avatar. It asks the captured
 * loader for a refreshed account entry using the view model's image file manager. It then swaps
 * the cover state to that entry's cover, or to a default cover definition, and swaps the bitmap
 * state to the entry's avatar or to null. Finally it re-evaluates whether saving is enabled. Both
 * state swaps are compare-and-set loops that repeat until no other writer has changed the value in
 * between.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telsavia.telsavia.ui.component.screen.EditProfileViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class ProfileCoverUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Scope passed to create, read back at the start of invokeSuspend.
     */
    public Object L$0;
    public final RefreshEvent $coverLoader;
    public final EditProfileViewModel this$0;

    public ProfileCoverUpdateCoroutine(RefreshEvent refreshEvent, EditProfileViewModel editProfileViewModel, Continuation vb) {
        super(2, vb);
        this.$coverLoader = refreshEvent;
        this.this$0 = editProfileViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation vb) {
        ProfileCoverUpdateCoroutine profileCoverUpdateCoroutine = new ProfileCoverUpdateCoroutine(this.$coverLoader, this.this$0, vb);
        profileCoverUpdateCoroutine.L$0 = obj;
        return profileCoverUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileCoverUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ImageDefinition create;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        EditProfileViewModel editProfileViewModel = this.this$0;
        // A null entry, or an entry with no cover, selects the default cover below.
        AccountEntry buildRefreshImage = this.$coverLoader.buildRefreshImage(editProfileViewModel.imageFileManager);
        Logger4.debug(CoroutineScope.class.getSimpleName(), "UPDATE BACKGROUND...");
        StateFlow stateFlow = editProfileViewModel.coverState;
        Object value;
        // Retries until compareAndSet succeeds against the value just read, so the swap always
        // lands on the latest state.
        do {
            value = stateFlow.getValue();
            ImageDefinition imageDefinition = (ImageDefinition) value;
            // The fallback is built inside the loop, so each retry creates a new default
            // definition.
            if (buildRefreshImage == null || (create = (ImageDefinition) buildRefreshImage.cover) == null) {
                ImageDefinition imageDefinition2 = ImageDefinition.EMPTY;
                editProfileViewModel.coverMapper.getClass();
                create = AccountScopeTypes.create(new ImageInfo2("https://assets.example/monomer/default/profile-cover/default-profile-header-solid-blue.jpg", true, null, null, "7c775977-7f56-4621-87ee-76747f3cbe34", null, 108), null, null);
            }
        } while (!stateFlow.compareAndSet(value, create));
        StateFlow stateFlow2 = editProfileViewModel.bitmapState;
        do {
        } while (!stateFlow2.compareAndSet(stateFlow2.getValue(), buildRefreshImage != null ? (Bitmap) buildRefreshImage.avatar : null));
        // Runs only after both states are set, so the save check sees the new cover and bitmap.
        editProfileViewModel.updateSaveEnabled();
        return Unit.INSTANCE;
    }
}
