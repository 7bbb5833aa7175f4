/*
 * Creates EmojiPickerViewModel instances for Dagger. get() pulls an EmojisRepository from the
 * stored provider and forwards it to newInstance, which calls the constructor.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker;

import com.braribex.android.data.repositories.emojis.EmojisRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojiPickerViewModel_Factory implements Factory<EmojiPickerViewModel> {
  private final Provider<EmojisRepository> emojisRepositoryProvider;

  public EmojiPickerViewModel_Factory(Provider<EmojisRepository> emojisRepositoryProvider) {
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  @Override
  public EmojiPickerViewModel get() {
    // Every call yields a new view model; only the repository binding's scope decides whether the
    // repository is shared.
    return newInstance(emojisRepositoryProvider.get());
  }

  public static EmojiPickerViewModel_Factory create(
      Provider<EmojisRepository> emojisRepositoryProvider) {
    return new EmojiPickerViewModel_Factory(emojisRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * provider.
   */
  public static EmojiPickerViewModel newInstance(EmojisRepository emojisRepository) {
    return new EmojiPickerViewModel(emojisRepository);
  }
}
