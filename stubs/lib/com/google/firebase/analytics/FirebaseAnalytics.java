// Stand-in for Firebase Analytics: sends nothing anywhere, keeps logged event names in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /** Event names in the order they were logged. */
  public final List<String> events = new ArrayList<>();
  private boolean collectionEnabled = true;
  private String userId;

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) instance = new FirebaseAnalytics();
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    // The params bundle is dropped and only the name is kept, whereas Firebase Analytics logs the
    // parameters with the event.
    if (collectionEnabled) events.add(name);
  }

  public void setUserId(String id) {
    userId = id;
  }

  public void setAnalyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void resetAnalyticsData() {
    userId = null;
    events.clear();
  }

  public static class Event {
    public static final String SCREEN_VIEW = "screen_view";
  }

  public static class Param {
    public static final String ITEM_CATEGORY = "item_category";
    public static final String ITEM_NAME = "item_name";
  }
}
