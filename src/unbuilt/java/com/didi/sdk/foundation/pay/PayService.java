/*
 * Starts a payment by opening the universal pay screen on the current foreground activity and
 * passing its result on to the caller's PayCallback. If setPayConfig has not been called first,
 * the request is sent without the WeChat app id, terminal, host and theme fields. On success the
 * trade is reported to TradeProvider as paid before the listener hears of it. Pay listeners live
 * in a static concurrent set that all instances share.
 */
package com.didi.sdk.foundation.pay;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.TradeProvider;
import com.didi.sdk.business.api.LogProvider;
import com.didi.sdk.business.api.ActivityProvider;
import com.didi.sdk.business.api.AppConfigProvider;
import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.sdk.business.api.IPayService;
import com.didi.sdk.business.api.HostProvider;
import com.didi.sdk.tools.utils.ActivityUtils;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.kf.universal.open.UniversalPayAPI;
import com.kf.universal.open.callback.UniversalPayCallback;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Implementation of {@link com.didi.sdk.business.api.IPayService}.
 */
@ServiceProvider(relevantBizServiceInterface = IPayService.class)
public class PayService implements IPayService {
    private static final String logPrefix = "PayService -> ";

    /**
     * Null until setPayConfig runs; while it is null, buildPayParams skips every config-dependent
     * field.
     */
    private PayConfig config;

    @Override
    public void setPayConfig(PayConfig config) {
        this.config = config;
    }

    @Override
    public void performPay(String outTradeId, int source, final String tradeId, final PayCallback listener) {
        FragmentActivity context = ActivityProvider.getInstance().getCurrentActivity();
        // When ActivityUtils rejects the current activity, the payment fails at once without
        // opening the pay screen.
        if (ActivityUtils.isActivityInvalid(context)) {
            if (null != listener) {
                listener.onFailure();
            }
            return;
        }

        // Any exception raised while building the parameters or starting the screen is logged and
        // turned into onFailure. For example, an access key id of "abc" makes Integer.parseInt
        // throw.
        try {
            UniversalPayAPI.startPayActivity(context,
                                             buildPayParams(outTradeId, source),
                                             new UniversalPayCallback() {
                                                 @Override
                                                 public void onSuccess() {
                                                     // The trade is reported as paid before the listener
                                                     // runs, so it counts as paid even if the listener is
                                                     // null.
                                                     TradeProvider.getInstance().onTradePaid(tradeId);

                                                     if (null != listener) {
                                                         listener.onSuccess();
                                                     }
                                                 }

                                                 @Override
                                                 public void onFailure() {
                                                     if (null != listener) {
                                                         listener.onFailure();
                                                     }
                                                 }
                                             });
        } catch (Exception e) {
            LogProvider.getInstance().error(logPrefix, "Failed to performPay. ", e);
            if (null != listener) {
                listener.onFailure();
            }
        }
    }

    /**
     * Static, so every instance registers into one shared set. Backing it with a ConcurrentHashMap
     * lets listeners be added and removed from any thread, and adding the same listener twice
     * keeps a single entry.
     */
    static final Set<PayListener> pendingListeners = Collections.newSetFromMap(
        new ConcurrentHashMap<PayListener, Boolean>());

    @Override
    public void addPayListener(PayListener listener) {
        pendingListeners.add(listener);
    }

    @Override
    public void removePayListener(PayListener listener) {
        pendingListeners.remove(listener);
    }

    /**
     * Fills in the arguments, the app access key id parsed as an int, and the user token. Theme,
     * host, terminal and WeChat app id are added only when a config is present.
     */
    private UniversalPayParams buildPayParams(String outTradeId, int source) {
        UniversalPayParams payParams = new UniversalPayParams();
        payParams.outTradeId  = outTradeId;
        payParams.source      = source;
        payParams.accessKeyId = Integer.parseInt(AppConfigProvider.getInstance().getAccessKeyId());
        payParams.outToken    = UserInfoProvider.getInstance().getToken();

        if (null != config) {
            payParams.wxAppId    = config.getWxAppId();
            payParams.tcTerminal = config.getTcTerminal();
            // Resolves the host by looking up the config's host key through HostProvider.
            payParams.host       = HostProvider.getInstance().getHost(config.getHostKey());
            payParams.theme      = toTheme(config.getTheme());
        }

        return payParams;
    }

    /**
     * Theme 1 stays 1, and every other value becomes 2; for example, 0 or 3 both give 2.
     */
    private int toTheme(int theme) {
        return theme == 1 ? 1 : 2;
    }
}
