/*
 * Supplies the FleetFragmentParent binding to the dependency graph. Each get() takes an
 * InsightsStoriesFragment from its provider and passes it to the module's
 * providesFleetFragmentParent method. The value that method returns must not be null.
 */
package com.braribex.android.ui.main.insights.di;

import com.braribex.android.ui.main.insights.FleetFragmentParent;
import com.braribex.android.ui.main.insights.InsightsStoriesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsightsModule_ProvidesFleetFragmentParentFactory implements Factory<FleetFragmentParent> {
  private final InsightsModule module;

  private final Provider<InsightsStoriesFragment> fragmentProvider;

  public InsightsModule_ProvidesFleetFragmentParentFactory(InsightsModule module,
      Provider<InsightsStoriesFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FleetFragmentParent get() {
    // The fragment is fetched again on every call, and nothing is cached here, so any reuse of
    // instances depends on the provider.
    return providesFleetFragmentParent(module, fragmentProvider.get());
  }

  public static InsightsModule_ProvidesFleetFragmentParentFactory create(InsightsModule module,
      Provider<InsightsStoriesFragment> fragmentProvider) {
    return new InsightsModule_ProvidesFleetFragmentParentFactory(module, fragmentProvider);
  }

  public static FleetFragmentParent providesFleetFragmentParent(InsightsModule instance,
      InsightsStoriesFragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFleetFragmentParent(fragment));
  }
}
