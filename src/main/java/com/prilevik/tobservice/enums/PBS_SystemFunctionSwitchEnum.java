package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Switch identifiers sent across processes. Each constant's index equals its ordinal (0..95 in
 * declaration order), and createFromParcel depends on this. Deprecated constants must stay in
 * place, because removing or reordering one shifts every later ordinal and decodes a received
 * index to the wrong switch. New switches go at the end with the next index, 96. The misspelled
 * names are part of the public API and are kept as declared.
 */
public enum PBS_SystemFunctionSwitchEnum implements Parcelable {
    /**the function switch of USB*/
    SFS_USB(0),
    /**the function switch of AUTOSLEEP*/
    SFS_AUTOSLEEP(1),
    /**the function switch of SCREENON_CHARGING*/
    @Deprecated SFS_SCREENON_CHARGING(2),
    /**the function switch of OTGCHARGING*/
    @Deprecated SFS_OTG_CHARGING(3),
    /**the function switch of SFSRETURNMENUIN2DMODE*/
    @Deprecated SFS_RETURN_MENU_IN_2DMODE(4),
    /**the function switch of COMBINATIONKEY*/
    SFS_COMBINATION_KEY(5),
    /**the function switch of CALIBRATIONWITHPOWERON*/
    @Deprecated SFS_CALIBRATION_WITH_POWER_ON(6),
    /**the function switch of SystemUpdate*/
    SFS_SYSTEM_UPDATE(7),
    /**the function switch of CastService*/
    SFS_CAST_SERVICE(8),
    /**the function switch of EyeProtection*/
    SFS_EYE_PROTECTION(9),
    /**the function switch of SECURITYZONEPERMANENTLY*/
    SFS_SECURITY_ZONE_PERMANENTLY(10),
    /**the function switch of GLOBALCALIBRATION*/
    SFS_GLOBAL_CALIBRATION(11),
    /**the function switch of AutoCalibration*/
    @Deprecated SFS_Auto_Calibration(12),
    /**the function switch of USBBOOT*/
    SFS_USB_BOOT(13),
    /**the function switch of VolumeUI*/
    SFS_VOLUME_UI(14),
    /**the function switch of ControllerUI*/
    SFS_CONTROLLER_UI(15),
    /**the function switch of NavgationSwitch*/
    SFS_NAVGATION_SWITCH(16),
    /**the function switch of SHORTCUT_SHOW_RECORD_UI*/
    SFS_SHORTCUT_SHOW_RECORD_UI(17),
    /**the function switch of SHORTCUT_SHOW_FIT_UI*/
    SFS_SHORTCUT_SHOW_FIT_UI(18),
    /**the function switch of SHORTCUT_SHOW_CAST_UI*/
    SFS_SHORTCUT_SHOW_CAST_UI(19),
    /**the function switch of SHORTCUT_SHOW_CAPTURE_UI*/
    SFS_SHORTCUT_SHOW_CAPTURE_UI(20),
    /**the function switch of STOP_MEM_INFO_SERVICE*/
    @Deprecated SFS_STOP_MEM_INFO_SERVICE(21),
    /**the function switch of start app after boot completed*/
    @Deprecated SFS_START_APP_BOOT_COMPLETED(22),
    /**the function switch of USB Force host*/
    SFS_USB_FORCE_HOST(23),
    /**the function switch of Bundary set default safety zone*/
    SFS_SET_DEFAULT_SAFETY_ZONE(24),
    /**the function switch of allow reset boundary*/
    SFS_ALLOW_RESET_BOUNDARY(25),
    /**the function switch of boundary confirmation screen*/
    SFS_BOUNDARY_CONFIRMATION_SCREEN(26),
    /**the function switch of long press home to recenter*/
    SFS_LONG_PRESS_HOME_TO_RECENTER(27),
    /**the function switch of power ctrl wifi enable*/
    SFS_POWER_CTRL_WIFI_ENABLE(28),
    /**the  function switch of wifi disable*/
    SFS_WIFI_DISABLE(29),
    /**the function switch of six dof */
    SFS_SIX_DOF_SWITCH(30),
    /**the fuction switch of inverse dispersion*/
    SFS_INVERSE_DISPERSION(31),
    /**the function switch of logcat */
    SFS_LOGCAT(32),
    /**the function switch of PSENSOR*/
    SFS_PSENSOR(33),
    /**the function switch of system update via OTA*/
    SFS_SYSTEM_UPDATE_OTA(34),
    /**the function switch of app update*/
    SFS_SYSTEM_UPDATE_APP(35),
    /**the function switch of shortcut ui show wlan*/
    SFS_SHORTCUT_SHOW_WLAN_UI(36),
    /**the function switch of shortcut ui show boundary*/
    SFS_SHORTCUT_SHOW_BOUNDARY_UI(37),
    /**the function switch of shortcut ui show bluetooth*/
    SFS_SHORTCUT_SHOW_BLUETOOTH_UI(38),
    /**the function switch of shortcut ui show clean task*/
    SFS_SHORTCUT_SHOW_CLEAN_TASK_UI(39),
    /**the SFS_SHORTCUT_SHOW_IPD_ADJUSTMENT_UI*/
    SFS_SHORTCUT_SHOW_IPD_ADJUSTMENT_UI(40),
    /**the SFS_SHORTCUT_SHOW_POWER_UI*/
    SFS_SHORTCUT_SHOW_POWER_UI(41),
    /**the SFS_SHORTCUT_SHOW_EDIT_UI*/
    SFS_SHORTCUT_SHOW_EDIT_UI(42),
    /**the SFS_BASIC_SETTING_APP_LIBRARY_UI*/
    SFS_BASIC_SETTING_APP_LIBRARY_UI(43),
    /**the SFS_BASIC_SETTING_SHORTCUT_UI*/
    SFS_BASIC_SETTING_SHORTCUT_UI(44),
    /**switch for led flashing when screen off*/
    SFS_LED_FLASHING_WHEN_SCREEN_OFF(45),
    /**the  function switch of show customize build ui*/
    SFS_BASIC_SETTING_CUSTOMIZE_SETTING_UI(46),
    /**the  function switch of show application quit confirm dlg */
    SFS_BASIC_SETTING_SHOW_APP_QUIT_CONFIRM_DIALOG(47),
    /**the function switch of kill background vr app*/
    SFS_BASIC_SETTING_KILL_BACKGROUND_VR_APP(48),
    /**the function switch of show cast notificaton*/
    SFS_BASIC_SETTING_SHOW_CAST_NOTIFICATION(49),
    /**the function switch of automatic IPD*/
    SFS_AUTOMATIC_IPD(50),
    /**the function switch of quick see through mode*/
    SFS_QUICK_SEETHROUGH_MODE(51),
    /**the function switch of high refresh mode*/
    SFS_HIGN_REFERSH_MODE( 52 ),
    /**the function switch of keep see through app running*/
    SFS_SEETHROUGH_APP_KEEP_RUNNING(53),
    /**the function switch of out door tracking enhancement*/
    SFS_OUTDOOR_TRACKING_ENHANCEMENT(54),
    /**the function switch of auto ipd auto comfirm*/
    SFS_AUTOIPD_AUTO_COMFIRM(55),
    /**the function switch of auto open auto ipd app when glasses weared*/
    SFS_LAUNCH_AUTOIPD_IF_GLASSES_WEARED(56),
    /**the function switch of recognize gesture to back to home*/
    SFS_GESTURE_RECOGNITION_HOME_ENABLE(57),
    /**the function switch of recognize gesture to reset tracking*/
    SFS_GESTURE_RECOGNITION_RESET_ENABLE(58),
    /**the function switch of auto copy files from usb device*/
    SFS_AUTO_COPY_FILES_FROM_USB_DEVICE(59),
    /**the function switch of auto connect to wifi p2p device*/
    SFS_WIFI_P2P_AUTO_CONNECT(60),
    /**the function switch of lock screen file copy enable*/
    SFS_LOCK_SCREEN_FILE_COPY_ENABLE(61),
    /**the function switch of tracking enable dynamic marker*/
    SFS_TRACKING_ENABLE_DYNAMIC_MARKER(62),
    /**the function switch of enable 3dof controller tracking*/
    SFS_ENABLE_3DOF_CONTROLLER_TRACKING(63),
    /**the function switch of enable system vibration*/
    SFS_SYSTEM_VIBRATION_ENABLED(64),
    /**the function switch of enabling bluetooth*/
    SFS_BLUE_TOOTH(65),
    /**the function switch of enhance the quality of the video*/
    SFS_ENHANCED_VIDEO_QUALITY(66),
    /**the function switch of gesture recognition*/
    SFS_GESTURE_RECOGNITION(67),
    /**the function switch of auto adjust brightness*/
    SFS_BRIGHTNESS_AUTO_ADJUST(68),
    /**the function switch of devices OTG running on high current mode*/
    SFS_HIGH_CURRENT_OTG_MODE(69),
    /**the function switch of app play audio running in background*/
    SFS_BACKGROUND_APP_PLAY_AUDIO(70),
    /**the function switch of no disturb mode*/
    SFS_NO_DISTURB_MODE(71),
    /**the function switch of monocular screencast*/
    SFS_MONOCULAR_SCREENCAST(72),
    /**the function switch of monocular screen capture*/
    SFS_MONOCULAR_SCREEN_CAPTURE(73),
    /**the function switch of stabilization for recording*/
    SFS_STABILIZATION_FOR_RECORDING(74),
    /**the function switch of hide 2d app when go to home*/
    SFS_HIDE_2D_APP_WHEN_GO_TO_HOME(75),
    /**the function switch of controller vibrate*/
    SFS_CONTROLLER_VIBRATE(76),
    /**the function switch of refresh mode*/
    SFS_REFRESH_MODE(77),
    /**the function switch of smart audio*/
    SFS_SMART_AUDIO(78),
    /**the function switch of eye track*/
    SFS_EYE_TRACK(79),
    /**the function switch of face simulate*/
    SFS_FACE_SIMULATE(80),
    /**the function switch of enable mic when record*/
    SFS_ENABLE_MIC_WHEN_RECORD(81),
    /**the function switch of keep record when screen is off*/
    SFS_KEEP_RECORD_WHEN_SCREEN_OFF(82),
    /**the function switch of enable controller tip vibrate*/
    SFS_CONTROLLER_TIP_VIBRATE(83),
    /**the function switch of enable controller see through*/
    SFS_CONTROLLER_SEE_THROUGH(84),
    /**the function switch of set boundary border height to low*/
    SFS_LOW_BORDER_HEIGHT(85),
    /**the function switch of enable fast move tip*/
    SFS_FAST_MOVE_TIP(86),
    /**the function switch of enable wireless usb adb*/
    SFS_WIRELESS_USB_ADB(87),
    /**the function switch of enable automatic system update*/
    SFS_SYSTEM_AUTO_UPDATE(88),
    /**the function switch of enable usb tethering*/
    SFS_USB_TETHERING(89),
    /**the function switch of real time response of HMD back key in vr app*/
    SFS_REAL_TIME_RESPONSE_HMD_BACK_KEY_IN_VR_APP(90),
    /**the function switch of retrieve map by marker first*/
    SFS_RETRIEVE_MAP_BY_MARKER_FIRST(91),
    /**the function switch of controller stationary*/
    SFS_CONTROLLER_STILL(92),
    /**the function swich for performance UI display*/
    SFS_SHORTCUT_SHOW_PERFORMANCE_UI(93),
    /**the function switch for battery status display*/
    SFS_BATTERY_STATUS_DISPLAY(94),
    /**the function switch for quick relocation*/
    SFS_QUICK_RELOCATION(95);
    /**
     * The value sent across the parcel. It is expected to equal ordinal().
     */
    private int index;

    private PBS_SystemFunctionSwitchEnum(int index) {
        this.index = index;
    }

    private PBS_SystemFunctionSwitchEnum(Parcel in) {
        this.index = in.readInt();
    }

    /**
     * The number written to the parcel for this switch.
     */
    public int getIndex() {
        return index;
    }

    /**
     * 0 means no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the int, not the name, so sender and receiver must declare the same
        // constants in the same order.
        dest.writeInt(this.index);
    }

    public void readFromParcel(Parcel in) {
        this.index = in.readInt();
    }

    /**
     * Decodes by position in values(), not by searching index fields. The two agree only while
     * index equals ordinal.
     */
    public static final Parcelable.Creator<PBS_SystemFunctionSwitchEnum> CREATOR = new Creator<PBS_SystemFunctionSwitchEnum>()
    {

        @Override
        public PBS_SystemFunctionSwitchEnum createFromParcel(Parcel source)
        {
            // A received value outside 0..95 throws ArrayIndexOutOfBoundsException instead of
            // returning null.
            return PBS_SystemFunctionSwitchEnum.values()[source.readInt()];
        }

        @Override
        public PBS_SystemFunctionSwitchEnum[] newArray(int size)
        {
            return new PBS_SystemFunctionSwitchEnum[size];
        }
    };
}
