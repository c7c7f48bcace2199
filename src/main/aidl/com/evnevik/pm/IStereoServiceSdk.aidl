package com.evnevik.pm;

import com.evnevik.pm.IEyeTrackingDataCallback;

/** The platform-manager daemon's binder interface, as the SDK calls it. */
interface IStereoServiceSdk {
    void register(IBinder token);
    void registerEyeTrackingDataCallback(IEyeTrackingDataCallback callback);
    void unregisterEyeTrackingDataCallback(IEyeTrackingDataCallback callback);
    boolean setDisplayMode(int mode);
    int getDisplayMode();
    boolean setSwapView(boolean swap);
    boolean getSwapView();
    boolean setDepth(int depth);
    int getDepth();
    String getFirmwareVersion();
}
