/*
 * Callback the emoji picker's parent fragment implements to receive the tapped emoji.
 */
package com.braribex.android.ui.main.tracking.subscriptions.emojipicker

import com.braribex.android.model.transaction.EmojiModel

interface EmojiPickerParent {
    fun onEmojiSelected(emoji: EmojiModel)
}
