/*
 * Checks NfcUtils against Robolectric's NFC shadows. isNfcAvailable follows the package manager's
 * NFC feature flag, while isNfcEnabled also follows the enabled state of the default adapter,
 * which is flipped between checks.
 */
package com.didichuxing.security.eid.nfc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NfcUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void noNfcHardware() {
        // Robolectric declares no NFC feature by default, so both checks are false.
        assertFalse(NfcUtils.isNfcAvailable(app));
        assertFalse(NfcUtils.isNfcEnabled(app));
    }

    @Test
    public void nfcPresentButOff() {
        // The feature is declared first, and then the default adapter is switched off, so
        // availability and enablement differ.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(false);
        assertTrue(NfcUtils.isNfcAvailable(app));
        assertFalse(NfcUtils.isNfcEnabled(app));
        // Turning the same adapter on makes isNfcEnabled follow it without any other change.
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        assertTrue(NfcUtils.isNfcEnabled(app));
    }
}
