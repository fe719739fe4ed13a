/*
 * Static helpers in four groups: theme attribute lookup on a Context, drawable callback and state
 * copying, precondition checks with lenient %s message formatting, and TaskImpl helpers. Tasks are
 * made by completedTask, failedTask or callAsync. They are combined by allTasks and
 * allTaskResults, which attach one shared listener to every input. They are read by awaitTask or
 * awaitTaskWithTimeout, which block on a latch and then hand the finished task to getTaskResult to
 * return its result or raise an exception. The class holds no fields, so calls share no state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.telsavia.telsavia.R;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Copies of library members that stood in UiUtils2, moved out whole and unchanged. They stay out of the
 * build: each is its library's own (see README, "Screen hub files").
 */
public abstract class UiUtils2LibraryCopies {

    /**
     * Looks the attribute up through resolveTypedValue and throws when the theme does not set it.
     * The message puts enableConstant first and the attribute's resource name second, so the
     * attribute is named by its resource entry rather than its number.
     */
    public static TypedValue requireThemeValue(int api, Context context, String enableConstant) {
        TypedValue typedValue = resolveTypedValue(context, api);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", enableConstant, context.getResources().getResourceName(api)));
        } else {
            return typedValue;
        }
    }

    /**
     * Does nothing for a null drawable. The owner becomes the drawable's callback, and the
     * transform listener is attached only when the drawable is a TransformableDrawable.
     */
    public static void bindDrawableCallback(Drawable drawable, Drawable.Callback owner, TransformListener transformListener) {
        if (drawable != null) {
            drawable.setCallback(owner);
            if (drawable instanceof TransformableDrawable) {
                ((TransformableDrawable) drawable).setTransformListener(transformListener);
            }
        }
    }

    /**
     * Copies only the fields the state has set: -1 marks alpha, dither and filterBitmap as unset.
     * For dither and filterBitmap, 0 means false and any other value true. The colour filter has
     * its own colorFilterSet flag, so a null filter can still be applied to clear one.
     */
    public static void applyDrawableState(Drawable drawable, DrawableState drawableState) {
        if (drawable != null && drawableState != null) {
            if (drawableState.alpha != -1) {
                drawable.setAlpha(drawableState.alpha);
            }

            if (drawableState.colorFilterSet) {
                drawable.setColorFilter(drawableState.colorFilter);
            }

            if (drawableState.dither != -1) {
                drawable.setDither(drawableState.dither != 0);
            }

            if (drawableState.filterBitmap != -1) {
                drawable.setFilterBitmap(drawableState.filterBitmap != 0);
            }

        }
    }
    /**
     * Counts encoded bytes, not chars, so a string holding one é gives 2. A null string counts as
     * 0.
     */
    public static int utf8Length(String string) {
        if (string != null) {
            try {
                return string.getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException();
            }
        } else {
            return 0;
        }
    }

    /**
     * Builds one task tied to every input through a single TaskCountListener sized to the list. A
     * null or empty list gives a task already completed with null.
     */
    public static TaskImpl allTasks(List list) {
        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            Object object;
            // This first pass only checks for null elements, so a null anywhere throws before any
            // listener is attached to the tasks before it.
            do {
                if (!iterator.hasNext()) {
                    TaskImpl task = new TaskImpl();
                    TaskCountListener listener = new TaskCountListener(list.size(), task);
                    // In the second pass, each task gets the same listener for success, failure
                    // and cancellation, run on the direct executor.
                    iterator = list.iterator();

                    while(iterator.hasNext()) {
                        object = iterator.next();
                        TaskBase taskBase = (TaskBase)object;
                        Executor2 executor = TaskCallbackExecutors.directExecutor;
                        taskBase.addOnSuccessListener(executor, listener);
                        taskBase.addOnFailureListener(executor, listener);
                        taskBase.addOnCanceledListener(executor, listener);
                    }

                    return task;
                }

                object = iterator.next();
            } while((TaskBase)object != null);

            throw new NullPointerException("null tasks are not accepted");
        } else {
            return completedTask(null);
        }
    }
    /**
     * No arguments gives a task completed with an empty list. Otherwise the combined task from
     * allTasks is continued on the main-thread executor with a TaskLatchListener holding the input
     * list.
     */
    public static TaskImpl allTaskResults(TaskBase... taskBases) {
        if (taskBases.length == 0) {
            return completedTask(Collections.emptyList());
        } else {
            List<TaskBase> taskList = Arrays.asList(taskBases);
            if (taskList != null && !taskList.isEmpty()) {
                TaskImpl allTasks = allTasks(taskList);
                TaskLatchListener listener = new TaskLatchListener(taskList, 1);
                return allTasks.continueWith(TaskCallbackExecutors.mainThreadExecutor, listener);
            } else {
                return completedTask(Collections.emptyList());
            }
        }
    }
    /** Scales the alpha channel of the given color by {@code i2 / 255}. */
    public static int applyAlpha(int i, int i2) {
        // Full opacity returns the colour untouched and skips the arithmetic.
        if (i2 == 255) {
            return i;
        }
        // Zero clears the alpha byte and keeps RGB through mask 0xFFFFFF.
        if (i2 == 0) {
            return i & 16777215;
        }
        // i2 + (i2 >> 7) turns 128..255 into 129..256, so the shift by 8 lands close to a division
        // by 255. Example: alpha 128 with i2 = 128 gives 128 * 129 = 16512, and >> 8 gives 64.
        return (i & 16777215) | ((((i >>> 24) * (i2 + (i2 >> 7))) >> 8) << 24);
    }
    /**
     * Success returns the result. Otherwise the canceled field is read through a TaskImpl cast. A
     * canceled task raises CancellationException, and any other outcome is wrapped in
     * ExecutionException with the task's exception as cause.
     */
    public static Object getTaskResult(TaskBase task) throws ExecutionException{
        if (task.isSuccessful()) {
            return task.getResult();
        }
        else if (((TaskImpl) task).canceled) {
            throw new CancellationException("Task is already canceled");
        }
        else {
            throw new ExecutionException(task.getException());
        }
    }
    /**
     * First turns every argument into a string in place, which overwrites the caller's array. An
     * argument whose toString throws is logged at WARNING and shown as <class@hash threw
     * exception-class>.
     */
    public static String lenientFormat(String str, Object... objArr) {
        String str2;
        int i = 0;
        while (true) {
            int length = objArr.length;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj == null) {
                str2 = "null";
            } else {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String str3 = AtomicHelper.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
                    str2 = CancellationHelper.concat("<", str3, " threw ", e.getClass().getName(), ">");
                }
            }
            objArr[i] = str2;
            i++;
        }
        // Capacity allows 16 chars per argument on top of the template length.
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int i2 = 0;
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i3 >= length2) {
                break;
            }
            // Each search starts just past the previous placeholder, so a %s coming from an
            // argument is never read as a placeholder.
            int indexOf = str.indexOf("%s", i2);
            if (indexOf != -1) {
                sb.append(str, i2, indexOf);
                sb.append(objArr[i3]);
                i2 = indexOf + 2;
                i3++;
            } else {
                break;
            }
        }
        sb.append(str, i2, str.length());
        // Arguments left without a placeholder are appended in brackets. Example: template a %s b
        // with arguments 1 and 2 gives a 1 b [2]. Placeholders left without arguments stay as
        // written.
        if (i3 < length2) {
            sb.append(" [");
            sb.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                sb.append(", ");
                sb.append(objArr[i4]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
    /**
     * A false expression throws IllegalStateException with the template as its message,
     * unformatted.
     */
    public static void checkState(String errorMessageTemplate, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(errorMessageTemplate);
        }
    }
    /**
     * A null reference throws NullPointerException with the message as given; any other value
     * passes.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    /**
     * The size is the only value formatted into the template, and the message is built only when
     * the condition is false.
     */
    public static void checkArgument(long size, String errorMessageTemplate, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(ComposeUtils.formatMessage(errorMessageTemplate, Long.valueOf(size)));
        }
    }

    /**
     * Follows the same steps as lenientFormat: in-place string conversion, placeholder fill, then
     * bracketed leftovers. Here the fallback for a throwing toString is assembled with presized
     * StringBuilders.
     */
    public static String lenientFormatSafe(String str, Object... objArr) {
        String str2;
        int i = 0;
        while (true) {
            int length = objArr.length;
            if (i >= length) {
                break;
            }
            Object obj = objArr[i];
            if (obj == null) {
                str2 = "null";
            } else {
                try {
                    str2 = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    // Capacity is the class name plus '@' plus the hex hash, the exact length of
                    // the text built.
                    StringBuilder Bbelow = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length());
                    Bbelow.append(name);
                    Bbelow.append('@');
                    Bbelow.append(hexString);
                    String sb = Bbelow.toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            sb.length() != 0 ? "Exception during lenientFormat for ".concat(sb)
                            : new String("Exception during lenientFormat for "), e);
                    String name2 = e.getClass().getName();
                    // The extra 9 covers '<', ' threw ' and '>' around the two names.
                    StringBuilder bbelow = new StringBuilder(sb.length() + 9 + name2.length());
                    AtomicHelper.appendAll(bbelow, "<", sb, " threw ", name2);
                    str2 = bbelow.append(">").toString();
                }
            }
            objArr[i] = str2;
            i++;
        }
        StringBuilder bbelow2 = new StringBuilder((objArr.length * 16) + str.length());
        int i2 = 0;
        int i3 = 0;
        int length2;
        while (true) {
            length2 = objArr.length;
            if (i3 >= length2) {
                break;
            }
            int indexOf = str.indexOf("%s", i2);
            if (indexOf != -1) {
                bbelow2.append(str, i2, indexOf);
                bbelow2.append(objArr[i3]);
                i2 = indexOf + 2;
                i3++;
            } else {
                break;
            }
        }
        bbelow2.append(str, i2, str.length());
        if (i3 < length2) {
            bbelow2.append(" [");
            bbelow2.append(objArr[i3]);
            for (int i4 = i3 + 1; i4 < objArr.length; i4++) {
                bbelow2.append(", ");
                bbelow2.append(objArr[i4]);
            }
            bbelow2.append(']');
        }
        return bbelow2.toString();
    }

    /**
     * Chooses the message for an index already known to be out of range. A negative index is
     * reported first. A negative size throws instead of returning. Otherwise the index is above
     * size.
     */
    public static String badIndexMessage(int index, int size, String desc) {
        if (index < 0) {
            return ComposeUtils.formatMessage("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
        return ComposeUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size);
    }

    /**
     * Position indexes may equal size, so for size 3 the values 0 to 3 pass.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
        }
    }

    /**
     * Element indexes must be below size. For size 3, index 3 fails with the less-than-size
     * message and -1 with the negative message. A negative size is reported only when the index is
     * non-negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            if (index >= 0) {
                if (size < 0) {
                    throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
                }
                throw new IndexOutOfBoundsException(ComposeUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size));
            }
            throw new IndexOutOfBoundsException(ComposeUtils.formatMessage("%s (%s) must not be negative", "index", index));
        }
    }

    /**
     * Start is checked first, then end. End before start is reported only when both are in range.
     * Example: size 5, start 2, end 1 gives the end-less-than-start message.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                throw new IndexOutOfBoundsException(badIndexMessage(start, size, "start index"));
            }
            if (end < 0 || end > size) {
                throw new IndexOutOfBoundsException(badIndexMessage(end, size, "end index"));
            }
            throw new IndexOutOfBoundsException(ComposeUtils.formatMessage("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)));
        }
    }

    /**
     * A null executor throws before any task is created. The task is returned once the executor
     * has taken the runnable; whether the callable has run by then depends on the executor.
     */
    public static TaskImpl callAsync(Callable callable, Executor executor) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        TaskImpl task = new TaskImpl();
        executor.execute(new TaskRunnable2(task, callable, 13));
        return task;
    }
    /**
     * Blocks the calling thread, so it refuses the main thread first. A completed task is read at
     * once. Otherwise one TaskLatchListener is registered for success, failure and cancellation,
     * and its latch is awaited.
     */
    public static Object awaitTask(TaskBase task) throws InterruptedException, ExecutionException {
        Utils.checkNotMainThread("Must not be called on the main application thread");
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        if (task.isComplete()) {
            return getTaskResult(task);
        }
        TaskLatchListener listener = new TaskLatchListener(0);
        Executor2 executor = TaskCallbackExecutors.directExecutor;
        task.addOnSuccessListener(executor, listener);
        task.addOnFailureListener(executor, listener);
        task.addOnCanceledListener(executor, listener);
        Object obj = listener.target;
        switch (2) {
            case 2: ((CountDownLatch) obj).await();
                break;
            default: TaskImpl taskImpl = (TaskImpl) obj;
                synchronized (taskImpl.lock) {
                    if (taskImpl.complete) {
                        break;
                    }
                    taskImpl.complete = true;
                    taskImpl.result = null;
                }
                taskImpl.listenerQueue.flush(taskImpl);
                break;
        }
        // After the wait the outcome goes through getTaskResult, so failure and cancellation
        // surface as exceptions.
        return getTaskResult(task);
    }
    /**
     * Same flow as awaitTask, with the wait bounded by timeout and unit. A null unit throws before
     * any listener is added.
     */
    public static Object awaitTaskWithTimeout(TaskImpl task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Utils.checkNotMainThread("Must not be called on the main application thread");
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else if (unit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        } else {
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            TaskLatchListener listener = new TaskLatchListener(0);
            Executor2 executor = TaskCallbackExecutors.directExecutor;
            task.addOnSuccessListener(executor, listener);
            task.addOnFailureListener(executor, listener);
            task.addOnCanceledListener(executor, listener);
            // await returns false when the timeout runs out first, which becomes TimeoutException;
            // the task is left as it is.
            if (((CountDownLatch) listener.target).await(timeout, unit)) {
                return getTaskResult(task);
            }
            throw new TimeoutException("Timed out waiting for Task");
        }
    }

    /**
     * Copies bounds, changing configurations, level, visibility and state from newDrawable into
     * drawable. Nothing happens when either is null or both are the same object.
     */
    public static void copyDrawableStateFrom(Drawable drawable, Drawable newDrawable) {
        if (newDrawable != null && drawable != null && drawable != newDrawable) {
            drawable.setBounds(newDrawable.getBounds());
            drawable.setChangingConfigurations(newDrawable.getChangingConfigurations());
            drawable.setLevel(newDrawable.getLevel());
            // Passing false asks setVisible not to restart any animation on the target.
            drawable.setVisible(newDrawable.isVisible(), false);
            drawable.setState(newDrawable.getState());
        }

    }

    /**
     * failedTask and completedTask both build a fresh TaskImpl and settle it at once, so callers
     * always get an already finished task.
     */
    public static TaskImpl failedTask(Exception exc) {
        TaskImpl task = new TaskImpl();
        task.setException(exc);
        return task;
    }

    public static TaskImpl completedTask(Object obj) {
        TaskImpl task = new TaskImpl();
        task.setResult(obj);
        return task;
    }
    /** Converts a date to seconds since 1904-01-01 (2082844800 seconds before the Unix epoch). */
    public static long toSecondsSince1904(Date date) {
        // Milliseconds are cut to whole seconds by integer division before the offset is added, so
        // a Date at the Unix epoch gives 2082844800.
        return (date.getTime() / 1000) + 2082844800;
    }
    /**
     * Unlike utf8Length, a null string gives null rather than a zero count.
     */
    public static byte[] getUtf8Bytes(String str) {
        if (str != null) {
            try {
                return str.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new Error(e);
            }
        } else {
            return null;
        }
    }

    /**
     * Passing true follows attribute references to the final value. An unresolved attribute gives
     * null rather than an empty TypedValue.
     */
    public static TypedValue resolveTypedValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Only a value of type TYPE_INT_BOOLEAN overrides the default, with nonzero data read as true.
     * A missing attribute, or one of another type, leaves defaultValue.
     */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue typedValue = resolveTypedValue(context, attr);
        if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_BOOLEAN) {
            defaultValue = typedValue.data != 0;
        }
        return defaultValue;
    }
}
