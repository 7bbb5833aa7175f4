package com.braribex.android;

/**
 * Implemented by the service component to fill the messaging service's injected fields.
 */
public interface InflowFirebaseMessagingService_GeneratedInjector {
  void injectInflowFirebaseMessagingService(
      InflowFirebaseMessagingService inflowFirebaseMessagingService);
}
