package com.evnevik.pm;

import com.evnevik.pm.core.EyeTrackingData;

/** The daemon calls this with each eye-tracking sample. */
interface IEyeTrackingDataCallback {
    void onCallback(in EyeTrackingData data);
}
