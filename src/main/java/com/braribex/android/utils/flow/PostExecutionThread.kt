/*
 * Declares the three coroutine dispatchers that callers pick threads from.
 */
package com.braribex.android.utils.flow

import kotlinx.coroutines.CoroutineDispatcher

interface PostExecutionThread {
  val ui: CoroutineDispatcher
  val io: CoroutineDispatcher
  val default: CoroutineDispatcher
}
