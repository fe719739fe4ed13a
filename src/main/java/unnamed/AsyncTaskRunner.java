/*
 * Keeps a fixed pool of four worker threads built by a PoolThreadFactory that is given this
 * runner, along with a lock object and a shared main handler field. createHandler uses the public
 * async factory on API 28 and above. Below that it calls the hidden three-argument Handler
 * constructor with async set to true.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
    Runs tasks on a pool of four threads and creates asynchronous handlers.
 */
public final class AsyncTaskRunner extends TaskExecutor
{
	/**
	 * The pool size is fixed at four, and the factory receives this runner before its construction
	 * finishes.
	 */
	public final ExecutorService executor = Executors.newFixedThreadPool(4, new PoolThreadFactory(this));
	public final Object lock = new Object();
	public volatile Handler mainHandler;

	public static Handler createHandler(Looper looper)
	{
		if (Build.VERSION.SDK_INT >= 28)
		{
			return AsyncHandlerApi28.createAsync(looper);
		}
		// Below API 28 the async constructor is only reachable by reflection.
		try
		{
			Constructor<Handler> constructor;
			constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
			return constructor.newInstance(looper, null, true);
		}
		catch (IllegalAccessException ignored)
		{
		}
		catch (InstantiationException ignored)
		{
		}
		catch (NoSuchMethodException ignored)
		{
		}
		catch (InvocationTargetException ignored)
		{
		}
		// Reached only when the reflective call throws one of the four caught exceptions; the
		// result is an ordinary Handler whose messages are not marked async.
		return new Handler(looper);
	}
}
