/*
 * Supplies a MixpanelAPI by passing the Context from the injected provider to
 * Providers.provideMixpanel, and rejects a null result.
 */
package com.braribex.android.di.modules;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Providers_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  public Providers_ProvideMixpanelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The context is fetched from the provider on every get, and this class caches nothing itself.
    return provideMixpanel(contextProvider.get());
  }

  public static Providers_ProvideMixpanelFactory create(Provider<Context> contextProvider) {
    return new Providers_ProvideMixpanelFactory(contextProvider);
  }

  /**
   * Throws NullPointerException instead of returning null if the module method yields null.
   */
  public static MixpanelAPI provideMixpanel(Context context) {
    return Preconditions.checkNotNullFromProvides(Providers.INSTANCE.provideMixpanel(context));
  }
}
