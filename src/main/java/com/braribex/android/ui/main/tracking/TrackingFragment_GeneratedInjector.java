/*
 * Declares the single injection hook for TrackingFragment, taking the fragment whose members are
 * filled.
 */
package com.braribex.android.ui.main.tracking;

public interface TrackingFragment_GeneratedInjector {
  void injectTrackingFragment(TrackingFragment trackingFragment);
}
