// Stand-in for yuyakaido's CardStackView (not served here): what the card stack reports.
package com.yuyakaido.android.cardstackview;

import android.view.View;

public interface CardStackListener {
  void onCardDragging(Direction direction, float ratio);

  void onCardSwiped(Direction direction);

  void onCardRewound();

  void onCardCanceled();

  void onCardAppeared(View view, int position);

  void onCardDisappeared(View view, int position);
}
