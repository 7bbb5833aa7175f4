// Stand-in for yuyakaido's CardStackView (not served here): a RecyclerView that shows its items as a stack of cards.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
  public CardStackView(Context context) {
    super(context);
  }

  public CardStackView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CardStackView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Sends the top card off to the right; the next one comes to the top. */
  public void swipe() {
    if (getLayoutManager() instanceof CardStackLayoutManager) {
      ((CardStackLayoutManager) getLayoutManager()).swipeTopCard(Direction.Right);
    }
  }
}
