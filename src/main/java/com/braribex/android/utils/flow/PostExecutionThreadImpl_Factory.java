/*
 * Supplies PostExecutionThreadImpl for Dagger: create returns one shared factory from a lazily
 * initialised holder class, while get and newInstance build a new instance on each call.
 */
package com.braribex.android.utils.flow;

import dagger.internal.Factory;

public final class PostExecutionThreadImpl_Factory implements Factory<PostExecutionThreadImpl> {
  @Override
  public PostExecutionThreadImpl get() {
    return newInstance();
  }

  public static PostExecutionThreadImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostExecutionThreadImpl newInstance() {
    return new PostExecutionThreadImpl();
  }

  private static final class InstanceHolder {
    private static final PostExecutionThreadImpl_Factory INSTANCE = new PostExecutionThreadImpl_Factory();
  }
}
