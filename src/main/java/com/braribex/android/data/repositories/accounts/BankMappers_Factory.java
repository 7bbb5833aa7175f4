/*
 * Supplies BankMappers, which has no dependencies. create() hands out one shared factory held in a
 * lazily initialised nested class. Each get() still builds a new BankMappers.
 */
package com.braribex.android.data.repositories.accounts;

import dagger.internal.Factory;

public final class BankMappers_Factory implements Factory<BankMappers> {
  @Override
  public BankMappers get() {
    return newInstance();
  }

  public static BankMappers_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankMappers newInstance() {
    return new BankMappers();
  }

  private static final class InstanceHolder {
    private static final BankMappers_Factory INSTANCE = new BankMappers_Factory();
  }
}
