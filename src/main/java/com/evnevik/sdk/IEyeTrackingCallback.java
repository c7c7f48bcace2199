package com.evnevik.sdk;

import com.evnevik.pm.core.EyeTrackingData;

/**
 * Interface for eye tracking data callback. Use with {@link EvisStereoSdk#setEyeTrackingCallback(IEyeTrackingCallback)}
 */
public interface IEyeTrackingCallback {
    /**
     * Callback method
     * @param data parcelable eye tracking data
     */
    void onCallback(EyeTrackingData data);
}
