/*
 * Lists the kinds of system information that can be requested, each tagged with an integer index,
 * and lets a constant travel through an Android Parcel. writeToParcel sends only the index, and
 * CREATOR turns that integer back into a constant by using it as a position in values().
 */
package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

public enum PBS_SystemInfoEnum implements Parcelable {
    ELECTRIC_QUANTITY(0),
    PUI_VERSION(1),
    EQUIPMENT_MODEL(2),
    EQUIPMENT_SN(3),
    CUSTOMER_SN(4),
    INTERNAL_STORAGE_SPACE_OF_THE_DEVICE(5),//内部存储设备空间
    DEVICE_BLUETOOTH_STATUS(6),//设备蓝牙状态
    BLUETOOTH_NAME_CONNECTED(7),//蓝牙名
    BLUETOOTH_MAC_ADDRESS(8),
    DEVICE_WIFI_STATUS(9),
    WIFI_NAME_CONNECTED(10),
    WLAN_MAC_ADDRESS(11),//wifi mac地址
    DEVICE_IP(12),
    CHARGING_STATUS(13),//充电状态
    DEVICE_KEY(14),
    BLUETOOTH_INFO_DEVICE(15),//当前连接到的蓝牙设备
    BLUETOOTH_INFO_CONNECTED(16),//是否有连接的蓝牙设备
    CAMERA_TEMPERATURE_CELSIUS(17),//摄像头温度摄氏度
    CAMERA_TEMPERATURE_FAHRENHEIT(18),//摄像头温度华氏度
    LARGESPACE_MAP_INFO(19),//定位地图信息
    CURRENT_CHARGING_PROTOCOL(20),/* 返回当前充电协议 */
    USB_PWOER_MAX(21),
    HMD_POSITION_AND_ORIENTATION(22);
    private int index;

    private PBS_SystemInfoEnum(int index) {
        this.index = index;
    }

    private PBS_SystemInfoEnum(Parcel in) {
        this.index = in.readInt();
    }

    public int getIndex() {
        return index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
    }

    public void readFromParcel(Parcel in) {
        this.index = in.readInt();
    }

    public static final Parcelable.Creator<PBS_SystemInfoEnum> CREATOR = new Creator<PBS_SystemInfoEnum>() {

        @Override
        public PBS_SystemInfoEnum createFromParcel(Parcel source) {
            // This lookup relies on each index equalling the constant's declaration position, from
            // ELECTRIC_QUANTITY at 0 through HMD_POSITION_AND_ORIENTATION at 22. Any integer
            // outside 0..22 throws ArrayIndexOutOfBoundsException.
            return PBS_SystemInfoEnum.values()[source.readInt()];
        }

        @Override
        public PBS_SystemInfoEnum[] newArray(int size) {
            return new PBS_SystemInfoEnum[size];
        }
    };
}
