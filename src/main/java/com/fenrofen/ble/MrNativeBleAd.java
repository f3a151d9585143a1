/*
 * Holds one parsed setup advertisement, filled by MrNativeBle.parseAd through its package-private
 * fields, and can be passed on as a Parcelable or Serializable. The two capability flags are read
 * from the reserved bytes.
 */
package com.fenrofen.ble;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class MrNativeBleAd implements Parcelable, Serializable {
    int version;
    int btWifiMode;
    String sn;
    byte[] reserved;

    public int getVersion() {
        return version;
    }

    public int getBtWifiMode() {
        return btWifiMode;
    }

    public String getSn() {
        return sn;
    }

    public byte[] getReserved() {
        return reserved;
    }

    private int flags() {
        // Bit 0 of reserved[3] drives isHasOwner and bit 1 drives isSupportBtAddDevice, so 0x03
        // sets both. Fewer than 4 reserved bytes yields no flags.
        return reserved != null && reserved.length > 3 ? reserved[3] & 0xff : 0;
    }

    public boolean isHasOwner() {
        return (flags() & 1) != 0;
    }

    public boolean isSupportBtAddDevice() {
        return (flags() & 2) != 0;
    }

    public MrNativeBleAd() {
    }

    protected MrNativeBleAd(Parcel in) {
        // Reads in the same order that writeToParcel writes, so changing one requires changing the
        // other.
        version = in.readInt();
        btWifiMode = in.readInt();
        sn = in.readString();
        reserved = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        dest.writeInt(btWifiMode);
        dest.writeString(sn);
        dest.writeByteArray(reserved);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MrNativeBleAd> CREATOR = new Creator<MrNativeBleAd>() {
        @Override
        public MrNativeBleAd createFromParcel(Parcel in) {
            return new MrNativeBleAd(in);
        }

        @Override
        public MrNativeBleAd[] newArray(int size) {
            return new MrNativeBleAd[size];
        }
    };
}
