/*
 * Carries the one nullable "type" navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "type". Both factories require the key to be present but accept
 * null stored under it. A missing key throws IllegalArgumentException, while an explicit null
 * passes through to the fragment.
 */
package com.braribex.android.ui.main.insights

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InsightsHomeFragmentArgs(
  val type: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InsightsHomeFragmentArgs {
      // The class loader is set before any values are read from the bundle.
      bundle.setClassLoader(InsightsHomeFragmentArgs::class.java.classLoader)
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return InsightsHomeFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InsightsHomeFragmentArgs {
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return InsightsHomeFragmentArgs(__type)
    }
  }
}
