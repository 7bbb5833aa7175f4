// Stand-in for yuyakaido's CardStackView (not served here): whether cards leave by swipe(), by dragging, or both.
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
  AutomaticAndManual, Automatic, Manual, None
}
