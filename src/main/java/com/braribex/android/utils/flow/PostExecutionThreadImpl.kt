/*
 * Backs the dispatcher interface with the standard Main, IO and Default dispatchers, and its
 * injectable no-argument constructor lets the dependency graph supply it.
 */
package com.braribex.android.utils.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class PostExecutionThreadImpl @Inject constructor() : PostExecutionThread {
  override val ui: CoroutineDispatcher = Dispatchers.Main
  override val io: CoroutineDispatcher = Dispatchers.IO
  override val default: CoroutineDispatcher = Dispatchers.Default
}
