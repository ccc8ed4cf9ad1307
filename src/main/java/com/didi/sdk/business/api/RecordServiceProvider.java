/*
 * Declares the contract for an audio recording service and the value types it hands out. A
 * provider is initialised through one of two init overloads. It then exposes a recording
 * configuration, a controller that takes RecordControl and ErrorCallback registrations, an
 * abstract record task, a popup manager and an event reporter. AudioRecordConfig is filled either
 * by Gson from JSON, off the main thread, or from built-in defaults; it stores timeouts as whole
 * seconds and its getters return them in milliseconds. LocationParams are fixed placement values
 * that can only be made through their Builder, which falls back to a full-screen region read once
 * from the system display metrics.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;

import com.didi.sdk.business.api.serving.model.ServingHandle;
import androidx.annotation.Keep;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;

@Keep
public interface RecordServiceProvider {

    /**
     * Returns the configuration object described by AudioRecordConfig below; that type can come
     * from JSON via fromJson or from createDefault.
     */
    AudioRecordConfig getAudioRecordConfig();

    /**
     * The callback form hands the provider itself to SuccessCallback.onSuccess, so a caller can
     * receive the provider through the callback.
     */
    void init(final RecordServiceProvider.SuccessCallback callback);

    ServingHandle getServingHandle();

    void init(final Activity activity, String pid);

    RecordingController getRecordingController();

    boolean isRecording();

    void startRecord();

    /**
     * Returns a RecordTask, whose lifecycle methods are all abstract and supplied by
     * implementations.
     */
    RecordTask getRecordTask();

    PopupManager getPopupManager();

    LogReporter getLogReporter();

    interface SuccessCallback {

        void onSuccess(RecordServiceProvider provider);
    }

    /**
     * Holds a RecordTasks.Callback for subclasses and leaves every lifecycle step abstract. The
     * no-argument constructor leaves callback null, so getCallback can return null.
     */
    abstract class RecordTask {
        protected RecordTasks.Callback callback;

        public RecordTask() {
        }

        public RecordTask(RecordTasks.Callback callback) {
            this.callback = callback;
        }

        public RecordTasks.Callback getCallback() {
            return callback;
        }

        abstract public void prepare();

        abstract public boolean isReady();

        abstract public void start();

        abstract public void stop();

        abstract public void release();

        abstract public boolean isFinished();
    }

    /**
     * Listener shape that RecordingController.register and unregister accept alongside
     * ErrorCallback; ExtendedRecordControl at the end of this interface adds nothing to it.
     */
    interface RecordControl {

        void start();

        void pause();

        void resume();

        void stop();
    }

    /**
     * Each CODE_n constant holds the number in its own name, from 1 to 20.
     */
    interface Codes {

        int CODE_1 = 1;

        int CODE_2 = 2;

        int CODE_3 = 3;

        int CODE_4 = 4;

        int CODE_5 = 5;

        int CODE_6 = 6;

        int CODE_7 = 7;

        int CODE_8 = 8;

        int CODE_9 = 9;

        int CODE_10 = 10;

        int CODE_11 = 11;

        int CODE_12 = 12;

        int CODE_13 = 13;

        int CODE_14 = 14;

        int CODE_15 = 15;

        int CODE_16 = 16;

        int CODE_17 = 17;

        int CODE_18 = 18;

        int CODE_19 = 19;

        int CODE_20 = 20;

        /**
         * Several of these values repeat: VALUE_5 equals VALUE_1, and many STR_VALUE entries share
         * a string. Two constants with one value cannot both be case labels in a single switch,
         * because Java rejects duplicate case labels.
         */
        interface Constants {

            int VALUE_1 = 1;
            int VALUE_2 = 2;
            int VALUE_3 = 3;
            int VALUE_4 = 4;
            int VALUE_5 = 1;
            int VALUE_8 = -1;

            /**
             * VALUE_10 through VALUE_17 form a run from 0 to 7, separate from the VALUE_1 to
             * VALUE_4 run, which starts at 1.
             */
            int VALUE_10 = 0;
            int VALUE_11 = 1;
            int VALUE_12 = 2;
            int VALUE_13 = 3;
            int VALUE_14 = 4;
            int VALUE_15 = 5;
            int VALUE_16 = 6;
            int VALUE_17 = 7;

            String STR_VALUE_1 = "5";
            String STR_VALUE_2 = "6";
            String STR_VALUE_3 = "1";
            String STR_VALUE_4 = "2";
            String STR_VALUE_5 = "5";
            String STR_VALUE_6 = "2";
            String STR_VALUE_7 = "4";
            String STR_VALUE_8 = "8";
            String STR_VALUE_9 = "4";
            String STR_VALUE_10 = "0";
            String STR_VALUE_11 = "1";
            String STR_VALUE_12 = "2";
            String STR_VALUE_13 = "2";
            String STR_VALUE_14 = "1";
            String STR_VALUE_15 = "3";
            String STR_VALUE_16 = "10";
            String STR_VALUE_17 = "11";
            String STR_VALUE_18 = "2";
            String STR_VALUE_19 = "3";
            String STR_VALUE_20 = "1";
            String STR_VALUE_21 = "0";
            String STR_VALUE_22 = "0";
            String STR_VALUE_23 = "1";
            String STR_VALUE_24 = "4";
            String STR_VALUE_25 = "2";
            String STR_VALUE_26 = "1";
            String STR_VALUE_27 = "1";
            String STR_VALUE_28 = "7";
            String STR_VALUE_29 = "3";
            String STR_VALUE_30 = "2";
            String STR_VALUE_31 = "1";
            String STR_VALUE_32 = "4";
            String STR_VALUE_33 = "1";
            String STR_VALUE_34 = "1";
            String STR_VALUE_35 = "2";
            String STR_VALUE_36 = "3";
            String STR_VALUE_37 = "6";
            String STR_VALUE_38 = "1";
            String STR_VALUE_39 = "0";
            String STR_VALUE_40 = "9";
            String STR_VALUE_41 = "1";
            String STR_VALUE_42 = "6";
            String STR_VALUE_43 = "0";
            String STR_VALUE_44 = "3";
            String STR_VALUE_45 = "1";
            String STR_VALUE_46 = "7";
            String STR_VALUE_47 = "0";
            String STR_VALUE_48 = "0";
            String STR_VALUE_49 = "4";
            String STR_VALUE_50 = "5";
            String STR_VALUE_51 = "3";
        }
    }

    interface ErrorCallback {

        void onError(int code);
    }

    /**
     * register and unregister are overloaded by parameter type, so passing null without a cast is
     * ambiguous at compile time.
     */
    interface RecordingController {

        boolean isActive();

        void register(ErrorCallback callback);

        void unregister(ErrorCallback callback);

        void register(RecordControl control);

        void unregister(RecordControl control);

        void reset();

        void cancel();

        void release();
    }

    /**
     * Four overloads take an event code plus zero to three string parameters.
     */
    interface LogReporter {

        void report(int event);

        void report(int event, String param1);

        void report(int event, String param1, String param2);

        void report(int event, String param1, String param2, String param3);
    }

    interface PopupManager {

        void show(Activity activity);

        void hide(Activity activity);

        /**
         * The LocationParams form takes placement built by LocationParams.Builder, as opposed to
         * the plain show(Activity).
         */
        void show(Activity activity, LocationParams locationParams);

        final class LocationParams {

            /**
             * Source retention means this marker exists only at compile time and leaves nothing in
             * the class file; it declares no allowed values.
             */
            @Retention(RetentionPolicy.SOURCE)
            public @interface PositionMode {}

            /**
             * Neither builder path assigns MODE_UNSET; setPosition(x, y) stores MODE_DEFAULT (-1),
             * and a builder that never calls setPosition leaves the mode at 0.
             */
            public static final int MODE_UNSET = -2;
            public static final int MODE_DEFAULT = -1;
            private final int mGravity;
            private final int mX;
            private final int mY;
            private final Rect mActiveRegion;
            /**
             * Unlike the other fields this one is not final, though no method here changes it
             * after construction.
             */
            private int mMode;

            public int getGravity() {
                return mGravity;
            }

            public int getX() {
                return mX;
            }

            public int getY() {
                return mY;
            }

            public int getMode() {
                return mMode;
            }

            public Rect getActiveRegion() {
                return mActiveRegion;
            }

            @Override
            public String toString() {
                return "LocationProvider{"
                        + "mGravity=" + mGravity
                        + ", mX=" + mX
                        + ", mY=" + mY
                        + ", mMode=" + mMode
                        + ", mActiveRegion=" + mActiveRegion
                        + '}';
            }

            /**
             * Private, so instances come only from Builder.build; the Rect is stored as the same
             * reference the builder held.
             */
            private LocationParams(int gravity, int x, int y,
                                   @PositionMode int mode, Rect activeRegion) {
                mGravity = gravity;
                mX = x;
                mY = y;
                mMode = mode;
                mActiveRegion = activeRegion;
            }

            public static class Builder {

                /**
                 * Shared by every builder that calls resetActiveRegion. All of them hand out this
                 * one mutable Rect, so changing a returned region changes it for later instances
                 * too.
                 */
                private static final Rect DEFAULT_ACTIVE_REGION;

                static {
                    // Runs once when Builder is first loaded, so the region reflects the screen
                    // size at that moment; for example, a 1080 by 2340 display gives Rect(0, 0,
                    // 1080, 2340).
                    DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
                    DEFAULT_ACTIVE_REGION = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
                }

                /**
                 * Gravity defaults to end plus bottom, combined with a bitwise OR, and is kept
                 * unless the deprecated setGravity is called.
                 */
                private int mGravity = Gravity.END | Gravity.BOTTOM;
                private int mX;
                private int mY;
                private int mMode;
                private Rect mActiveRegion;

                @Deprecated
                public Builder setGravity(int gravity) {
                    mGravity = gravity;
                    return this;
                }

                public Builder setPosition(int x, int y) {
                    // Shorthand that passes MODE_DEFAULT (-1) as the mode.
                    return setPosition(x, y, MODE_DEFAULT);
                }

                public Builder setPosition(int x, int y, @PositionMode int mode) {
                    mX = x;
                    mY = y;
                    mMode = mode;
                    return this;
                }

                public Builder setActiveRegion(Rect activeRegion) {
                    mActiveRegion = activeRegion;
                    return this;
                }

                public Builder resetActiveRegion() {
                    // Restores the full-screen region captured in the static block above.
                    return setActiveRegion(DEFAULT_ACTIVE_REGION);
                }

                public LocationParams build() {
                    // Java assertions only run when enabled, so this check may not fire. Callers
                    // should call setActiveRegion or resetActiveRegion first, or the built value
                    // carries a null region.
                    assert mActiveRegion != null;
                    return new LocationParams(mGravity, mX, mY, mMode, mActiveRegion);
                }
            }
        }
    }

    /**
     * Gson fills the private fields by the JSON keys in the SerializedName annotations. Keys
     * missing from the JSON leave the fields at 0 or null, not at the DEFAULT_ constants, which
     * only createDefault applies.
     */
    class AudioRecordConfig {

        /**
         * 录音开启权限超时时间
         */
        public static final int DEFAULT_TIMEOUT = 180;

        /**
         * 录音延长超时时间
         */
        public static final int DEFAULT_PROLONGED_TIME = 600;

        /**
         * Evaluates to 1800.
         */
        public static final int MAX_TIMEOUT = 30 * 60;

        /**
         * 录音最大重试次数
         */
        public static final int DEFAULT_MAX_RETRY = 5;

        /**
         * 毫秒/秒
         */
        public static final int MILLIS_PER_SECOND = 1000;

        /**
         * Default number of days before temporary audio files expire, applied by createDefault.
         */
        private static final int DEFAULT_EXPIRED_DAYS = 14;

        /**
         * 录音默认分片长度
         */
        private static final int DEFAULT_SEGMENT_LENGTH = 5;

        /**
         * Default applied by createDefault to mGuardTravelTimeSplit.
         */
        private static final int DEFAULT_GUARD_TRAVEL_SPLIT = 30;

        /**
         * 录音最大重试次数
         */
        @SerializedName("max_retry")
        private int mMaxUploadRetry;

        /**
         * 录音临时文件过期天数
         */
        @SerializedName("max_save_day")
        private int mAudioExpiredDay;

        /**
         * 录音分片长度
         */
        @SerializedName("auto_split_length")
        private int mAudioSegmentLen;

        /**
         * 默认的守护行程中录多长时间生成一个音频
         */
        @SerializedName("guard_travel_split_length")
        private int mGuardTravelTimeSplit;

        /**
         * 录音分片上传地址
         */
        @SerializedName("upload_url")
        private String mUploadUrl;

        /**
         * 敏感字上传地址
         */
        @SerializedName("sensitive_words_upload_url")
        private String mSensitiveWordsUploadUrl;

        /**
         * 等待开启权限超时时间
         */
        @SerializedName("microphone_no_response_time")
        private int mGrantPermisTimeout;

        /**
         * 录音延长多久
         */
        @SerializedName("prolonged_duration")
        private int mProlongedRecordTime;

        /**
         * 录音延长多久（第二项配置）
         */
        @SerializedName("prolonged_duration2")
        private int mProlongedRecordTime2;

        /**
         * 麦克风被阻止时的配置
         */
        @SerializedName("microphone_block")
        private MicrophoneBlock mMicrophoneBlock;

        /**
         * 从json串解析AudioRecordConfig实例，不能在主线程调用，解析失败时返回null
         *
         * @param jsonStr json串
         * @throws NullPointerException json串为空时抛出
         */
        public static AudioRecordConfig fromJson(String jsonStr) throws NullPointerException,
                JsonParseException {
            // Comparing the main looper with the current thread's looper detects the UI thread.
            // This throws IllegalStateException, which the throws clause does not list.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                throw new IllegalStateException("Failed to create AudioRecordConfig instance, shouldn't be invoke in main-thread.");
            }
            // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
            // ends here with NullPointerException before Gson runs.
            if (TextUtils.isEmpty(jsonStr)) {
                throw new NullPointerException("Failed to create AudioRecordConfig instance, because of empty jsonStr.");
            }
            // Stays null when parsing fails, which is how the method reports bad JSON to its
            // caller.
            AudioRecordConfig audioRecordConfigInst = null;
            try {
                audioRecordConfigInst = new Gson().fromJson(jsonStr, AudioRecordConfig.class);
            } catch (JsonParseException e) {
                // Malformed JSON is logged and swallowed here, so the JsonParseException in the
                // throws clause does not leave this method from the Gson call.
                Log.w("AudioRecordConfig", "Failed to parse AudioRecordConfig.", e);
            }
            return audioRecordConfigInst;
        }

        /**
         * Sets six fields. mProlongedRecordTime2 stays 0, so getProlongedRecordTime2 returns 0,
         * and mMicrophoneBlock stays null.
         */
        public static AudioRecordConfig createDefault() {

            final AudioRecordConfig config = new AudioRecordConfig();
            config.setAudioSegmentLen(DEFAULT_SEGMENT_LENGTH);
            config.setAudioExpiredDay(DEFAULT_EXPIRED_DAYS);
            config.setGuardTravelTimeSplit(DEFAULT_GUARD_TRAVEL_SPLIT);
            config.setMaxUploadRetry(DEFAULT_MAX_RETRY);
            config.setGrantPermisTimeout(DEFAULT_TIMEOUT);
            config.setProlongedRecordTime(DEFAULT_PROLONGED_TIME);

            // Both upload addresses are set to null explicitly, so callers must handle a config
            // with no URLs.
            config.setUploadUrl(null);
            config.setSensitiveWordsUploadUrl(null);
            return config;
        }

        public String getUploadUrl() {
            return mUploadUrl;
        }

        public void setUploadUrl(String uploadUrl) {
            this.mUploadUrl = uploadUrl;
        }

        public int getMaxUploadRetry() {
            return mMaxUploadRetry;
        }

        public void setMaxUploadRetry(int maxUploadRetry) {
            this.mMaxUploadRetry = maxUploadRetry;
        }

        public int getAudioExpiredDay() {
            return mAudioExpiredDay;
        }

        public void setAudioExpiredDay(int audioExpiredDay) {
            this.mAudioExpiredDay = audioExpiredDay;
        }

        public int getAudioSegmentLen() {
            return mAudioSegmentLen;
        }

        public void setAudioSegmentLen(int audioSegLen) {
            this.mAudioSegmentLen = audioSegLen;
        }

        public void setGuardTravelTimeSplit(int guardTravelTimeSplit) {
            this.mGuardTravelTimeSplit = guardTravelTimeSplit;
        }

        public int getGuardTravelTimeSplit() {
            return mGuardTravelTimeSplit;
        }

        public String getSensitiveWordsUploadUrl() {
            return mSensitiveWordsUploadUrl;
        }

        public void setSensitiveWordsUploadUrl(String sensitiveWordsUploadUrl) {
            this.mSensitiveWordsUploadUrl = sensitiveWordsUploadUrl;
        }

        public int getGrantPermisTimeout() {
            // Stored as seconds and returned as milliseconds, for example 180 becomes 180000. The
            // int product overflows once the stored value exceeds 2147483 seconds.
            return mGrantPermisTimeout * MILLIS_PER_SECOND;
        }

        public void setGrantPermisTimeout(int grantPermisTimeout) {
            this.mGrantPermisTimeout = grantPermisTimeout;
        }

        public int getProlongedRecordTime() {
            // Same seconds-to-milliseconds conversion; the default 600 returns 600000.
            return mProlongedRecordTime * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime(int prolongedRecordTime) {
            this.mProlongedRecordTime = prolongedRecordTime;
        }

        public int getProlongedRecordTime2() {
            // Returns 0 after createDefault, and also after fromJson when the prolonged_duration2
            // key is absent.
            return mProlongedRecordTime2 * MILLIS_PER_SECOND;
        }

        public void setProlongedRecordTime2(int prolongedRecordTime2) {
            this.mProlongedRecordTime2 = prolongedRecordTime2;
        }

        public MicrophoneBlock getMicrophoneBlock() {
            return mMicrophoneBlock;
        }

        public void setMicrophoneBlock(MicrophoneBlock microphoneBlock) {
            this.mMicrophoneBlock = microphoneBlock;
        }

        @Override
        public String toString() {
            // Prints the raw stored seconds, not the millisecond values the getters return.
            return "AudioRecordConfig{" +
                    "mUploadUrl='" + mUploadUrl + '\'' +
                    ", mMaxUploadRetry=" + mMaxUploadRetry +
                    ", mAudioExpiredDay=" + mAudioExpiredDay +
                    ", mAudioSegmentLen=" + mAudioSegmentLen +
                    ", mSensitiveWordsUploadUrl=" + mSensitiveWordsUploadUrl +
                    ", mGrantPermisTimeout=" + mGrantPermisTimeout +
                    ", mProlongedRecordTime=" + mProlongedRecordTime +
                    ", mMicrophoneBlock=" + mMicrophoneBlock +
                    '}';
        }

        /**
         * Unlike the enclosing config, this nested block implements Serializable. It is filled by
         * Gson from the microphone_block object.
         */
        public static class MicrophoneBlock implements Serializable {

            @SerializedName("text")
            private String mText;

            @SerializedName("tts")
            private String mTts;

            @SerializedName("time_arr")
            private int[] mTimeArr;

            @SerializedName("flag")
            private int mFlag;

            public String getText() {
                return mText;
            }

            public void setText(String text) {
                mText = text;
            }

            public String getTts() {
                return mTts;
            }

            public void setTts(String tts) {
                mTts = tts;
            }

            /**
             * Returns the stored array itself, so changes made by a caller show up in this object.
             */
            public int[] getTimeArr() {
                return mTimeArr;
            }

            public void setTimeArr(int[] timeArr) {
                this.mTimeArr = timeArr;
            }

            public int getFlag() {
                return mFlag;
            }

            public void setFlag(int flag) {
                mFlag = flag;
            }

            @Override
            public String toString() {
                // Arrays.toString prints the array contents, and prints "null" when mTimeArr is
                // null.
                return "MicrophoneBlock{" +
                        "mText=" + mText +
                        ", mTts=" + mTts +
                        ", mTitmeArr=" + Arrays.toString(mTimeArr) +
                        ", mFlag=" + mFlag +
                        '}';
            }
        }
    }

    /**
     * Adds no methods, so any implementation only needs the four RecordControl methods.
     */
    interface ExtendedRecordControl extends RecordControl {

    }
}
