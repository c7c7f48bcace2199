package com.evnevik.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.evnevik.pm.IEyeTrackingDataCallback;
import com.evnevik.pm.IStereoServiceSdk;
import com.evnevik.pm.core.EyeTrackingData;

/**
 * Process-wide client for the daemon service. Call newInstance, then start, before any device
 * call. Until the connection is up, every device call returns ERROR_SERVICE_NOT_AVAILABLE, or ""
 * for the firmware version.
 */
public class EvisStereoSdk {
    private static final String TAG = "EVIS-sdk";
    private static final String SDK_VERSION = "v1.1.0";
    private static final String DAEMON_BIND_ACTION = "com.evnevik.action.START_DAEMON_SERVICE";
    private static final String DAEMON_PACKAGE = "com.evnevik.pm";

    private static EvisStereoSdk m_Instance = null;

    private IStereoServiceSdk m_Service;
    private boolean m_bBind = false;
    private boolean m_bBindRequested = false;
    private Context m_Context = null;

    /**
     * Error codes are all below -127, so they cannot collide with the display mode (0, 2, 6), the
     * swap flag (0 or 1) or the depth (-128..127) that the getters return.
     */
    public static final int NO_ERROR = 0;
    public static final int ERROR_SERVICE_NOT_AVAILABLE = -400;
    public static final int ERROR_SERVICE_INTERNAL_ERROR = -401;
    public static final int ERROR_OPERATION_FAILED = -402;
    public static final int ERROR_UNSUPPORT_DISPLAY_MODE = -403;

    /** Display mode 2D. */
    public static final int DISPLAY_MODE_2D = 0;
    /** Display mode 2V3D. */
    public static final int DISPLAY_MODE_2V3D = 2;
    /** Display mode LA3D. */
    public static final int DISPLAY_MODE_LA3D = 6;

    private EvisStereoSdk() { }

    private EvisStereoSdk(Context context) {
        m_Context = context;
    }

    /**
     * Initialize EVIS SDK.
     *
     * @param context application context.
     */
    public static synchronized void newInstance(Context context) {
        // Only the first context is kept; later calls are ignored even if they pass a different
        // context.
        if (m_Instance == null) {
            m_Instance = new EvisStereoSdk(context);
        }
    }

    /**
     * Get the EVIS SDK instance.
     *
     * @return SDK instance.
     */
    public static EvisStereoSdk getInstance() {
        // Returns null until newInstance has run.
        return m_Instance;
    }

    /**
     * Start connection to the EVIS service.
     *
     * @return error code. 0 if no error.
     */
    public int start() {
        // Check service first
        Intent intent = new Intent(DAEMON_BIND_ACTION);
        // Restricting the intent to the daemon package makes it explicit, which bindService
        // requires.
        intent.setPackage(DAEMON_PACKAGE);
        // Checking resolution first lets an absent daemon fail fast with the same code as a
        // refused bind.
        ResolveInfo ri = m_Context.getPackageManager().resolveService(intent, 0);
        if (ri == null) {
            Log.e(TAG, "service not available");
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        boolean binded = m_Context.bindService(intent, m_Connection, Context.BIND_AUTO_CREATE);
        if (!binded) {
            Log.e(TAG, "failed to bind service");
            return ERROR_SERVICE_NOT_AVAILABLE;
        }
        m_bBindRequested = true;

        // NO_ERROR means the bind was requested, not that it is connected. m_bBind turns true only
        // later, in onServiceConnected.
        return NO_ERROR;
    }

    /**
     * Stop connection to the EVIS service.
     */
    public void stop() {
        // The bind is released even before onServiceConnected or after onServiceDisconnected, so
        // the service is not connected again later.
        if (!m_bBindRequested) {
            return;
        }

        // The data callback is unregistered before unbinding, while m_Service is still reachable.
        try {
            if (m_bBind && callbackInternal != null) {
                m_Service.unregisterEyeTrackingDataCallback(callbackInternal);
            }
        } catch (RemoteException e) {
            // the service is gone, nothing more to do
        }
        m_Context.unbindService(m_Connection);
        m_bBind = false;
        m_bBindRequested = false;
    }

    /**
     * Set callback method.
     *
     * @param callback The callback function to receive eye tracking data.
     * @return error code. 0 if no error.
     */
    public int setEyeTrackingCallback(IEyeTrackingCallback callback) {
        // Takes effect immediately, before or after start, because callbackInternal reads
        // m_Callback on every event. Passing null silences delivery without unregistering.
        m_Callback = callback;
        return NO_ERROR;
    }

    /**
     * Set display mode on HMD device.
     *
     * @param mode display mode to be set.
     * @return error code. 0 if no error.
     */
    public int setDisplayMode(int mode) {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        // Only 0, 2 and 6 are accepted; other values are rejected locally without a remote call.
        if (mode != DISPLAY_MODE_2D && mode != DISPLAY_MODE_2V3D && mode != DISPLAY_MODE_LA3D) {
            return ERROR_UNSUPPORT_DISPLAY_MODE;
        }

        try {
            boolean ret = m_Service.setDisplayMode(mode);
            if (ret) {
                return NO_ERROR;
            } else {
                return ERROR_OPERATION_FAILED;
            }
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Get current display mode on HMD device.
     *
     * @return current display mode. On error return value lower than 0.
     */
    public int getDisplayMode() {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        try {
            return m_Service.getDisplayMode();
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Set left eye view and right eye view swapped or not on HMD device.
     *
     * @param swap true for swapping views, false vice versa.
     * @return error code. 0 if no error.
     */
    public int setViewSwap(boolean swap) {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        try {
            boolean ret = m_Service.setSwapView(swap);
            if (ret) {
                return NO_ERROR;
            } else {
                return ERROR_OPERATION_FAILED;
            }
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Get if left view and right view be swapped or not currently on HMD device.
     *
     * @return 1 if swapped, 0 otherwise. On error return value lower than 0.
     */
    public int getViewSwap() {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        try {
            // Maps the remote boolean to 1 or 0 so that negative values stay free for error codes.
            return m_Service.getSwapView() ? 1 : 0;
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Set depth on HMD device.
     *
     * @param depth depth, clamped to -128..127.
     * @return error code. 0 if no error.
     */
    public int setDepth(int depth) {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        // Clamps to the signed byte range, for example 200 becomes 127 and -300 becomes -128,
        // instead of rejecting the value.
        if (depth > 127) {
            depth = 127;
        }
        if (depth < -128) {
            depth = -128;
        }
        try {
            boolean ret = m_Service.setDepth(depth);
            if (ret) {
                return NO_ERROR;
            } else {
                return ERROR_OPERATION_FAILED;
            }
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Get depth on HMD device.
     *
     * @return depth. On error return an error code.
     */
    public int getDepth() {
        if (!m_bBind) {
            return ERROR_SERVICE_NOT_AVAILABLE;
        }

        try {
            return m_Service.getDepth();
        } catch (RemoteException e) {
            return ERROR_SERVICE_INTERNAL_ERROR;
        }
    }

    /**
     * Get the current firmware version. Only valid after connection is established.
     *
     * @return firmware version, empty if unavailable.
     */
    public String getFirmwareVersion() {
        if (!m_bBind) {
            return "";
        }

        try {
            // Remote failure reads the same as "not bound": an empty string.
            return m_Service.getFirmwareVersion();
        } catch (RemoteException e) {
            return "";
        }
    }

    /**
     * Get current platform manager version.
     *
     * @return version.
     */
    public String getPlatformManagerVersion() {
        String version="";

        if (m_Context == null) {
            return version;
        }

        PackageManager pm = m_Context.getPackageManager();
        try {
            // Reads the installed daemon package's versionName locally; this needs no binding.
            PackageInfo info = pm.getPackageInfo(DAEMON_PACKAGE, 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // platform manager not installed
        }

        return version;
    }

    /**
     * Get current version of the SDK.
     *
     * @return version of the SDK.
     */
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    private IEyeTrackingCallback m_Callback;

    private IEyeTrackingDataCallback callbackInternal = new IEyeTrackingDataCallback.Stub() {

        @Override
        public void onCallback(EyeTrackingData eyeTrackingData) throws RemoteException {
            // Runs on a binder thread of this process, not the main thread. The client callback
            // must handle that.
            if (m_Callback != null) {
                m_Callback.onCallback(eyeTrackingData);
            }
        }
    };

    /**
     * A single token for the life of this instance, so every reconnect registers the same object.
     */
    private final Binder clientToken = new Binder();

    private ServiceConnection m_Connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            m_Service = IStereoServiceSdk.Stub.asInterface(service);
            // Set before registering, so the device calls become usable even if registration below
            // fails.
            m_bBind = true;

            try {
                // Runs on every (re)connection. BIND_AUTO_CREATE keeps the binding, so a restarted
                // service calls this again and registration is repeated.
                m_Service.register(clientToken);

                if (callbackInternal != null) {
                    // Waits 50 ms so the data callback is registered strictly after
                    // register(clientToken), on the same thread.
                    Thread.sleep(50);
                    m_Service.registerEyeTrackingDataCallback(callbackInternal);
                }
            } catch (RemoteException e) {
                // Logged, not thrown: the connection callback runs on the main thread.
                Log.e(TAG, "failed to register with service", e);
            } catch (InterruptedException e) {
                Log.e(TAG, "interrupted while registering with service", e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only marks the service unusable. m_Service is kept and replaced on the next
            // onServiceConnected.
            m_bBind = false;
        }
    };
}
