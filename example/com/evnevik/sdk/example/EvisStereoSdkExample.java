/*
 * Drives the SDK end to end inside Robolectric: it installs the daemon, connects the SDK, calls
 * each device setter and getter, pushes two eye-tracking samples and stops, printing every call
 * beside its result.
 */
package com.evnevik.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evnevik.pm.DaemonService;
import com.evnevik.pm.core.EyeTrackingData;
import com.evnevik.sdk.EvisStereoSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example: an app that connects to the headset's daemon (here the stand-in in
 * stubs/), runs each device call and prints what comes back. Run it with
 * {@code mvn -q test -Dtest=EvisStereoSdkExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class EvisStereoSdkExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Installs the daemon package with versionName 2.4.1 and firmware EVIS-FW-1.0.7, and hands
        // its binder to bindService; without it start() reports the service as unavailable.
        DaemonService daemon = DaemonService.install(app, "2.4.1", "EVIS-FW-1.0.7");

        EvisStereoSdk.newInstance(app);
        EvisStereoSdk sdk = EvisStereoSdk.getInstance();
        print("start()", sdk.start());
        // The service connection is delivered through the main looper, so it must be idled here or
        // the device calls below find no binder.
        shadowOf(Looper.getMainLooper()).idle();
        sdk.setEyeTrackingCallback(data -> System.out.println("eye-tracking sample: " + data));

        print("setDisplayMode(2)", sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2V3D));
        print("getDisplayMode()", sdk.getDisplayMode());
        print("setDisplayMode(6)", sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_LA3D));
        print("getDisplayMode()", sdk.getDisplayMode());
        // Mode 3 is rejected with an unsupported-mode code, and the mode set before it stays in
        // force.
        print("setDisplayMode(3)", sdk.setDisplayMode(3));
        print("setViewSwap(true)", sdk.setViewSwap(true));
        print("getViewSwap()", sdk.getViewSwap());
        print("setDepth(40)", sdk.setDepth(40));
        print("getDepth()", sdk.getDepth());
        // 200 is clamped, so the next getDepth() prints 127.
        print("setDepth(200)", sdk.setDepth(200));
        print("getDepth()", sdk.getDepth());
        print("getFirmwareVersion()", sdk.getFirmwareVersion());
        print("getPlatformManagerVersion()", sdk.getPlatformManagerVersion());
        print("getSdkVersion()", sdk.getSdkVersion());

        // Each sample goes to every callback registered with the daemon, which reaches the lambda
        // set above in sending order.
        daemon.sendEyeTrackingData(new EyeTrackingData(-0.03f, 0f, 0.5f, 0.03f, 0f, 0.5f, 0f, 0f, 0.5f, 1));
        daemon.sendEyeTrackingData(new EyeTrackingData(-0.02f, 0.01f, 0.6f, 0.04f, 0.01f, 0.6f, 0.01f, 0.01f, 0.6f, 2));

        sdk.stop();
        // After stop() device calls report the service as unavailable instead of reading a value.
        print("stop(), then getDisplayMode()", sdk.getDisplayMode());
    }

    private static void print(String call, Object result) {
        System.out.println(call + " -> " + result);
    }
}
