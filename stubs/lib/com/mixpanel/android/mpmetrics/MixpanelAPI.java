// Stand-in for the Mixpanel client: sends nothing anywhere, keeps what it was given in memory.
package com.mixpanel.android.mpmetrics;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MixpanelAPI {
  private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

  /** Event names in the order they were tracked. */
  public final List<String> events = new ArrayList<>();
  private final People people = new People();
  private String distinctId;

  public static synchronized MixpanelAPI getInstance(Context context, String token) {
    MixpanelAPI instance = INSTANCES.get(token);
    if (instance == null) {
      instance = new MixpanelAPI();
      INSTANCES.put(token, instance);
    }
    return instance;
  }

  public void track(String eventName) {
    events.add(eventName);
  }

  public void trackMap(String eventName, Map<String, Object> properties) {
    events.add(eventName);
  }

  public void identify(String distinctId) {
    this.distinctId = distinctId;
  }

  public People getPeople() {
    return people;
  }

  public void reset() {
    distinctId = null;
    people.identify(null);
    people.properties.clear();
  }

  public static class People {
    /** Profile properties set for the identified user. */
    public final Map<String, Object> properties = new HashMap<>();
    private String distinctId;

    public void identify(String distinctId) {
      this.distinctId = distinctId;
    }

    public void setMap(Map<String, Object> properties) {
      this.properties.putAll(properties);
    }
  }
}
