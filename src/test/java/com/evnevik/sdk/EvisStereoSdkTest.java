/*
 * Tests the SDK singleton against the daemon installed in Robolectric: the connected path, the
 * codes returned when the daemon is absent, has gone away, answers false or throws, the
 * display-mode and depth limits, and eye-tracking delivery. Each test begins from a cleared
 * singleton and most go through connect(), which installs the daemon, can put a FailingDaemon
 * binder in its place, starts the SDK, idles the main looper and sets a callback that fills
 * received. Device calls are made only after that idle, because the binder arrives through it.
 */
package com.evnevik.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.evnevik.pm.DaemonService;
import com.evnevik.pm.IEyeTrackingDataCallback;
import com.evnevik.pm.IStereoServiceSdk;
import com.evnevik.pm.core.EyeTrackingData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvisStereoSdkTest {
    private Application app;
    private DaemonService daemon;
    /**
     * Collects delivered samples in arrival order; JUnit makes a new test instance per test, so
     * each test starts with an empty list.
     */
    private final List<EyeTrackingData> received = new ArrayList<>();

    @Before
    public void resetInstance() throws Exception {
        // The private static m_Instance is set back to null so each test begins without the SDK
        // left by an earlier test.
        Field instance = EvisStereoSdk.class.getDeclaredField("m_Instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
    }

    /** Joins the SDK to the daemon as an app does: install, newInstance, start, idle. */
    private EvisStereoSdk connect(IStereoServiceSdk.Stub replacement) {
        daemon = DaemonService.install(app, "2.4.1", "EVIS-FW-1.0.7");
        // The replacement binder takes the place of the one install() registered for the same
        // component, while the package and intent filter from install() stay, so start() still
        // finds the daemon.
        if (replacement != null) {
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName("com.evnevik.pm", DaemonService.class.getName()), replacement);
        }
        EvisStereoSdk.newInstance(app);
        EvisStereoSdk sdk = EvisStereoSdk.getInstance();
        // start() reports NO_ERROR once the daemon package is installed; the test without a daemon
        // shows the unavailable code instead.
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.start());
        // Delivers the posted service connection; the callback on the next line is registered
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
        sdk.setEyeTrackingCallback(received::add);
        return sdk;
    }

    @Test
    public void setsAndReadsDisplayModeViewSwapAndDepth() {
        EvisStereoSdk sdk = connect(null);
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2V3D));
        assertEquals(EvisStereoSdk.DISPLAY_MODE_2V3D, sdk.getDisplayMode());
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_LA3D));
        assertEquals(EvisStereoSdk.DISPLAY_MODE_LA3D, sdk.getDisplayMode());
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setViewSwap(true));
        // The boolean view swap is reported as 1 for true and 0 for false.
        assertEquals(1, sdk.getViewSwap());
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setViewSwap(false));
        assertEquals(0, sdk.getViewSwap());
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setDepth(40));
        assertEquals(40, sdk.getDepth());
    }

    @Test
    public void readsFirmwarePlatformManagerAndSdkVersions() {
        EvisStereoSdk sdk = connect(null);
        assertEquals("EVIS-FW-1.0.7", sdk.getFirmwareVersion());
        assertEquals("2.4.1", sdk.getPlatformManagerVersion());
        // v1.1.0 differs from the installed versionName 2.4.1, so the SDK version is not read from
        // the daemon package.
        assertEquals("v1.1.0", sdk.getSdkVersion());
    }

    @Test
    public void eyeTrackingSamplesReachTheCallbackInOrder() {
        connect(null);
        EyeTrackingData first = new EyeTrackingData(1, 2, 3, 4, 5, 6, 7, 8, 9, 1);
        EyeTrackingData second = new EyeTrackingData(1, 2, 3, 4, 5, 6, 7, 8, 9, 2);
        daemon.sendEyeTrackingData(first);
        daemon.sendEyeTrackingData(second);
        // List equality also checks order, so first must arrive before second.
        assertEquals(List.of(first, second), received);
    }

    @Test
    public void stopEndsCallsAndSamples() {
        EvisStereoSdk sdk = connect(null);
        sdk.stop();
        assertEquals(EvisStereoSdk.ERROR_SERVICE_NOT_AVAILABLE, sdk.getDisplayMode());
        // After stop() this sample reaches no callback of the SDK, so received stays empty.
        daemon.sendEyeTrackingData(new EyeTrackingData());
        assertTrue(received.isEmpty());
    }

    @Test
    public void stopBeforeConnectingOrAfterDaemonWentAwayStillUnbinds() {
        daemon = DaemonService.install(app, "2.4.1", "EVIS-FW-1.0.7");
        EvisStereoSdk.newInstance(app);
        EvisStereoSdk sdk = EvisStereoSdk.getInstance();
        // start() without an idle: the connection never arrives, yet stop() must still remove the
        // binding.
        sdk.start();
        sdk.stop();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
        sdk.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Acts as if the daemon died after connecting; stop() must still unbind afterwards.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(null);
        sdk.stop();
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());
    }

    @Test
    public void withoutDaemonEveryDeviceCallIsUnavailable() {
        // No install() here, so there is no daemon package; the string getters give "" where the
        // int calls give the unavailable code.
        EvisStereoSdk.newInstance(app);
        EvisStereoSdk sdk = EvisStereoSdk.getInstance();
        assertEquals(EvisStereoSdk.ERROR_SERVICE_NOT_AVAILABLE, sdk.start());
        assertEquals("", sdk.getPlatformManagerVersion());
        assertAll(EvisStereoSdk.ERROR_SERVICE_NOT_AVAILABLE, sdk);
        assertEquals("", sdk.getFirmwareVersion());
    }

    @Test
    public void daemonGoingAwayMakesCallsUnavailable() {
        EvisStereoSdk sdk = connect(null);
        // After a disconnect, device calls report unavailable instead of using the old binder.
        shadowOf(app).getBoundServiceConnections().get(0).onServiceDisconnected(null);
        assertAll(EvisStereoSdk.ERROR_SERVICE_NOT_AVAILABLE, sdk);
        assertEquals("", sdk.getFirmwareVersion());
    }

    @Test
    public void onlyDisplayModes026AreAccepted() {
        EvisStereoSdk sdk = connect(null);
        sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2V3D);
        // Mode 3 lies between the accepted 2 and 6; it is rejected and the earlier mode 2 stays.
        assertEquals(EvisStereoSdk.ERROR_UNSUPPORT_DISPLAY_MODE, sdk.setDisplayMode(3));
        assertEquals(EvisStereoSdk.DISPLAY_MODE_2V3D, sdk.getDisplayMode());
        assertEquals(EvisStereoSdk.NO_ERROR, sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2D));
        assertEquals(EvisStereoSdk.DISPLAY_MODE_2D, sdk.getDisplayMode());
    }

    @Test
    public void depthIsClampedAtBothEnds() {
        EvisStereoSdk sdk = connect(null);
        // 200 clamps to 127 and -300 to -128, the signed byte range.
        sdk.setDepth(200);
        assertEquals(127, sdk.getDepth());
        sdk.setDepth(-300);
        assertEquals(-128, sdk.getDepth());
    }

    @Test
    public void daemonAnsweringFalseGivesOperationFailed() {
        // Setters answering false map to ERROR_OPERATION_FAILED; getters are not checked in this
        // mode.
        EvisStereoSdk sdk = connect(new FailingDaemon(false));
        assertEquals(EvisStereoSdk.ERROR_OPERATION_FAILED, sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2D));
        assertEquals(EvisStereoSdk.ERROR_OPERATION_FAILED, sdk.setViewSwap(true));
        assertEquals(EvisStereoSdk.ERROR_OPERATION_FAILED, sdk.setDepth(1));
    }

    @Test
    public void remoteExceptionGivesInternalError() {
        // connect() still completes even though this daemon's register throws; afterwards every
        // device call maps the RemoteException to the internal-error code.
        EvisStereoSdk sdk = connect(new FailingDaemon(true));
        assertAll(EvisStereoSdk.ERROR_SERVICE_INTERNAL_ERROR, sdk);
        assertEquals("", sdk.getFirmwareVersion());
    }

    @Test
    public void nullCallbackSilencesDelivery() {
        EvisStereoSdk sdk = connect(null);
        // Passing null stops delivery, so the next sample is dropped.
        sdk.setEyeTrackingCallback(null);
        daemon.sendEyeTrackingData(new EyeTrackingData());
        assertTrue(received.isEmpty());
    }

    /** Every setter and getter of a device value gives the expected result. */
    private static void assertAll(int expected, EvisStereoSdk sdk) {
        assertEquals(expected, sdk.setDisplayMode(EvisStereoSdk.DISPLAY_MODE_2D));
        assertEquals(expected, sdk.getDisplayMode());
        assertEquals(expected, sdk.setViewSwap(true));
        assertEquals(expected, sdk.getViewSwap());
        assertEquals(expected, sdk.setDepth(1));
        assertEquals(expected, sdk.getDepth());
    }

    /** A daemon whose device calls answer false, or whose register and device calls throw RemoteException. */
    private static class FailingDaemon extends IStereoServiceSdk.Stub {
        private final boolean throwing;

        FailingDaemon(boolean throwing) {
            this.throwing = throwing;
        }

        /**
         * Either throws or returns false; the int and String getters ignore the false and return 0
         * or "1.0", so only the throwing mode changes what they give.
         */
        private boolean fail() throws RemoteException {
            if (throwing) {
                throw new RemoteException("daemon failed");
            }
            return false;
        }

        @Override public void register(IBinder token) throws RemoteException { fail(); }
        /**
         * Callback registration never fails, so connect() can set its callback on either kind of
         * FailingDaemon.
         */
        @Override public void registerEyeTrackingDataCallback(IEyeTrackingDataCallback callback) { }
        @Override public void unregisterEyeTrackingDataCallback(IEyeTrackingDataCallback callback) { }
        @Override public boolean setDisplayMode(int mode) throws RemoteException { return fail(); }
        @Override public int getDisplayMode() throws RemoteException { fail(); return 0; }
        @Override public boolean setSwapView(boolean swap) throws RemoteException { return fail(); }
        @Override public boolean getSwapView() throws RemoteException { return fail(); }
        @Override public boolean setDepth(int depth) throws RemoteException { return fail(); }
        @Override public int getDepth() throws RemoteException { fail(); return 0; }
        @Override public String getFirmwareVersion() throws RemoteException { fail(); return "1.0"; }
    }
}
