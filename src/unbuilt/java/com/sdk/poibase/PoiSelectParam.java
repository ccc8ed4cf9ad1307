/*
 * Parameter holder for the POI selection pages. Public fields carry the start and end point pairs,
 * waypoints, city and page options, display switches and callbacks, and the constants name the
 * values those fields take. buildSelectParams turns the object into request parameters on top of
 * CommonParam's, adding the token and user id read from getUserInfoCallback. copy() and clone()
 * both produce a copy through super.clone().
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.CommonAddressControlType;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.StationInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PoiSelectParam<A, C> extends CommonParam implements Cloneable {

    private static final long serialVersionUID = 1743290509223551494L;

    /**
     * String scene identifiers; code that compares scenes uses these literal values, so editing a
     * value changes what matches it.
     */
    public static final String PICKUP_CONFIRM = "pickupconfirm";

    public static final String PICKUP_CONFIRM_LIST = "pickupconfirm_list";

    public static final String DROPOFF_CONFIRM = "dropoff_confirm";

    public static final String DROPOFF_CONFIRM_LIST = "dropoff_confirm_list";

    public static final String CONFIRM_PAGE = "confirmpage";

    public static final String ADDRESS = "address";

    public static final String HOMEPAGE = "homepage";

    public static final String HOMEPAGE_NOMAP = "homepage_nomap";

    public static final String SMALL_MAP_HOMEPAGE = "smallmaphomepage";

    public static final String BABY_CAR = "baby_car";

    public static final String BUSINESS_CAR = "business_car";

    public static final String PINCHECHE = "pincheche";

    public static final String CALL_CAR = "call_car";

    public static final String AIRPORT_DESTINATION = "airport_destination";

    public static final String YUEGANG = "yuegang";

    public static final String BOOK = "book";

    public static final String DISABLE_CAR = "disable_car";

    public static final String COMPANY = "company";

    public static final String HOME = "home";


    public static final String TRIP_ASSISTANT = "trip_assistant";

    public static final String INTERCITY_CARPOOL = "intercity_carpool";

    public static final String SELECT_DROPOFF_MAP = "select_dropoff_map";

    public static final String PICK_AIRPORT = "pick_airport";

    public static final String DROP_AIRPORT = "drop_ariport";

    public static final String INDV_PICKUP = "indvpickup";

    public static final String INDV_DESTINATION = "indvdestination";

    public static final String WAYPOINT = "waypoint";

    public static final String EXTRA_ADDRESS_PARAM = "ExtraAddressParam";

    public static final String CHANGE = "change";

    public static final int SOURCE_TYPE_DEFAULT = 1;

    public static final int SOURCE_TYPE_MAP = 2;

    public static final int SOURCE_TYPE_OTHER = 3;

    public static final int CONFIRM_MODE_SINGLE = 1;

    public static final int CONFIRM_MODE_MULTI = 4;

    public static final int CONFIRM_MODE_EXTRA = 5;

    public static final int PAGE_MODE_MAP = 2;

    public static final int SELECT_TIME_NOW = 1;

    public static final int SELECT_TIME_LATER = 2;

    public static final int PLACE_TYPE_DEFAULT = 8;

    public static final int ADDRESS_TYPE_NONE = 0;

    public static final int ADDRESS_TYPE_START = 1;

    public static final int ADDRESS_TYPE_END = 3;

    public static final int ADDRESS_TYPE_WAYPOINT = 4;

    public static final int ENTRANCE_TYPE_DEPARTURE = 1;

    public static final int ENTRANCE_TYPE_PICKUP = 2;

    public static final int ENTRANCE_TYPE_DESTINATION = 3;

    public static final int ENTRANCE_TYPE_EXTRA = 4;

    public static final int HEADER_SHOW_NORMAL = 1;

    public static final int HEADER_SHOW_COMPACT = 2;

    public @interface SelectFlag {
    }

    /**
     * SOURCE retention: the compiler discards it, so it only marks usage in source.
     */
    @Retention (RetentionPolicy.SOURCE)
    public @interface PageScene {
    }

    @Retention (RetentionPolicy.SOURCE)
    public @interface PointSource {
    }

    /**
     * Delegates to copy(), so it returns null instead of throwing when super.clone() fails.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public PoiSelectPointPair startPoiAddressPair;

    public PoiSelectPointPair endPoiAddressPair;

    public String searchHint;

    public String departure_time;

    public String assist;

    public int city_id;

    public String city_name;

    public boolean isShowStationInfo;

    public StationInfo stationInfo;

    public FenceInfo recFenceInfo;

    public boolean isUseStationCardInConfirmPage = true;

    public boolean isUseStyleWithV5ForConfirmPage = false;

    @Deprecated
    public boolean isDispalyDestinationMapEntrance = false;

    public boolean isDispalyDestinationMapEntranceV6 = false;

    /**
     * 0：未填地址
     * 1：选起点
     * 3：选终点
     * 4：选过路点
     */
    public int addressType = ADDRESS_TYPE_START;

    public String order_type = "0";

    public String businessType = "";

    public String currentTraceId = "";

    public String primaryId;

    public String textSearchSessionID = "";

    public String confirmEntrancePage;

    public int entranceDepartureConfirmPageType;

    public boolean showSelectCity = true;

    public boolean canSelectCity = true;

    public boolean isSearchCityMode = false;

    public boolean showAllCity = false;

    public String entrancePageId;

    public boolean showCommonAddress = true;

    //缩放大小
    public float fontScale = 0F;

    public boolean isCrossCity = false;

    public boolean hideHomeCompany = false;

    public boolean isShowCommonAddress = false;

    public boolean isShowLocation = false;

    public String wifiInfor;

    public int placeType = PLACE_TYPE_DEFAULT;

    public int isNeedCommon = 0;

    public boolean isDisplayTrafficReport = true;

    public boolean isShowCityIndexControlView = true;

    public boolean isConfirmed = false;

    public String is_no_cache;

    public String mansearch;

    public String is_test;

    public String flightNo;

    /**
     * Starts as an empty list rather than null, so callers can add waypoints directly.
     */
    public ArrayList<WayPointDataPair> wayPointDataPairList =
            new ArrayList<>();

    public int selectTime;

    public boolean isShowWayPointNewGuidebubble = false;

    public boolean isShowWayPointCompleteButton = false;

    public boolean isNeedEnableClickCityTopTab = false;

    public boolean isShowTipsInDepartureConfirmPage = false;

    public boolean showAddressSwitch = true;

    public int headerShowType;

    public boolean isSupportRespectOldMode = false;

    public CommonAddressControlType commonAddressControlType;

    public ManagerCallback managerCallback;

    public UserInfoCallback getUserInfoCallback;

    public CompletionCallback commonAddressCallback;

    public SearchTextCallback searchTextCallback;

    public String query;

    public int requestPageNum;

    public ArrayList<RpcPoi> recommends;

    public String requestScene;

    public int isSearch = 0;

    /**
     * City list typed by the class parameter C and reached only through setCities and getCities.
     * The setter stores the given list itself, so later changes made by the caller show up here.
     */
    private ArrayList<C> cities;

    public void setCities(ArrayList<C> cities) {
        this.cities = cities;
    }

    public ArrayList<C> getCities() {
        return cities;
    }

    /**
     * True only when the start pair exists and its RpcPoi reports itself valid; isEndPoiValid
     * applies the same test to the end pair.
     */
    public boolean isStartPoiValid() {
        return startPoiAddressPair != null
                && startPoiAddressPair.isRpcPoiValid();
    }

    public boolean isEndPoiValid() {
        return endPoiAddressPair != null
                && endPoiAddressPair.isRpcPoiValid();
    }

    /**
     * Relies on super.clone() alone and creates no new lists or callbacks here.
     * wayPointDataPairList, cities, recommends and the callbacks are therefore the same objects in
     * both instances unless super.clone() duplicates them. On CloneNotSupportedException the stack
     * trace is printed and null is returned.
     */
    public PoiSelectParam copy() {
        PoiSelectParam copy = null;
        try {
            copy = (PoiSelectParam) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    /**
     * Starts from buildCommonParams, then adds token and user_id only when the callback returns
     * non-empty values; without a callback, this method adds neither key. is_search is added only
     * when it is positive, so the default 0 adds nothing.
     */
    public Map<String, Object> buildSelectParams(Context context) {
        Map<String, Object> paramMap = buildCommonParams(context);
        if (getUserInfoCallback != null) {
            // getToken() is called twice, once for the emptiness test and once for the stored
            // value.
            if (!TextUtils.isEmpty(getUserInfoCallback.getToken())) {
                paramMap.put("token", getUserInfoCallback.getToken());
            }
            if (!TextUtils.isEmpty(getUserInfoCallback.getUserId())) {
                paramMap.put("user_id", getUserInfoCallback.getUserId());
            }
        }
        if (isSearch > 0) {
            paramMap.put("is_search", isSearch);
        }
        return paramMap;
    }

    /**
     * Returns "" when there is no callback; otherwise it returns the callback's value as is, even
     * when that value is empty.
     */
    public String getUserId() {
        if (getUserInfoCallback != null) {
            return getUserInfoCallback.getUserId();
        }
        return "";
    }

    /**
     * Returns a new empty map on each call; nothing is stored in this object.
     */
    public HashMap<String, Object> newExtraParams() {
        return new HashMap<>();
    }

}
