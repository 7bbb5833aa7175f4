// Stand-in for yuyakaido's CardStackView (not served here): the side the cards behind the top one peek out from.
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
  None, Top, Bottom
}
