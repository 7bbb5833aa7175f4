// Stand-in for Firebase Crashlytics: reports nothing anywhere, keeps recorded exceptions in memory.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  /** Non-fatal exceptions in the order they were recorded. */
  public final List<Throwable> recorded = new ArrayList<>();
  private boolean collectionEnabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void recordException(Throwable throwable) {
    if (collectionEnabled) recorded.add(throwable);
  }
}
