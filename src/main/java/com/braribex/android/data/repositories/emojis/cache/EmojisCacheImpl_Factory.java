/*
 * Builds EmojisCacheImpl objects for Dagger, giving each one the EmojisDao that the stored
 * provider returns.
 */
package com.braribex.android.data.repositories.emojis.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmojisCacheImpl_Factory implements Factory<EmojisCacheImpl> {
  private final Provider<EmojisDao> emojisDaoProvider;

  public EmojisCacheImpl_Factory(Provider<EmojisDao> emojisDaoProvider) {
    this.emojisDaoProvider = emojisDaoProvider;
  }

  @Override
  public EmojisCacheImpl get() {
    // The provider is asked again on every call, and newInstance calls the constructor each time,
    // so every get returns a new cache.
    return newInstance(emojisDaoProvider.get());
  }

  public static EmojisCacheImpl_Factory create(Provider<EmojisDao> emojisDaoProvider) {
    return new EmojisCacheImpl_Factory(emojisDaoProvider);
  }

  public static EmojisCacheImpl newInstance(EmojisDao emojisDao) {
    return new EmojisCacheImpl(emojisDao);
  }
}
