/*
 * Bundles many unrelated callback and helper roles in one class. Each constructor records a kind
 * number and a value object, and each method that uses value casts it to the type its own role
 * expects. Roles include a keyset builder that adds keys with fresh random ids, a big-endian
 * byte-buffer reader, and a shared-preferences holder that is cleared after a restore. Others are
 * a reflective GlideModule loader and adapters over content info, pagers, menus and futures. Only
 * toString and finalize switch on kind.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UserCache implements SelectionHandler, TaskContinuation, ShapeListener, FailureCallback, StreamConverter, ContentInfoSource, ViewCommand, DiagnosticsCallback, CompletionWaiter, BrushSource, ItemActionListener, JsonExecutor, EntryFactory, FutureResolver {

    // Selects which of the roles below this instance plays.
    public int kind;
    /**
     * Role payload; a method called on an instance built for another role fails its cast.
     */
    public Object value;

    /**
     * TreeTypeAdapter role, recorded as kind 27.
     */
    public UserCache(TreeTypeAdapter treeTypeAdapter) {
        this(treeTypeAdapter, 27);
    }

    public UserCache(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 22 leaves value null and only adjusts the behavior: fields f and g become 0.1 and 0.6,
     * each clamped to [0, 1], and d becomes 0.
     */
    public UserCache(SwipeDismissBehavior swipeDismissBehavior) {
        super();
        this.kind = 22;
        Objects.requireNonNull(swipeDismissBehavior);
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.d = 0;
    }

    /**
     * Kind 7: getSource2, getFlags2, getClip2 and getContentInfo read from this ContentInfo, and
     * toString wraps it.
     */
    public UserCache(ContentInfo contentInfo) { super();
        this.kind = 7; Objects.requireNonNull(contentInfo);
        value = contentInfo;
    }

    /**
     * Kind 26: toString delegates to this Field.
     */
    public UserCache(Field field) {
        this.kind = 26;
        Objects.requireNonNull(field);
        this.value = field;

    }

    /**
     * Kind 16: the buffer reads bytes in big-endian order up to limit; a negative limit or one
     * above bytes.length makes Buffer.limit throw. Position stays 0, so remaining() equals limit,
     * which readShortAt relies on.
     */
    public UserCache(int limit, byte[] bytes) {
        super();
        kind = 16;
        ByteBuffer wrapped = ByteBuffer.wrap(bytes);
        value = (ByteBuffer) ((Buffer) wrapped.order(ByteOrder.BIG_ENDIAN)).limit(limit);


    }

    public UserCache(ValueSource valueSource) {
        super();
        this.kind = 29;
        this.value = valueSource;

    }

    /**
     * Kind 10 holds a SparseArray, 20 holds null, and 28 holds a pattern matching any of the
     * listed domain names. Any other kind holds a StringAdapter built with 0 on SDK 28 or later
     * and with 1 below it.
     */
    public UserCache(int kind) {
        super();
        this.kind = kind;if (kind != 10) {
            if (kind != 20) {
                if (kind != 28) {
                    value = Build.VERSION.SDK_INT >= 28 ? new StringAdapter(0) : new StringAdapter(1);
                } else {
                    value = Pattern.compile("(twitter.com|linkedin.com|facebook.com|fb.me|tiktok.com|youtube.com|youtu.be|reddit.com|instagram.com|pinterest.co|soundcloud.com|flickr.com|vimeo.com|telsavia.com|behance.net|blogger.com|dribbble.com|quora.com|tumblr.com|wordpress)");
                }
            } else value = null;
        } else value = new SparseArray<>();}


    /**
     * Kind 25 holds the preferences and keeps a marker file in the no-backup directory.
     */
    public UserCache(Context context) {
        super();
        this.kind = 25;
        this.value = context.getSharedPreferences("com.google.android.gms.appid", 0);
        Object obj = ExecutorUtils.lock;
        File c = FileDirs.getNoBackupFilesDir(context);
        File file = new File(c, "com.google.android.gms.appid-no-backup");
        // Files there are not restored from backup. A missing marker alongside non-empty
        // preferences therefore means the preferences came back from a restore, and they are wiped
        // with a synchronous commit.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean isEmpty;
                    synchronized (this) {
                        isEmpty = ((SharedPreferences) this.value).getAll().isEmpty();
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            ((SharedPreferences) this.value).edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // Failing to create the marker is only logged at debug level; the preferences are
                // kept as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * T is inferred as unchecked at the call site, so a checked throwable passes through
     * undeclared. The method never returns; the return type only lets callers write throw
     * rethrowUnchecked(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    public static void rethrowInstantiation(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }


    /**
     * Loads the class by name and calls its no-argument constructor. Reflective failures become
     * RuntimeException, a missing class becomes IllegalArgumentException, and an instance of
     * another type is rejected.
     */
    public static GlideModule instantiateModule(String str) {
        Object newInstance;
        try {
            Class<?> cls = Class.forName(str);
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                if (newInstance instanceof GlideModule) {
                    return (GlideModule) newInstance;
                }
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
            } catch (InstantiationException e) {
                rethrowInstantiation(cls, e);
                // Never reached, since rethrowInstantiation always throws; it only ends the path
                // for Java's flow analysis.
                throw null;
            } catch (IllegalAccessException e2) {
                rethrowInstantiation(cls, e2);
                throw null;
            } catch (NoSuchMethodException e3) {
                rethrowInstantiation(cls, e3);
                throw null;
            } catch (InvocationTargetException e4) {
                rethrowInstantiation(cls, e4);
                throw null;
            }

        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    /**
     * The argument is ignored; the result depends only on whether the stored reference holds a
     * response.
     */
    @Override
    public final TaskImpl execute(Object ignored) {
        AtomicReference responseRef = (AtomicReference) this.value;
        Void thisValue = (Void) ignored;
        if (responseRef.get() != null) {
            return UiUtils2.completedTask((ModuleInstallResponse) responseRef.get());
        } return UiUtils2.failedTask(new StatusException(Status.Z));
    }


    @Override
    public final Class getStreamType() {
        return InputStream.class;
    }

    /**
     * The array is exposed directly, not copied, as a ByteArrayInputStream.
     */
    @Override
    public final Object toInputStream(byte[] bArr) { return new ByteArrayInputStream((byte[]) bArr);
    }


    /**
     * Creation and insertion run under one monitor, and createKey and hasKeyId re-enter it. So no
     * other addNewKey can add the same id between the check and the add.
     */
    public final synchronized void addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        KeysetKey createKey = this.createKey(keyTemplate);
        // copyOnWrite runs before the builder's instance is mutated.
        MessageBuilder builder = (KeysetBuilder) value; builder.copyOnWrite();
        Keyset.addKey((Keyset) builder.instance, (KeysetKey) createKey);
    }

    /**
     * Reads the big-endian short at absolute index p0, or returns -1 when fewer than two bytes lie
     * from p0 to the limit; e.g. with limit 4, p0 = 2 reads bytes 2 and 3, while p0 = 3 gives -1.
     */
    public final short readShortAt(int p0) {
        if (((ByteBuffer) (this.value)).remaining() - p0 >= 2) {
            return ((ByteBuffer) this.value).getShort(p0);
        }
        return (short)(-1);
    }

    @Override
    public final void acceptVoid(Object obj) {
        Void ignored = (Void) obj;
    }

    @Override
    public final void onOpenFailed(Throwable th) {
        CallbackFutures.logError("ProcessingCaptureSession", "open session failed ", th);
        Preconditions2.fail(value);
        throw null;
    }

    /**
     * Builds an enabled key from the template's key data with a random id that is not already in
     * the keyset.
     */
    public final synchronized KeysetKey createKey(KeyTemplate keyTemplate) throws GeneralSecurityException {

            KeyData keyData = KeyRegistry.newKeyData(keyTemplate);
            int nextInt = 0;
            synchronized (this) {
                // Draw random positive key ids until one is not yet used in the keyset.
                while (nextInt == 0) {
                    SecureRandom once = new SecureRandom();
                    byte[] bArr = new byte[4];
                    int i = 0;
                    while (i == 0) {
                        once.nextBytes(bArr);
                        // Masking the first byte with 0x7f clears the sign bit, so ids fall in
                        // 1..2^31-1; e.g. bytes 80 00 00 05 give 5. The inner loop rejects 0.
                        i = ((bArr[0] & 0x7f) << 24) | ((bArr[1] & 0xff) << 16) | ((bArr[2] & 0xff) << 8) | (bArr[3] & 0xff);
                    }
                    if (!hasKeyId(i)) {
                        nextInt = i;
                    }
                }
            }

            OutputPrefixType prefixType = keyTemplate.getOutputPrefixType();
            // A template with UNKNOWN_PREFIX yields a key with the TINK prefix type; any other
            // type is kept.
            OutputPrefixType resolvedPrefixType = prefixType == OutputPrefixType.UNKNOWN_PREFIX ? OutputPrefixType.TINK : prefixType;
            MessageBuilder keyBuilder = KeysetKey.newBuilder();
            // Each setter is preceded by copyOnWrite so it mutates an instance owned by the
            // builder.
            keyBuilder.copyOnWrite(); KeysetKey.setKeyData((KeysetKey) keyBuilder.instance, (KeyData) keyData);
            keyBuilder.copyOnWrite(); KeysetKey.setKeyId((KeysetKey) keyBuilder.instance, (int) nextInt);
            keyBuilder.copyOnWrite(); KeysetKey.setEnabled((KeysetKey) (keyBuilder).instance);
            keyBuilder.copyOnWrite(); KeysetKey.setOutputPrefixType((KeysetKey) (keyBuilder).instance, (OutputPrefixType) resolvedPrefixType);
            return (KeysetKey) keyBuilder.build();

    }

    @Override
    public final void setSelected(by7 menu, boolean z) {
        ((MenuHost) value).closeMenu(menu);
    }

    /**
     * The completer can be set only once; a second call fails the state check. The returned label
     * embeds this object's toString.
     */
    @Override
    public final String setFutureValue(FutureOptions futureOptions) {
        Preconditions.checkState("The result can only set once!", ((ExecutorHolder) value).completer == null);
        ((ExecutorHolder) value).completer = futureOptions;
        return "ListFuture[" + this + "]";
    }



    /**
     * Builds a snapshot of the current keyset and refuses to wrap one with no keys.
     */
    public final synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        Keyset keyset;
            keyset = ((Keyset) ((KeysetBuilder) value).build());
            if (keyset.getKeyCount() <= 0) {
                throw new GeneralSecurityException("empty keyset");
            }

            return new KeysetHandle((Keyset) keyset, 28);
    }

    /**
     * Linear scan over the keys currently in the builder's instance.
     */
    public final synchronized boolean hasKeyId(int i) {
        for (Object key : Collections.unmodifiableList(((Keyset) ((KeysetBuilder) this.value).instance).getKeyList())) {
            if (((KeysetKey) key).getKeyId() == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Blocks until the pending operation's waiter is released, then throws its stored failure if
     * any. Any throwable, including one from the wait itself, is rethrown unchanged through
     * rethrowUnchecked.
     */
    @Override
    public final void checkResult() {
        try {
            ((PendingOperation) this.value).waiter.await();
            final OperationException failure = ((PendingOperation) this.value).failure;
            if (failure != null) {
                throw failure;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object createEntry() {
        return new CheckedEntry((GoogleSignatureVerifier) ((EntryConfig) this.value).verifier, (ResultChecker) ((EntryConfig) this.value).checker);
    }

    /**
     * Moves the held pager to the current item minus one with smooth scrolling, only while its
     * user input is enabled. Returns true either way.
     */
    @Override
    public final boolean selectPreviousPage(View view) {
        ViewPager2 ViewPager22 = (ViewPager2) view;
        androidx.viewpager2.widget.e step = (androidx.viewpager2.widget.e) value;
        final int b = ViewPager22.getCurrentItem() - 1;

        ViewPager2 vp2 = step.d;if (vp2.isUserInputEnabled()) { vp2.setCurrentItemInternal(b, true); }
        return true;
    }

    @Override
    public final void onSelected(Shape shape) {
        ((ShapeCallback) value).getClass();
    }

    @Override
    public final void onDismissed(Shape shape) {
        ((ShapeCallback) value).getClass();
    }

    @Override
    public final void onRemoved(Shape shape) {
        ((ShapeCallback) value).getClass();
    }

    /**
     * Passes the index unchanged to the palette's provider.
     */
    @Override
    public final Brush getItem(int p0) {
        return ((BrushPalette) value).provider.brushAt(p0);
    }


    @Override
    public final void flushLogs() {
       MenuScreenHelpers.Companion.flushLogs();
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo)value).getSource();
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo)value;
    }

    /**
     * Forwards the code and data to the helper, then records the code as the receiver's result
     * code.
     */
    @Override
    public final void setResult(int code, Object data) {
        MenuScreenHelpers.Companion.setResult(code, data);
        ((ProfileInstallReceiver) value).setResultCode(code);
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo)value).getFlags();
    }


    /**
     * Passes the menu to the window callback's onMenuOpened when one exists; returns true either
     * way.
     */
    @Override
    public final boolean isSelectable(by7 menu) {
        Window.Callback callback = ((MenuHost) this.value).getWindowCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    @Override
    public final ClipData getClip2() {
        return ((ContentInfo)value).getClip();
    }

    @Override
    public final void onCleared() {}

    /**
     * super.finalize runs for every kind; for kind 13 it runs in a finally block.
     */
    @Override
    public final void finalize() throws Throwable {
        switch(this.kind) {
            case 13: {try {if ((ResourceOwner)value != null) { SwitchingExecutor p0 = ResourceOwner.executor;} }
                    finally { super.finalize(); }break;

            }
            default:
                super.finalize();
        }

    }

    /**
     * Only kinds 26 and 7 describe their value; every other kind falls back to Object's default
     * text.
     */
    @Override
    public final String toString() {
        switch (kind){
            case 26:
                return (((Field) value).toString());
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            default:
                return super.toString();
        }
    }

}
