/*
 * Coroutine body that, once started with a scope, runs a MainActivityResumedTask for its
 * MainActivity through CoroutineUtils.repeatOnLifecycle at the RESUMED state, and finishes with
 * Unit when that call returns. The label field drives a two-step state machine: 0 means not yet
 * started and 1 means waiting on repeatOnLifecycle. Any other label throws IllegalStateException.
 */
package unnamed

import com.telsavia.telsavia.MainActivity

// ktlint-disable
class ActivityLifecycleJob(@JvmField val owner: MainActivity, completion: CoroutineContinuation?) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return ActivityLifecycleJob(owner, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as CoroutineContinuation) as ActivityLifecycleJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.getCoroutineSuspended()
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val state = LifecycleState.RESUMED
            val activity = this.owner
            val block = MainActivityResumedTask(activity, null)
            // Set before the call so that, if it suspends, the resume lands in the label-1 branch
            // instead of starting a second repeat.
            this.label = 1
            if (CoroutineUtils.repeatOnLifecycle(activity, state, block, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
