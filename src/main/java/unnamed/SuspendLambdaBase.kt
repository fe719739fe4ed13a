/*
 * Base for suspend lambdas: a ContinuationImpl that is also a FunctionBase reporting its arity.
 * Its toString renders it as a lambda when it has no completion, and otherwise as a continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base implementation for suspend lambdas.
 */
abstract class SuspendLambdaBase(
  override val arity: Int,
  completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
  override fun toString(): String =
    if (completion == null)
      Reflection.renderLambdaToString(this) // this is lambda
    else
      super.toString() // this is continuation
}
