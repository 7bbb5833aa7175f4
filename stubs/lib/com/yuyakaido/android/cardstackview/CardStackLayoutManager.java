// Stand-in for yuyakaido's CardStackView (not served here): lays out the top card with a few cards stacked behind it.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Cards leave only through swipe(): dragging is not offered (the app turns scrolling off anyway). */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
  private final Context context;
  private final CardStackListener listener;
  private StackFrom stackFrom = StackFrom.None;
  private int visibleCount = 3;
  private float translationInterval = 8f;
  private float scaleInterval = 0.95f;
  /**
   * This field and the ones down to overlayInterpolator are set but never read here. In
   * CardStackView they control dragging, the card's tilt, the allowed swipe directions and the
   * overlay fade.
   */
  private float swipeThreshold = 0.3f;
  private float maxDegree = 20f;
  private List<Direction> directions = Direction.HORIZONTAL;
  private boolean canScrollHorizontal = true;
  private boolean canScrollVertical = true;
  private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
  private Interpolator overlayInterpolator;
  private int topPosition;
  private View appearedView;
  private int appearedPosition = RecyclerView.NO_POSITION;

  public CardStackLayoutManager(Context context, CardStackListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /** The top card is added last, so it is drawn over the ones behind it. */
  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    detachAndScrapAttachedViews(recycler);
    int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
    View topView = null;
    for (int position = last; position >= topPosition; position--) {
      View child = recycler.getViewForPosition(position);
      addView(child);
      measureChildWithMargins(child, 0, 0);
      int left = getPaddingLeft();
      int top = getPaddingTop();
      layoutDecoratedWithMargins(child, left, top,
          left + getDecoratedMeasuredWidth(child), top + getDecoratedMeasuredHeight(child));
      int depth = position - topPosition;
      float scale = 1f - depth * (1f - scaleInterval);
      float shift = depth * translationInterval * context.getResources().getDisplayMetrics().density;
      child.setScaleX(scale);
      child.setScaleY(scale);
      child.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0f);
      if (depth == 0) topView = child;
    }
    if (topView != null && (topView != appearedView || topPosition != appearedPosition)) {
      appearedView = topView;
      appearedPosition = topPosition;
      listener.onCardAppeared(topView, topPosition);
    }
  }

  /**
   * Moves to the next card at once with no swipe animation, unlike CardStackView, which animates
   * the card off screen before reporting it swiped.
   */
  void swipeTopCard(Direction direction) {
    if (topPosition >= getItemCount()) return;
    View topView = findViewByPosition(topPosition);
    topPosition++;
    if (topView != null) listener.onCardDisappeared(topView, topPosition - 1);
    listener.onCardSwiped(direction);
    requestLayout();
  }

  public int getTopPosition() {
    return topPosition;
  }

  public void setStackFrom(StackFrom stackFrom) {
    this.stackFrom = stackFrom;
  }

  public void setVisibleCount(int visibleCount) {
    this.visibleCount = visibleCount;
  }

  public void setTranslationInterval(float translationInterval) {
    this.translationInterval = translationInterval;
  }

  public void setScaleInterval(float scaleInterval) {
    this.scaleInterval = scaleInterval;
  }

  public void setSwipeThreshold(float swipeThreshold) {
    this.swipeThreshold = swipeThreshold;
  }

  public void setMaxDegree(float maxDegree) {
    this.maxDegree = maxDegree;
  }

  public void setDirections(List<Direction> directions) {
    this.directions = directions;
  }

  public void setCanScrollHorizontal(boolean canScrollHorizontal) {
    this.canScrollHorizontal = canScrollHorizontal;
  }

  public void setCanScrollVertical(boolean canScrollVertical) {
    this.canScrollVertical = canScrollVertical;
  }

  public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
    this.swipeableMethod = swipeableMethod;
  }

  public void setOverlayInterpolator(Interpolator overlayInterpolator) {
    this.overlayInterpolator = overlayInterpolator;
  }
}
