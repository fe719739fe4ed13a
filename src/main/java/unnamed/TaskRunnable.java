/*
 * Packs many small deferred tasks into one Runnable. The constructor stores a kind code with a
 * target and an argument; run casts both to the types that case expects and does its work. The
 * cases cover a view visibility update, finishing a job, a date-format error, completing
 * providers, preparing a thread, completing futures or result sinks, forcing a transport upload,
 * opening preferences, recording a trace and reporting a range. Pairing a kind with the wrong
 * target or argument types fails with ClassCastException when the task runs.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.database.SQLException;
import android.os.StrictMode;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.util.Date;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive in the order target, kind, argument, not in the order the fields are
     * declared.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    // Runs the task selected by kind on target and argument.
    @Override
    public final void run() {
        CharSequence charSequence = null;
        // Kinds without a case of their own, such as 5, 9 or 15, fall to the default branch and
        // are treated as a RangeOwner with a RangeItem.
        switch (kind) {
            case 0: {
                ImageView imageView = (ImageView) target;
                SearchDialogView dialogView = (SearchDialogView) argument;
                SearchBarView searchBar = dialogView.getSearchBar$giphy_ui_2_3_10_fresco_v2_5_0_release();
                if (searchBar != null) {
                    EditText searchInput = searchBar.getSearchInput();
                    if (searchInput != null) {
                        charSequence = searchInput.getText();
                    }
                }
                // The back button is hidden while the search input is empty.
                imageView.setVisibility((charSequence == null || charSequence.length() == 0) ? 8 : 0);
                return;
            }
            case 1: {
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                // false tells the scheduler not to reschedule the job.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 2: {
                Object[] exampleArgs = new Object[1];
                com.google.android.material.datepicker.g watcher = (com.google.android.material.datepicker.g) target;
                Object[] formatArgs = new Object[1];
                String str = (String) argument;
                TextInputLayout textInputLayout = watcher.g;
                Context context = textInputLayout.getContext();
                String string = context.getString(MaterialStrings.mtrl_picker_invalid_format);
                String useFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format_use);
                // Non-breaking spaces keep the pattern on one line.
                formatArgs[0] = str.replace(' ', '\u00a0');
                String string2 = String.format(useFormat, formatArgs);
                String exampleFormat = context.getString(MaterialStrings.mtrl_picker_invalid_format_example);
                Date date = new Date(CalendarUtils.todayCalendar().getTimeInMillis());
                exampleArgs[0] = watcher.r.format(date).replace(' ', '\u00a0');
                // The error has three lines: the invalid-format message, the expected pattern, and
                // today's date passed through watcher.r.format as an example.
                textInputLayout.setError(string + "\n" + string2 + "\n" + String.format(exampleFormat, exampleArgs));
                watcher.a();
                return;
            }
            case 3: {
                DeferredProvider deferredProvider = (DeferredProvider) target;
                ValueProvider provider = (ValueProvider) argument;
                // A second provide is rejected: once delegate differs from EMPTY_DELEGATE, the
                // call throws before touching any state.
                if (deferredProvider.delegate != DeferredProvider.EMPTY_DELEGATE) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderListener listener;
                // Taking and clearing the pending listener and setting the delegate happen in one
                // locked step, so other code locking the same object sees both changes together.
                synchronized (deferredProvider) {
                    listener = deferredProvider.pendingListener;
                    deferredProvider.pendingListener = null;
                    deferredProvider.delegate = provider;
                }
                // The listener is notified only after the lock has been released.
                listener.onEvent(provider);
                return;
            }
            case 4: {
                LazyProviderSet providerSet = (LazyProviderSet) target;
                ValueProvider provider = (ValueProvider) argument;
                Object value = provider;
                synchronized (providerSet) {
                    Set set;
                    // While values is still null, the provider itself is queued in
                    // pendingProviders. Once values exists, provider.get() runs inside the lock
                    // and its result is stored instead.
                    if (providerSet.values == null) {
                        set = providerSet.pendingProviders;
                    } else {
                        set = providerSet.values;
                        value = provider.get();
                    }
                    set.add(value);
                }
                return;
            }
            case 6: {
                NamedThreadFactory namedThreadFactory = (NamedThreadFactory) target;
                Runnable runnable = (Runnable) argument;
                // The priority and the optional StrictMode policy apply to the thread executing
                // this run, and they are set before the wrapped runnable starts on it.
                android.os.Process.setThreadPriority(namedThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 7: {
                Callable callable = (Callable) target;
                MultiHolder multiHolder = (MultiHolder) argument;
                try {
                    // The callable's value completes multiHolder's future; if it throws, the
                    // exception is set on that future instead.
                    Object call = callable.call();
                    FutureBase future = (CallbackFuture) multiHolder.future;
                    future.set(call);
                } catch (Exception e) {
                    FutureBase future = (CallbackFuture) multiHolder.future;
                    future.setException(e);
                }
                return;
            }
            case 8: {
                BlockingTask blockingTask = (BlockingTask) target;
                CountDownLatch countDownLatch = (CountDownLatch) argument;
                try {
                    TransportHandle transport = blockingTask.transport;
                    EventPriority priority = EventPriority.HIGHEST;
                    // transport is declared as TransportHandle, so this test fails only when it is
                    // null; that case is logged as a warning when WARN logging is enabled for the
                    // tag.
                    if (transport instanceof TransportHandle) {
                        PriorityContext priorityContext = transport.transportContext.withPriority(priority);
                        TransportRuntimeHolder.getInstance().uploader.upload(priorityContext, 1);
                    } else {
                        String logTag = Logging.tag("ForcedSender");
                        if (Log.isLoggable(logTag, 5)) {
                            Log.w(logTag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException e) {
                }
                // Runs after an upload or after a caught SQLException, releasing any thread
                // waiting on the latch; any other exception skips it.
                countDownLatch.countDown();
                return;
            }
            case 10: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                ResultSink resultSink = (ResultSink) argument;
                try {
                    // Either the value of firebaseMessaging.a() or the exception it throws goes to
                    // resultSink.
                    resultSink.setResult(firebaseMessaging.a());
                } catch (Exception e) {
                    resultSink.setException(e);
                }
                return;
            }
            case 11: {
                ResultSupplier supplier = (ResultSupplier) target;
                ResultSink resultSink = (ResultSink) argument;
                try {
                    resultSink.setResult(supplier.compute());
                } catch (Exception e) {
                    resultSink.setException(e);
                }
                return;
            }
            case 12: {
                PerfPreferences perfPreferences = (PerfPreferences) target;
                Context context = (Context) argument;
                // Preferences are opened at most once: an existing preferences field or a null
                // context leaves the field unchanged. Mode 0 is private.
                if (perfPreferences.preferences == null && context != null) {
                    perfPreferences.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                }
                return;
            }
            case 13: {
                AppStartTrace appStartTrace = (AppStartTrace) target;
                MessageBuilder builder = (TraceRecordBuilder) argument;
                // The builder's output is cast to TraceRecord and handed on with
                // FOREGROUND_BACKGROUND as its process state.
                TraceRecord record = (TraceRecord) builder.build();
                AppProcessState state = AppProcessState.FOREGROUND_BACKGROUND;
                appStartTrace.r.c(record, state);
                return;
            }
            case 14: {
                PairHandler pairHandler = (PairHandler) target;
                ValuePair pair = (ValuePair) argument;
                // The pair is unpacked so the handler receives its two values as separate
                // arguments.
                pairHandler.handle(pair.first, pair.second);
                return;
            }
            default: {
                RangeOwner rangeOwner = (RangeOwner) target;
                RangeItem rangeItem = (RangeItem) argument;
                RangeBinding binding = (RangeBinding) rangeOwner.binding;
                long start = rangeItem.start;
                long end = rangeItem.end;
                // The item's start and end are reported, together with binding.key, to the range
                // listener of the binding's owner.
                binding.owner.rangeListener.onRange(binding.key, start, end);
                return;
            }
        }
    }
}
