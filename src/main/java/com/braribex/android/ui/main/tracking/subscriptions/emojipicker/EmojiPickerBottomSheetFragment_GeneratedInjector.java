/*
 * Declares the hook through which the dependency graph injects fields into an
 * EmojiPickerBottomSheetFragment.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker;

public interface EmojiPickerBottomSheetFragment_GeneratedInjector {
  void injectEmojiPickerBottomSheetFragment(
      EmojiPickerBottomSheetFragment emojiPickerBottomSheetFragment);
}
