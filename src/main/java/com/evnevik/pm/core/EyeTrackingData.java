/*
 * Carries one sample of left, right and center eye positions, each as X, Y and Z floats, plus an
 * integer update count, and flattens it into an Android Parcel so it can cross a process boundary.
 * writeToParcel writes the nine floats and then the int in a fixed order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.evnevik.pm.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stereo eye tracking data entity class.
 */
public class EyeTrackingData implements Parcelable {

    public float leftEyeX;
    public float leftEyeY;
    public float leftEyeZ;
    public float rightEyeX;
    public float rightEyeY;
    public float rightEyeZ;
    public float centerEyeX;
    public float centerEyeY;
    public float centerEyeZ;
    /**
     * Only stored and passed through; nothing in this class changes it after construction.
     */
    public int updateCount;

    public EyeTrackingData() {
        leftEyeX = 0.0f;
        leftEyeY = 0.0f;
        leftEyeZ = 0.0f;
        rightEyeX = 0.0f;
        rightEyeY = 0.0f;
        rightEyeZ = 0.0f;
        centerEyeX = 0.0f;
        centerEyeY = 0.0f;
        centerEyeZ = 0.0f;
        updateCount = 0;
    }

    public EyeTrackingData(float leftX, float leftY, float leftZ, float rightX, float rightY, float rightZ,
                           float centerX, float centerY, float centerZ, int updateCount) {
        this.leftEyeX = leftX;
        this.leftEyeY = leftY;
        this.leftEyeZ = leftZ;
        this.rightEyeX = rightX;
        this.rightEyeY = rightY;
        this.rightEyeZ = rightZ;
        this.centerEyeX = centerX;
        this.centerEyeY = centerY;
        this.centerEyeZ = centerZ;
        this.updateCount = updateCount;
    }

    /**
     * Field order must match writeToParcel exactly, because a Parcel keeps no field names. Reading
     * rightEyeX before leftEyeZ, for example, would silently shift every later value into the
     * wrong field.
     */
    public EyeTrackingData(Parcel in) {
        this.leftEyeX = in.readFloat();
        this.leftEyeY = in.readFloat();
        this.leftEyeZ = in.readFloat();
        this.rightEyeX = in.readFloat();
        this.rightEyeY = in.readFloat();
        this.rightEyeZ = in.readFloat();
        this.centerEyeX = in.readFloat();
        this.centerEyeY = in.readFloat();
        this.centerEyeZ = in.readFloat();
        this.updateCount = in.readInt();
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors; only floats and an int are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(leftEyeX);
        dest.writeFloat(leftEyeY);
        dest.writeFloat(leftEyeZ);
        dest.writeFloat(rightEyeX);
        dest.writeFloat(rightEyeY);
        dest.writeFloat(rightEyeZ);
        dest.writeFloat(centerEyeX);
        dest.writeFloat(centerEyeY);
        dest.writeFloat(centerEyeZ);
        dest.writeInt(updateCount);
    }

    /**
     * Android looks up this static field by name to rebuild instances on the receiving side, and
     * newArray serves typed array unmarshalling.
     */
    public static final Parcelable.Creator<EyeTrackingData> CREATOR = new Creator<EyeTrackingData>() {
        @Override
        public EyeTrackingData createFromParcel(Parcel source) {
            return new EyeTrackingData(source);
        }

        @Override
        public EyeTrackingData[] newArray(int size) {
            return new EyeTrackingData[size];
        }
    };

    @Override
    public String toString() {
        return "EyeTrackingData{" +
                "leftEyeX: " + leftEyeX +
                ", leftEyeY: " + leftEyeY +
                ", leftEyeZ: " + leftEyeZ +
                ", rightEyeX: " + rightEyeX +
                ", rightEyeY: " + rightEyeY +
                ", rightEyeZ: " + rightEyeZ +
                ", updateCount: " + updateCount;
    }
}
