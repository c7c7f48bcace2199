/*
 * Stand-in for the headset's platform-manager daemon, a device service that can't run here. It is
 * not part of the library: stubs/ is a test source root, so this never ships in the jar. It keeps
 * what is set and hands eye-tracking samples to the registered callbacks.
 */
package com.evnevik.pm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.evnevik.pm.core.EyeTrackingData;

import org.robolectric.shadows.ShadowPackageManager;

public class DaemonService extends Service {
    private static final String PACKAGE = "com.evnevik.pm";
    private static final String ACTION = "com.evnevik.action.START_DAEMON_SERVICE";

    private final RemoteCallbackList<IEyeTrackingDataCallback> callbacks = new RemoteCallbackList<>();
    private String firmwareVersion = "";
    private int displayMode = 0;
    private boolean swapView;
    private int depth;
    private IBinder clientToken;

    private final IStereoServiceSdk.Stub binder = new IStereoServiceSdk.Stub() {
        @Override
        public void register(IBinder token) {
            clientToken = token;
        }

        @Override
        public void registerEyeTrackingDataCallback(IEyeTrackingDataCallback callback) {
            callbacks.register(callback);
        }

        @Override
        public void unregisterEyeTrackingDataCallback(IEyeTrackingDataCallback callback) {
            callbacks.unregister(callback);
        }

        @Override
        public boolean setDisplayMode(int mode) {
            displayMode = mode;
            return true;
        }

        @Override
        public int getDisplayMode() {
            return displayMode;
        }

        @Override
        public boolean setSwapView(boolean swap) {
            swapView = swap;
            return true;
        }

        @Override
        public boolean getSwapView() {
            return swapView;
        }

        @Override
        public boolean setDepth(int value) {
            depth = value;
            return true;
        }

        @Override
        public int getDepth() {
            return depth;
        }

        @Override
        public String getFirmwareVersion() {
            return firmwareVersion;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The eye tracker's part: hands the sample to every registered callback. */
    public void sendEyeTrackingData(EyeTrackingData data) {
        int count = callbacks.beginBroadcast();
        try {
            for (int i = 0; i < count; i++) {
                try {
                    callbacks.getBroadcastItem(i).onCallback(data);
                } catch (RemoteException e) {
                    // the client is gone; RemoteCallbackList drops it
                }
            }
        } finally {
            callbacks.finishBroadcast();
        }
    }

    /**
     * Does the headset's part in Robolectric: installs the daemon package with that versionName,
     * registers the service for the SDK's bind action and hands its binder to bindService.
     */
    public static DaemonService install(Application app, String versionName, String firmwareVersion) {
        DaemonService service = new DaemonService();
        service.firmwareVersion = firmwareVersion;

        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = versionName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.installPackage(info);

        ComponentName component = new ComponentName(PACKAGE, DaemonService.class.getName());
        packageManager.addServiceIfNotPresent(component);
        packageManager.addIntentFilterForService(component, new IntentFilter(ACTION));
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(null));
        return service;
    }
}
