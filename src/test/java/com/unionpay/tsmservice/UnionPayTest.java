/*
 * Robolectric tests that pin down how ServiceCodes turns third-party and service codes into
 * outward codes, and that AppID survives a Parcel round trip.
 */
package com.unionpay.tsmservice;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.unionpay.tsmservice.data.ServiceCodes;
import com.unionpay.tsmservice.remote.AppID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnionPayTest {

    @Test
    public void thirdPartyCodesMapToOutwardCodes() {
        // Success gives an empty code and a listed code maps from the table. The unlisted "1234"
        // comes back as "21234", and null falls to "20000".
        assertEquals("", ServiceCodes.mapThirdPartyCode("000000"));
        assertEquals("20044", ServiceCodes.mapThirdPartyCode("third_party_sdk_0002"));
        assertEquals("21234", ServiceCodes.mapThirdPartyCode("1234"));
        assertEquals("20000", ServiceCodes.mapThirdPartyCode(null));
    }

    @Test
    public void serviceCodesMapToOutwardCodes() {
        // Here "10005" comes back with a leading 1, and the empty string gives "00000".
        assertEquals("", ServiceCodes.mapServiceCode("0000"));
        assertEquals("00004", ServiceCodes.mapServiceCode("10017"));
        assertEquals("00001", ServiceCodes.mapServiceCode("10004"));
        assertEquals("110005", ServiceCodes.mapServiceCode("10005"));
        assertEquals("00000", ServiceCodes.mapServiceCode(""));
    }

    @Test
    public void appIdSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new AppID("id", "name").writeToParcel(parcel, 0);
        // Parcel reads start at the current position, which is the end after writing, so it is
        // rewound to 0 first.
        parcel.setDataPosition(0);
        AppID copy = (AppID) AppID.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("id", copy.getAppId());
        assertEquals("name", copy.getAppName());
        assertEquals(3, AppID.CREATOR.newArray(3).length);
    }
}
