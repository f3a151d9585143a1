/*
 * Scan result holding name, mac, sn, btWifiMode and an MrNativeBleAd, which can be passed through
 * an Android Parcel or Java serialization. Identity depends on the MAC alone, so a Set of these
 * keeps one entry per MAC.
 */
package com.fenrofen.sdk.ble;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import com.fenrofen.ble.MrNativeBleAd;

public class FenrofenBleDevice implements Parcelable, Serializable {
    private final String name;
    private final String mac;
    private final String sn;
    private final int btWifiMode;
    private final MrNativeBleAd ad;

    public FenrofenBleDevice(String name, String mac, String sn, int btWifiMode, MrNativeBleAd ad) {
        this.name = name;
        this.mac = mac;
        this.sn = sn;
        this.btWifiMode = btWifiMode;
        this.ad = ad;
    }

    /**
     * Shorthand that sets btWifiMode to 0 and ad to null.
     */
    public FenrofenBleDevice(String name, String mac, String sn) {
        this(name, mac, sn, 0, null);
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getSn() {
        return sn;
    }

    public int getBtWifiMode() {
        return btWifiMode;
    }

    public MrNativeBleAd getAd() {
        return ad;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only mac, so name, sn, mode and ad are ignored; a null mac on this device makes
        // the result false.
        return o instanceof FenrofenBleDevice && mac != null && mac.equals(((FenrofenBleDevice) o).mac);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing only mac; a null mac hashes to 0.
        return mac == null ? 0 : mac.hashCode();
    }

    @Override
    public String toString() {
        // Joins the fields with underscores: name "Cam", mac "m1", sn "S1" and mode 2 give
        // Cam_m1_S1_2; ad is left out.
        return name + "_" + mac + "_" + sn + "_" + btWifiMode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later field.
     */
    protected FenrofenBleDevice(Parcel in) {
        name = in.readString();
        mac = in.readString();
        sn = in.readString();
        btWifiMode = in.readInt();
        ad = in.readParcelable(MrNativeBleAd.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeString(sn);
        dest.writeInt(btWifiMode);
        dest.writeParcelable(ad, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FenrofenBleDevice> CREATOR = new Creator<FenrofenBleDevice>() {
        @Override
        public FenrofenBleDevice createFromParcel(Parcel in) {
            return new FenrofenBleDevice(in);
        }

        @Override
        public FenrofenBleDevice[] newArray(int size) {
            return new FenrofenBleDevice[size];
        }
    };
}
