/*
 * Checks that the static toggle readers return their built-in defaults while nothing is fed, and
 * switch to the fed values once a toggle is pushed through ApolloService.update. Each test pushes
 * toggles through feed, which records the name in the shared fed set before updating. After every
 * test, togglesOff walks that set and pushes each name back as disabled with empty params, so the
 * default assertions at the top of each test hold whatever order the tests run in. Log checks read
 * Robolectric's log capture through TestSupport.logs, and package-dependent readers get a context
 * from appWithPackage that reports another package name.
 */
package com.didi.sdk.business.api;

import static com.peltelin.driver.TestSupport.appWithPackage;
import static com.peltelin.driver.TestSupport.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.common.map.MapVendor;
import com.didi.common.mapvendor.MapVendorResolver;
import com.didi.onehybrid.util.fiftyfourgwona.ToggleUtils;
import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo;
import com.didi.sdk.business.core.broadorder.cache.BroadCacheFixApollo;
import com.didi.sdk.business.core.home.util.MarketPopupUtil;
import com.didi.sdk.foundation.net.privacy.PrivacyParamsApollo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The code that reads toggles, with toggles off as they start and fed as the server delivers them.
 */
@RunWith(RobolectricTestRunner.class)
public class ToggleUsersTest {

    /**
     * Names pushed during the current test. JUnit builds a fresh instance per test, so the set
     * starts empty each time, and as a set a toggle fed several times is reset only once.
     */
    private final Set<String> fed = new HashSet<>();

    /**
     * The name is recorded before the update so togglesOff covers it. The update arguments are
     * name, enabled flag, group and params.
     */
    private void feed(String name, String group, Map<String, ?> params) {
        fed.add(name);
        ApolloService.getInstance().update(name, true, group, params);
    }

    /**
     * Runs after every test, failing ones included, and pushes each fed toggle as disabled with no
     * group and empty params.
     */
    @After
    public void togglesOff() {
        for (String name : fed) {
            ApolloService.getInstance().update(name, false, null, Collections.emptyMap());
        }
    }

    @Test
    public void mapVendorFollowsThePackage() {
        // With no toggle fed, some packages force a vendor whatever default is passed, while the
        // unknown package keeps the passed default.
        assertEquals(MapVendor.GOOGLE, MapVendorResolver.resolveVendor(MapVendor.TENCENT, appWithPackage("com.app99.driver")));
        assertEquals(MapVendor.DIDI, MapVendorResolver.resolveVendor(MapVendor.GOOGLE, appWithPackage("com.sdu.didi.gsui.hk")));
        assertEquals(MapVendor.DIDI, MapVendorResolver.resolveVendor(MapVendor.DIDI, appWithPackage("com.huaxiaozhu.rider")));
        assertEquals(MapVendor.DIDI, MapVendorResolver.resolveVendor(MapVendor.GOOGLE, appWithPackage("com.huaxiaozhu.driver")));
        assertEquals(MapVendor.TENCENT, MapVendorResolver.resolveVendor(MapVendor.TENCENT, appWithPackage("com.unknown.app")));
        assertEquals(MapVendor.GOOGLE, MapVendorResolver.resolveVendor(MapVendor.DIDI, appWithPackage("com.didiglobal.x")));
        assertEquals(MapVendor.TENCENT, MapVendorResolver.resolveVendor(MapVendor.TENCENT, appWithPackage("com.didichuxing.provider")));
        // A null context is accepted, and the passed default comes back unchanged.
        assertEquals(MapVendor.DMAP_ONLY, MapVendorResolver.resolveVendor(MapVendor.DMAP_ONLY, null));

        // These two toggles change the vendor for two packages whose results were fixed above, so
        // those package rules depend on the toggles.
        feed("didimap_android_new_map_type_toggle", null, Collections.emptyMap());
        feed("sofa_driver_didi_map", null, Collections.emptyMap());
        assertEquals(MapVendor.TENCENT, MapVendorResolver.resolveVendor(MapVendor.GOOGLE, appWithPackage("com.huaxiaozhu.driver")));
        assertEquals(MapVendor.DIDI, MapVendorResolver.resolveVendor(MapVendor.TENCENT, appWithPackage("com.didichuxing.provider")));
    }

    @Test
    public void mapTogglesAndNaviFeature() {
        assertTrue(MapVendorResolver.isHawaiiGoogleTileEnabled(appWithPackage("com.huaxiaozhu.rider")));
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(appWithPackage("com.app99.driver")));
        assertFalse(MapVendorResolver.isHawaiiGoogleTileEnabled(null));
        assertFalse(MapVendorResolver.isMapTypeToggleEnabled());
        // With its toggle off, the navi feature reads as an empty string rather than null.
        assertEquals("", MapVendorResolver.getNaviFeature());

        feed("didimap_android_map_type_toggle", null, Collections.emptyMap());
        // The feature string comes from the NAVI_FEATURE param of its own toggle.
        feed("didimap_android_hwi_navi_feature_toggle", null, Map.of("NAVI_FEATURE", "lane"));
        assertTrue(MapVendorResolver.isMapTypeToggleEnabled());
        assertEquals("lane", MapVendorResolver.getNaviFeature());
    }

    @Test
    public void broadOrderCacheFollowsItsToggles() {
        // The default is 3600 seconds, as the log line below shows, and 3600 × 1000 gives 3 600
        // 000 ms.
        assertEquals(3_600_000L, BroadCacheApollo.getCacheExpireTimeMs());
        assertFalse(BroadCacheFixApollo.allowClearWhenGlobalPushResult());
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired());
        assertFalse(BroadCacheFixApollo.allowCheckWhenLocationReport());
        // Each reader logs its parsed params under its own tag, with the off flags printed as 0.
        assertTrue(logs("BroadCacheApollo").contains("kfdriver_broadorder_cache: cache_expire_time_second=3600"));
        assertTrue(logs("BroadCacheFixApollo").contains("kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=0, "
                + "allow_clear_when_memory_expired=0, allow_check_when_location_report=0"));

        List<Boolean> changes = new ArrayList<>();
        // The method reference records every Boolean the listener receives, in order.
        BroadCacheFixApollo.IToggleChangeListener listener = changes::add;
        BroadCacheFixApollo.registerToggleChangeListener(listener);
        // 60 seconds fed here becomes 60 000 ms in the check below.
        feed("kfdriver_broadorder_cache", null, Map.of("cache_expire_time_second", 60));
        feed("kfdriver_broadorder_cache_fix", null, Map.of("allow_check_when_location_report", 1, "allow_clear_when_memory_expired", 1));
        // Trace for changes: the fix feed with flags set gives true, this empty feed gives false,
        // and the feed after unregistering adds nothing, so the list is exactly [true, false].
        feed("kfdriver_broadorder_cache_fix", null, Collections.emptyMap());
        BroadCacheFixApollo.unregisterToggleChangeListener(listener);
        // The readers still pick up this feed even though the listener is gone.
        feed("kfdriver_broadorder_cache_fix", null, Map.of("allow_check_when_location_report", 1));

        assertEquals(60_000L, BroadCacheApollo.getCacheExpireTimeMs());
        assertEquals(List.of(true, false), changes);
        assertTrue(BroadCacheFixApollo.allowCheckWhenLocationReport());
        // allow_clear_when_memory_expired was 1 two feeds ago but is absent from the last one, so
        // it reads false: each feed replaces the params rather than merging with them.
        assertFalse(BroadCacheFixApollo.allowClearWhenMemoryExpired());
    }

    @Test
    public void privacyParamsFollowTheirToggle() {
        PrivacyParamsApollo privacy = PrivacyParamsApollo.INSTANCE;
        assertFalse(privacy.isAllowOldPrivacyParamRemove());
        assertFalse(privacy.isAllowOldPrivacyHeaderRemove());
        assertFalse(privacy.isAllowNewPrivacy());
        assertTrue(logs("PrivacyParamsApollo").contains("privacy params remove apollo: allow_old_privacy_param_remove=0, "
                + "allow_old_privacy_header_remove=0, allow_new_privacy=0"));

        // Only the value 1 turns a flag on, so allow_old_privacy_param_remove=2 still reads false.
        feed("kfdriver_privacy_remove_params", null, Map.of("allow_new_privacy", 1, "allow_old_privacy_param_remove", 2));
        assertTrue(privacy.isAllowNewPrivacy());
        assertFalse(privacy.isAllowOldPrivacyParamRemove());
    }

    @Test
    public void toggleUtilsGateExperimentValues() {
        ToggleUtils utils = ToggleUtils.INSTANCE;
        // While k is off, getStatus falls back to false or to the given default, and the int and
        // param readers return their defaults. The string reader is different: it returns ""
        // rather than its default "d".
        assertFalse(utils.getStatus("k"));
        assertTrue(utils.getStatus("k", true));
        assertEquals(7, utils.getApolloExperimentIntValue("k", "p", 7));
        assertEquals("", utils.getApolloExperimentStringValue("k", "s", "d"));
        assertFalse(utils.getApolloExperimentBoolean("k", "p", 1, 1));
        assertEquals(Integer.valueOf(5), utils.getApolloExperimentParam("k", "p", 5));
        assertFalse(utils.hitControlGroup("k"));

        // Feeding the group "control_group" makes hitControlGroup true. Feeding any other group
        // name below turns it false again.
        feed("k", "control_group", Map.of("p", 3, "s", "v"));
        assertEquals(3, utils.getApolloExperimentIntValue("k", "p", 7));
        assertEquals("v", utils.getApolloExperimentStringValue("k", "s", "d"));
        // Once the toggle is on, a missing key does return the default "d".
        assertEquals("d", utils.getApolloExperimentStringValue("k", "missing", "d"));
        // With p fed as 3, passing 3 as the last argument gives true.
        assertTrue(utils.getApolloExperimentBoolean("k", "p", 0, 3));
        assertTrue(utils.hitControlGroup("k"));
        feed("k", "treatment_group", Map.of());
        assertFalse(utils.hitControlGroup("k"));
    }

    @Test
    public void marketPopupSourceText() {
        MarketPopupUtil popup = MarketPopupUtil.INSTANCE;
        // With the toggle off, the result is empty even when a service text is passed.
        assertEquals("", popup.getSourceTxt("srv"));

        // With use_service=1 the passed text wins. A null text falls back to the zx_act_main_part
        // template, with {AppName} replaced to give "by Driver".
        feed("hhdriver_pop_source_config", null, Map.of("use_service", 1, "zx_act_main_part", "by {AppName}"));
        assertEquals("srv", popup.getSourceTxt("srv"));
        assertEquals("by Driver", popup.getSourceTxt(null));
        // Without use_service, the template is used even when a service text is passed.
        feed("hhdriver_pop_source_config", null, Map.of("zx_act_main_part", "by {AppName}"));
        assertEquals("by Driver", popup.getSourceTxt("srv"));
        // A toggle that is on but has no params still yields empty text.
        feed("hhdriver_pop_source_config", null, Map.of());
        assertEquals("", popup.getSourceTxt("srv"));
    }
}
