// Stand-in for Firebase Remote Config: nothing is fetched, so every key answers the static default.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** Completes at once with false: no fetched config was activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  public boolean getBoolean(String key) {
    return DEFAULT_VALUE_FOR_BOOLEAN;
  }
}
