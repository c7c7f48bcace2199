/*
 * Checks two Parcelable enums: each constant written to a Parcel comes back from its CREATOR as
 * the very same constant, readFromParcel accepts that data, and getIndex equals the ordinal. An
 * index equal to the number of constants, one past the last, must make each CREATOR throw
 * ArrayIndexOutOfBoundsException.
 */
package com.prilevik.tobservice.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableEnumsTest {

    @Test
    public void everyConstantComesBackThroughItsCreator() {
        assertEveryConstantComesBack(PBS_SystemFunctionSwitchEnum.values(), PBS_SystemFunctionSwitchEnum.CREATOR,
                PBS_SystemFunctionSwitchEnum::readFromParcel, PBS_SystemFunctionSwitchEnum::getIndex);
        assertEveryConstantComesBack(PBS_SystemInfoEnum.values(), PBS_SystemInfoEnum.CREATOR,
                PBS_SystemInfoEnum::readFromParcel, PBS_SystemInfoEnum::getIndex);
    }

    @Test
    public void anIndexPastTheLastConstantThrows() {
        // values().length is one past the highest valid index; with three constants, index 3 must
        // throw.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PBS_SystemFunctionSwitchEnum.CREATOR
                .createFromParcel(parcelWith(PBS_SystemFunctionSwitchEnum.values().length)));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> PBS_SystemInfoEnum.CREATOR
                .createFromParcel(parcelWith(PBS_SystemInfoEnum.values().length)));
    }

    /**
     * The bound lets the method call both ordinal() and writeToParcel(); readFromParcel and
     * getIndex are passed as method references because Parcelable declares neither.
     */
    private static <E extends Enum<E> & Parcelable> void assertEveryConstantComesBack(E[] values,
            Parcelable.Creator<E> creator, BiConsumer<E, Parcel> readFromParcel, ToIntFunction<E> getIndex) {
        for (E sent : values) {
            Parcel parcel = Parcel.obtain();
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // assertSame checks identity, since the CREATOR must hand back the existing constant.
            assertSame(sent, creator.createFromParcel(parcel));
            // Rewinds again so readFromParcel reads the same data from the start.
            parcel.setDataPosition(0);
            readFromParcel.accept(sent, parcel);
            assertEquals(sent.ordinal(), getIndex.applyAsInt(sent));
            parcel.recycle();
        }
    }

    /**
     * Builds a parcel holding only the raw int index, to reach the CREATOR with a value no
     * constant would write.
     */
    private static Parcel parcelWith(int index) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(index);
        parcel.setDataPosition(0);
        return parcel;
    }
}
