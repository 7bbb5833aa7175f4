/*
 * Fills the componentBuilder field of an InsightsStoriesFragment that has already been
 * constructed. injectMembers gets an InsightsComponentBuilder from the stored provider and hands
 * it to the static injectComponentBuilder, which writes it directly into the fragment's field.
 * Because the field is assigned directly, it must stay visible within this package.
 */
package com.braribex.android.ui.main.insights;

import com.braribex.android.ui.main.insights.di.InsightsComponentBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class InsightsStoriesFragment_MembersInjector implements MembersInjector<InsightsStoriesFragment> {
  // Queried once per injectMembers call, so injecting the same fragment twice may store a
  // different builder, depending on the provider's scope.
  private final Provider<InsightsComponentBuilder> componentBuilderProvider;

  public InsightsStoriesFragment_MembersInjector(
      Provider<InsightsComponentBuilder> componentBuilderProvider) {
    this.componentBuilderProvider = componentBuilderProvider;
  }

  public static MembersInjector<InsightsStoriesFragment> create(
      Provider<InsightsComponentBuilder> componentBuilderProvider) {
    return new InsightsStoriesFragment_MembersInjector(componentBuilderProvider);
  }

  @Override
  public void injectMembers(InsightsStoriesFragment instance) {
    // Any value already in the field is overwritten without a check, and the builder is fetched
    // before the assignment happens.
    injectComponentBuilder(instance, componentBuilderProvider.get());
  }

  // Static form that lets callers set a builder they already hold, such as a test double, without
  // using a provider.
  public static void injectComponentBuilder(InsightsStoriesFragment instance,
      InsightsComponentBuilder componentBuilder) {
    instance.componentBuilder = componentBuilder;
  }
}
