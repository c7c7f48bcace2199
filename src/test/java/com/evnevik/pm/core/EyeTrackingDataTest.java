/*
 * Checks that an EyeTrackingData written to a Parcel and read back through its CREATOR keeps its
 * nine floats and its update count, each in constructor order.
 */
package com.evnevik.pm.core;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EyeTrackingDataTest {

    @Test
    public void parcelKeepsAllTenFieldsInOrder() {
        // Distinct values 1 through 10 make any swapped or shifted field fail the comparison.
        EyeTrackingData sent = new EyeTrackingData(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel is rewound before the read.
        parcel.setDataPosition(0);
        EyeTrackingData got = EyeTrackingData.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        float[] expected = {1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f};
        float[] actual = {got.leftEyeX, got.leftEyeY, got.leftEyeZ, got.rightEyeX, got.rightEyeY,
                got.rightEyeZ, got.centerEyeX, got.centerEyeY, got.centerEyeZ};
        for (int i = 0; i < expected.length; i++) {
            // A delta of 0 demands exact equality, since the floats must pass through unchanged.
            assertEquals(expected[i], actual[i], 0f);
        }
        assertEquals(10, got.updateCount);
    }
}
