/*
 * Bridges the public engine API to native code: most instance methods turn their arguments into a
 * JNI call and report the returned code through printDebugInfo. To build that call they convert
 * enums to values, swap in defaults for null configs and use the main channel for overloads
 * without one. A single engine lives in a static field guarded by the class lock. createEngine
 * initializes native code before building that engine, and destroyEngine clears all static Java
 * state through release() before starting native teardown. Callbacks for asynchronous requests
 * wait in static maps keyed by the int a native call returns, or by channel or stream ID for
 * snapshots, and are written under the same lock. printDebugInfoEx turns each logged result into a
 * main-thread API-called event and, for errors, a debug-error event and an optional toast.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;
import im.zego.zegoexpress.callback.IZegoApiCalledEventHandler;
import im.zego.zegoexpress.callback.IZegoAudioDataHandler;
import im.zego.zegoexpress.callback.IZegoAudioMixingHandler;
import im.zego.zegoexpress.callback.IZegoCustomAudioProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoCaptureHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoCustomVideoRenderHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendBarrageMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendBroadcastMessageCallback;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoMixerStartCallback;
import im.zego.zegoexpress.callback.IZegoMixerStopCallback;
import im.zego.zegoexpress.callback.IZegoNetworkProbeResultCallback;
import im.zego.zegoexpress.callback.IZegoPlayerTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoPublisherTakeSnapshotCallback;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.callback.IZegoTestNetworkConnectivityCallback;
import im.zego.zegoexpress.callback.IZegoUploadLogResultCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoAudioCaptureStereoMode;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.constants.ZegoCameraExposureMode;
import im.zego.zegoexpress.constants.ZegoCameraFocusMode;
import im.zego.zegoexpress.constants.ZegoCapturePipelineScaleMode;
import im.zego.zegoexpress.constants.ZegoDataRecordType;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoLanguage;
import im.zego.zegoexpress.constants.ZegoOrientation;
import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomMode;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.constants.ZegoStreamAlignmentMode;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlFocusOnMode;
import im.zego.zegoexpress.constants.ZegoTrafficControlMinVideoBitrateMode;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.constants.ZegoVideoFlipMode;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.constants.ZegoVideoStreamType;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.constants.ZegoVolumeType;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAudioFrameParam;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoLogConfig;
import im.zego.zegoexpress.entity.ZegoMixerOutput;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoReverbParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoVideoEncodedFrameParam;
import im.zego.zegoexpress.entity.ZegoVideoFrameParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoDebugLevel;
import im.zego.zegoexpress.utils.ZegoLibraryLoadUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds no instance state of its own: every field is static, so the one object built by
 * createEngine only carries the overridden methods, and a repeated createEngine returns that same
 * object.
 */
@SuppressWarnings("JniMissingFunction")
public class ZegoExpressEngineInternalImpl extends ZegoExpressEngine {

    /**
     * Public static so other classes can read it; set by setAudioMixingHandler and nulled by
     * release() when the engine is destroyed.
     */
    public static IZegoAudioMixingHandler iZegoAudioMixingHandler = null;
    public static IZegoAudioDataHandler iZegoAudioDataHandler = null;
    /**
     * Typed as Object and holding whatever setCustomVideoRenderHandler received; the capture and
     * process fields below follow the same pattern with their own setters, and release() nulls all
     * three.
     */
    public static Object mCustomVideoRenderHandler = null;
    public static Object mCustomVideoCaptureHandler = null;
    public static Object mCustomVideoProcessHandler = null;
    public static IZegoDataRecordEventHandler iZegoDataRecordEventHandler = null;
    /**
     * Written by destroyEngine and not cleared by release(), so the value set at the start of a
     * destroy survives the teardown that destroy starts.
     */
    public static IZegoDestroyCompletionCallback iZegoDestroyCompletionCallback = null;


    /**
     * Reset to false in the static initializer; this class writes it nowhere else.
     */
    public static boolean isCustomVideoCapturing = false;

    /**
     * Volatile because the static initializer, ensureSoLoaded and callers on any thread read and
     * write it without a lock; false means neither the default load nor a fallback load has
     * succeeded yet.
     */
    private volatile static boolean hasSoLoaded = false;
    /**
     * The one live engine, or null before createEngine succeeds and after destroyEngine; writes
     * happen under the class lock, and volatile lets getEngine read it without taking that lock.
     */
    private volatile static ZegoExpressEngine engine = null;
    /**
     * Application from createEngine, used here only as the toast context; it is null before
     * creation and after release(), which makes showToastMsg do nothing.
     */
    private static Application context = null;
    /**
     * Main-looper handler created by createEngine and nulled by release(); onDebugError and the
     * error branch of printDebugInfoEx only run while it exists, whereas onApiCalledResult builds
     * a fresh main-looper handler when it is null.
     */
    public static Handler mUIHandler = null;
    /**
     * Changed only through setEventHandler, which refuses to replace one non-null handler with
     * another; it is read inside posted runnables on the main thread, so once release() clears it,
     * events already queued are dropped.
     */
    public static IZegoEventHandler eventHandler = null;
    /**
     * Set by the static setApiCalledCallback and left alone by release(), so it outlives
     * destroyEngine and also receives API-called events logged before any engine exists.
     */
    public static IZegoApiCalledEventHandler apiCalledEventHandler = null;
    public static IZegoCustomAudioProcessHandler iZegoCustomAudioProcessHandler = null;

    /**
     * Callbacks for setRoomExtraInfo, keyed by the int the native call returns. Like every map
     * below, it is written under the class lock and emptied by release(), and a repeated key
     * replaces the callback stored earlier.
     */
    public static HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback> sRoomSetExtraInfoHandler =
            new HashMap<Integer, IZegoRoomSetRoomExtraInfoCallback>();
    /**
     * Shared by addPublishCdnUrl and removePublishCdnUrl, so both kinds of request land in one map
     * keyed by the native return value.
     */
    public static HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback> sPublisherUpdateCDNURLHandler =
            new HashMap<Integer, IZegoPublisherUpdateCdnUrlCallback>();
    /**
     * Filled by setStreamExtraInfo under the int the native call returns.
     */
    public static HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback> sPublisherUpdateStreamExtraInfoHandler
            = new HashMap<Integer, IZegoPublisherSetStreamExtraInfoCallback>();
    /**
     * Filled by sendBarrageMessage under the int the native call returns.
     */
    public static HashMap<Integer, IZegoIMSendBarrageMessageCallback> sIMSendBarragetMssageHandler =
            new HashMap<Integer, IZegoIMSendBarrageMessageCallback>();
    /**
     * Shared by startMixerTask and startAutoMixerTask, both keyed by the native return value.
     */
    public static HashMap<Integer, IZegoMixerStartCallback> sMixerStartResultHandler =
            new HashMap<Integer, IZegoMixerStartCallback>();
    /**
     * Shared by stopMixerTask and stopAutoMixerTask, both keyed by the native return value.
     */
    public static HashMap<Integer, IZegoMixerStopCallback> sMixerStopResultHandler =
            new HashMap<Integer, IZegoMixerStopCallback>();
    /**
     * Filled by sendBroadcastMessage under the int the native call returns.
     */
    public static HashMap<Integer, IZegoIMSendBroadcastMessageCallback> sIMSendBoradcastMssageHandler =
            new HashMap<Integer, IZegoIMSendBroadcastMessageCallback>();
    /**
     * Filled by sendCustomCommand under the int the native call returns.
     */
    public static HashMap<Integer, IZegoIMSendCustomCommandCallback> sIMSendCustomCommandHandler =
            new HashMap<Integer, IZegoIMSendCustomCommandCallback>();
    /**
     * Keyed by publish channel value rather than by a native return, so a second snapshot request
     * on the same channel before the first result arrives replaces the first callback.
     */
    public static HashMap<Integer, IZegoPublisherTakeSnapshotCallback> sPublisherTakeSnapshotResultHandler =
            new HashMap<Integer, IZegoPublisherTakeSnapshotCallback>();
    /**
     * Keyed by stream ID; a second snapshot request for the same stream replaces the callback of
     * the first.
     */
    public static HashMap<String, IZegoPlayerTakeSnapshotCallback> sPlayerTakeSnapshotResultHandler =
            new HashMap<String, IZegoPlayerTakeSnapshotCallback>();
    /**
     * Filled by testNetworkConnectivity under the int the native call returns.
     */
    public static HashMap<Integer, IZegoTestNetworkConnectivityCallback> sTestNetworkConnectivityHandler =
            new HashMap<Integer, IZegoTestNetworkConnectivityCallback>();
    /**
     * Filled by startNetworkProbe under the int the native call returns.
     */
    public static HashMap<Integer, IZegoNetworkProbeResultCallback> sNetworkProbeResultHandler =
            new HashMap<Integer, IZegoNetworkProbeResultCallback>();
    /**
     * Filled by uploadLog(handler) under the int the native call returns.
     */
    public static HashMap<Integer, IZegoUploadLogResultCallback> sUploadLogResultHandler =
            new HashMap<Integer, IZegoUploadLogResultCallback>();
    /**
     * Read from advanced key enable_toast_on_test_env by setEngineConfig; on by default, and any
     * value other than the exact string "false" keeps it on.
     */
    private static boolean enableToastOnTestEnv = true;
    /**
     * Read from advanced key enable_debug_error_always; when on, printDebugInfoEx raises
     * debug-error events for successful calls as well as failed ones, though toasts still need an
     * error.
     */
    private static boolean enableDebugErrorAlways = false;
    /**
     * True until createEngine runs: the profile overload sets it false and the other overload
     * copies its isTestEnv argument. printDebugInfoEx needs it true before showing any toast.
     */
    private static boolean mIsTestEnv = true;

    /**
     * Chooses the message of the RuntimeException that createEngine throws when no application is
     * given; it starts as ENGLISH and release() resets it to ENGLISH.
     */
    private static ZegoLanguage language = ZegoLanguage.ENGLISH;

    private static final int MAX_EVENT_HANDLE_COUNT = 16;

    // 错误码默认偏移
    private static final int ERRCODE_OFFSET = 1000;

    // NDK 模块预留出百万的扩展段
    private static final int RESERVE_SEGMENT = 1000000;

    // ZEGO错误码记录 - 逻辑层
    private static final int ZEGO_ERRCODE_SUCCESS = 0;

    /**
     * Works out to 1000 * 1000 + 1 = 1000001.
     */
    private static final int ZEGO_ERRCODE_COMMON_ENGINE_NOT_CREATED = 1000 * ERRCODE_OFFSET + 1;

    // AppID 非法（等于 0）
    private static final int ZEGO_ERRCODE_ENGINE_APPID_ZERO = 1001 * ERRCODE_OFFSET + 0;

    // appSign 非法（长度或字符）
    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_INVALID_LENGTH = 1001 * ERRCODE_OFFSET + 1;
    /**
     * The segment formula gives 1001000 for a zero AppID, 1001001 and 1001002 for the two appSign
     * checks, and 1001003 for a null appSign.
     */
    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_INVALID_CHARACTER = 1001 * ERRCODE_OFFSET + 2;

    // appSign 为空
    private static final int ZEGO_ERRCODE_ENGINE_APPSIGN_NULL = 1001 * ERRCODE_OFFSET + 3;

    /**
     * 1001 * 1000 + 27 = 1001027; the count-exceeded code below is 1001028.
     */
    private static final int ZEGO_ERRCODE_ENGINE_EVENT_HANDLER_NULL = 1001 * ERRCODE_OFFSET + 27;

    // 事件处理超出最大数量
    private static final int ZEGO_ERRCODE_ENGINE_EVENT_HANDLER_COUNT_EXCEED = 1001 * ERRCODE_OFFSET + 28;

    /**
     * Module number used when the custom audio send and fetch methods log failures; it has the
     * same value as ZegoInnerModule.CUSTOM_AUDIO_IO, so those entries share one module number.
     */
    private static final int ZEGO_EXPRESS_MODULE_JNI = 12;

    static {
        // Runs once when the class is initialized; a load failure is logged instead of thrown,
        // leaving hasSoLoaded false so ensureSoLoaded can retry from a configured path or by file
        // name.
        try {
            System.loadLibrary("ZegoExpressEngine");
            hasSoLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            Log.e("ZEGO", "load ZegoExpressSDK native library failed", e);
            hasSoLoaded = false;
        }
        isCustomVideoCapturing = false;
    }

    @Override
    public void setCustomAudioProcessHandler(IZegoCustomAudioProcessHandler customAudioProcessHandler) {
        iZegoCustomAudioProcessHandler = customAudioProcessHandler;
    }

    /**
     * Returns whether the native library is available, trying loaders only while nothing has
     * loaded yet. A non-empty soPath is tried first: an exception from it returns false at once
     * without any fallback, while a plain false result falls through to loading
     * libZegoExpressSDK.so by name. Once hasSoLoaded is true, every later call returns true
     * without loading anything.
     */
    static boolean ensureSoLoaded(Context context, String soPath) {
        if (!hasSoLoaded && !TextUtils.isEmpty(soPath)) {
            try {
                hasSoLoaded = ZegoLibraryLoadUtil.loadSpecialLibrary(soPath, context);
            } catch (UnsatisfiedLinkError e) {
                Log.e("ZEGO", String.format("Load library %s failed", soPath), e);
                return false;
            } catch (Exception e) {
                Log.e("ZEGO", String.format("Load library %s failed", soPath), e);
                return false;
            }
        }
        // Reached with hasSoLoaded false either because soPath was empty or because the path
        // loader returned false without throwing.
        if (!hasSoLoaded)
            try {
                // Only UnsatisfiedLinkError is caught around this loader; any other exception from
                // it reaches the caller.
                hasSoLoaded = ZegoLibraryLoadUtil.loadSoFile("libZegoExpressSDK.so", context);
                return hasSoLoaded;
            } catch (UnsatisfiedLinkError e) {
                Log.e("ZEGO", "Load library libZegoExpressSDK.so failed", e);
                return false;
            }
        return true;
    }

    /**
     * Last config given to setEngineConfig, or a freshly built default when null was given; its
     * soFullPath and logConfig are read right after it is stored.
     */
    private static ZegoEngineConfig mEngineConfig = null;

    /**
     * Passes no Application, so if the config names a soFullPath, the path loader in
     * ensureSoLoaded gets a null context.
     */
    public static void setEngineConfig(ZegoEngineConfig engineConfig) {
        setEngineConfig(engineConfig, null);
    }

    /**
     * Applies a config to native code, with or without an engine: copies two advanced switches
     * into static flags, flattens advancedConfig into one string, loads the library from
     * soFullPath if one is set, then hands everything over. A null config becomes a default
     * ZegoEngineConfig and leaves both flags at their previous values.
     */
    public static void setEngineConfig(ZegoEngineConfig engineConfig, Application application) {
        if (engineConfig != null) {
            if (engineConfig.advancedConfig != null) {
                String key = "enable_toast_on_test_env";
                if (engineConfig.advancedConfig.containsKey(key)) {
                    String value = engineConfig.advancedConfig.get(key);
                    if (value != null) {
                        // Only the exact lowercase string turns the switch off; "False" or "0"
                        // both turn it on, and a null value leaves the flag as it was.
                        enableToastOnTestEnv = !value.equals("false");
                    }
                }
                key = "enable_debug_error_always";
                if (engineConfig.advancedConfig.containsKey(key)) {
                    String value = engineConfig.advancedConfig.get(key);
                    if (value != null) {
                        enableDebugErrorAlways = !value.equals("false");
                    }
                }
            }
            mEngineConfig = engineConfig;
        } else {
            mEngineConfig = new ZegoEngineConfig();
        }

        // Flattened as key=value; per entry, so entries a→1 and b→2 give "a=1;b=2;" in whatever
        // order keySet yields; a null value is concatenated as the text null.
        String config = "";
        if (mEngineConfig.advancedConfig != null) {
            for (String key : mEngineConfig.advancedConfig.keySet()) {
                config += key + "=" + mEngineConfig.advancedConfig.get(key) + ";";
            }
        }

        // Loads from the configured path before the JNI call below, since a native method cannot
        // run until its library is loaded; the load result itself is not checked here.
        if (!TextUtils.isEmpty(mEngineConfig.soFullPath)) {
            ensureSoLoaded(application, mEngineConfig.soFullPath);
        }

        // Log path and size travel as separate arguments besides the whole config object and the
        // flattened advanced string.
        ZegoExpressEngineJniAPI.setEngineInitConfigToJni(mEngineConfig, mEngineConfig.logConfig.logPath, mEngineConfig.logConfig.logSize, config);
    }

    /**
     * A null config is replaced by a default ZegoLogConfig, so native code receives that class's
     * default path and size instead of nothing.
     */
    public static void setLogConfig(ZegoLogConfig logConfig) {
        if (logConfig == null) {
            logConfig = new ZegoLogConfig();
        }
        ZegoExpressEngineJniAPI.setLogConfigToJni(logConfig.logPath, logConfig.logSize);
    }

    /**
     * Creates the singleton or returns the existing one, all under the class lock so two threads
     * cannot both initialize native code. If an engine already exists, every argument is ignored,
     * the event handler included. On a nonzero native code it returns null and leaves the static
     * fields as they were, so a later call can try again.
     */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile engineProfile,
                                                 IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "createEngine", ZEGO_ERRCODE_SUCCESS);
                return engine;
            }

            // A missing application throws before any native call, with the message picked by the
            // current language field.
            if (null == engineProfile.application) {
                switch (language) {
                    case CHINESE:
                        //noinspection ConstantConditions
                        throw new RuntimeException("输入application参数异常");
                    case ENGLISH:
                        //noinspection ConstantConditions
                        throw new RuntimeException("Input application parameter abnormal");
                }
            }

            // The scenario is dereferenced here, so a profile without one throws
            // NullPointerException before native init runs.
            final int errorCode = ZegoExpressEngineJniAPI.engineInitWithProfileJni(engineProfile.appID, engineProfile.appSign, engineProfile.scenario.value(), engineProfile.application);
            // The returned code decides the log level: zero logs as INFO, anything else as ERROR,
            // which lets printDebugInfoEx raise its error handling.
            ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
            printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "createEngine", errorCode);
            if (errorCode != ZEGO_ERRCODE_SUCCESS) {
                return null;
            }

            // The UI handler, context and test flag are written before the engine field, so by the
            // time getEngine can see the engine, printDebugInfoEx can already post events.
            mUIHandler = new Handler(Looper.getMainLooper());
            context = engineProfile.application;
            // The profile path never counts as a test environment, so error toasts stay off for an
            // engine built this way.
            mIsTestEnv = false;

            // Assigned before setEventHandler because that method ignores any handler while engine
            // is null.
            engine = new ZegoExpressEngineInternalImpl();
            if (null != eventHandler) {
                engine.setEventHandler(eventHandler);
            }
            return engine;
        }
    }

    /**
     * Same flow as the profile overload, but the caller picks test or production environment and
     * that choice lands in mIsTestEnv, which gates error toasts.
     */
    public static ZegoExpressEngine createEngine(long appID, String appSign,
                                                 boolean isTestEnv, ZegoScenario scenario,
                                                 Application application, IZegoEventHandler eventHandler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {

            if (engine != null) {
                printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "createEngine", ZEGO_ERRCODE_SUCCESS);
                return engine;
            }

            if (application == null) {
                switch (language) {
                    case CHINESE:
                        //noinspection ConstantConditions
                        throw new RuntimeException("输入application参数异常");
                    case ENGLISH:
                        //noinspection ConstantConditions
                        throw new RuntimeException("Input application parameter abnormal");
                }
            }

            // scenario is dereferenced here, so a null scenario fails before native init, after
            // the application check.
            final int errorCode = ZegoExpressEngineJniAPI
                    .engineInitJni(appID, appSign, isTestEnv, scenario
                            .value(), application);
            ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
            printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "createEngine", errorCode);

            if (errorCode != ZEGO_ERRCODE_SUCCESS) {
                return null;
            }

            mUIHandler = new Handler(Looper.getMainLooper());
            context = application;
            mIsTestEnv = isTestEnv;


            engine = new ZegoExpressEngineInternalImpl();
            if (eventHandler != null) {
                engine.setEventHandler(eventHandler);
            }
            return engine;
        }
    }

    /**
     * Static, so it can be called whether or not an engine exists; it forwards the mode value and
     * logs the result.
     */
    public static void setRoomMode(ZegoRoomMode mode) {
        final int errorCode = ZegoExpressEngineJniAPI.setRoomModeJni(mode.value());
        // Zero logs as INFO; anything else logs as ERROR and, through printDebugInfoEx, can raise
        // a debug-error event and a toast. Most setters below repeat this two-line pattern.
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "setRoomMode", errorCode);
    }

    @Override
    public ZegoAudioConfig getAudioConfig() {
        return getAudioConfig(ZegoPublishChannel.MAIN);
    }

    /**
     * Reads the config back from native code for the given channel without logging; the
     * no-argument form asks for MAIN.
     */
    @Override
    public ZegoAudioConfig getAudioConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getAudioConfigJni(channel.value());
    }

    /**
     * Lock-free read of the volatile field; null before createEngine succeeds and again after
     * destroyEngine.
     */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    @Override
    public ZegoAudioRoute getAudioRouteType() {
        return ZegoExpressEngineJniAPI.getAudioRouteTypeJni();
    }

    public void setPublishStreamEncryptionKey(String key) {
        setPublishStreamEncryptionKey(key, ZegoPublishChannel.MAIN);
    }

    /**
     * The key string goes to native code as given, null included; only the returned code is
     * logged.
     */
    public void setPublishStreamEncryptionKey(String key, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.setPublishStreamEncryptionKeyJni(key, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setPublishStreamEncryptionKey", errorCode);
    }


    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback handler) {
        takePublishStreamSnapshot(handler, ZegoPublishChannel.MAIN);
    }

    /**
     * The handler is stored before the native call, keyed by channel, because that key is known in
     * advance; it is therefore already in the map when native code starts the snapshot.
     */
    @Override
    public void takePublishStreamSnapshot(IZegoPublisherTakeSnapshotCallback handler, ZegoPublishChannel channel) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherTakeSnapshotResultHandler.put(channel.value(), handler);
        }

        // A failed start leaves the stored handler in the map until the next request on that
        // channel or until release().
        int errorCode = ZegoExpressEngineJniAPI.takePublishStreamSnapshotJni(channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "takePublishStreamSnapshot", errorCode);
    }

    /**
     * Like the other overloads without a channel argument, this one targets
     * ZegoPublishChannel.MAIN.
     */
    @Override
    public void mutePublishStreamAudio(boolean mute) {
        mutePublishStreamAudio(mute, ZegoPublishChannel.MAIN);
    }

    /**
     * Returns native code's config for the channel without logging; a null channel throws on
     * value().
     */
    @Override
    public ZegoVideoConfig getVideoConfig(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getVideoConfigJni(channel.value());
    }


    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode videoMirrorMode) {
        setVideoMirrorMode(videoMirrorMode, ZegoPublishChannel.MAIN);
    }

    /**
     * Tears down the singleton under the class lock: stores the completion callback, clears
     * Java-side state with release(), then asks native code to uninitialize. Because release()
     * nulls engine, a createEngine after this call builds a new engine instead of returning the
     * old one.
     */
    public static void destroyEngine(final IZegoDestroyCompletionCallback callback) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            int errorCode = ZEGO_ERRCODE_SUCCESS;
            if (engine != null) {
                iZegoDestroyCompletionCallback = callback;
                ((ZegoExpressEngineInternalImpl) engine).release();
                // Runs after release(), so by the time native teardown begins, the event handler
                // and every callback map are already empty.
                errorCode = ZegoExpressEngineJniAPI.engineUninitAsyncJni();
            } else {
                if (iZegoDestroyCompletionCallback != null) {
                    iZegoDestroyCompletionCallback.onDestroyCompletion();
                }
            }

            ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
            // Logs straight through the native printer instead of printDebugInfo, so destroying
            // raises neither an API-called event nor a debug-error event.
            ZegoExpressEngineJniAPI.printDebugInfoJni(debugLevel.value(), ZegoInnerModule.ENGINE, "destroyEngine", errorCode);
        }
    }

    /**
     * Accepts a handler only while an engine exists. Passing null clears the current handler; a
     * non-null handler is stored only when none is set, otherwise the call is refused, logged as
     * an error with code 1000008, and the old handler stays.
     */
    @Override
    public void setEventHandler(final IZegoEventHandler handler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            if (engine != null) {
                if (eventHandler != null && handler != null) {
                    printDebugInfo(ZegoDebugLevel.ERROR, ZegoInnerModule.ENGINE, "setEventHandler", 1000008);
                } else {
                    eventHandler = handler;
                }
            }
        }
    }


    /**
     * Works with or without an engine and replaces any previous handler, null included; release()
     * does not touch it.
     */
    public static void setApiCalledCallback(final IZegoApiCalledEventHandler handler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            apiCalledEventHandler = handler;
        }
    }

    /**
     * Resets all Java-side engine state. Only destroyEngine calls it, inside the class lock, so
     * that lock also covers the map clears here, which take none of their own.
     */
    private void release() {
        // Cleared first so events already posted to the main thread find no handler when their
        // runnables run.
        eventHandler = null;

        // Clearing drops callbacks whose results have not come back, so a later lookup by their
        // key finds nothing.
        if (sRoomSetExtraInfoHandler != null) {
            sRoomSetExtraInfoHandler.clear();
        }
        if (sPublisherUpdateCDNURLHandler != null) {
            sPublisherUpdateCDNURLHandler.clear();
        }
        if (sPublisherUpdateStreamExtraInfoHandler != null) {
            sPublisherUpdateStreamExtraInfoHandler.clear();
        }
        if (sMixerStartResultHandler != null) {
            sMixerStartResultHandler.clear();
        }
        if (sMixerStopResultHandler != null) {
            sMixerStopResultHandler.clear();
        }
        if (sIMSendBoradcastMssageHandler != null) {
            sIMSendBoradcastMssageHandler.clear();
        }
        if (sIMSendCustomCommandHandler != null) {
            sIMSendCustomCommandHandler.clear();
        }
        if (sIMSendBarragetMssageHandler != null) {
            sIMSendBarragetMssageHandler.clear();
        }
        if (sPublisherTakeSnapshotResultHandler != null) {
            sPublisherTakeSnapshotResultHandler.clear();
        }
        if (sPlayerTakeSnapshotResultHandler != null) {
            sPlayerTakeSnapshotResultHandler.clear();
        }
        if (sTestNetworkConnectivityHandler != null) {
            sTestNetworkConnectivityHandler.clear();
        }
        if (sNetworkProbeResultHandler != null) {
            sNetworkProbeResultHandler.clear();
        }
        if (sUploadLogResultHandler != null) {
            sUploadLogResultHandler.clear();
        }

        // Custom IO and data handlers are nulled here, but iZegoDestroyCompletionCallback and
        // apiCalledEventHandler are kept.
        iZegoAudioMixingHandler = null;
        iZegoAudioDataHandler = null;
        mCustomVideoRenderHandler = null;
        mCustomVideoCaptureHandler = null;
        mCustomVideoProcessHandler = null;
        iZegoDataRecordEventHandler = null;
        iZegoCustomAudioProcessHandler = null;
        // With context and mUIHandler null, printDebugInfoEx skips debug-error events and toasts
        // until the next createEngine sets them again.
        context = null;
        engine = null;
        mUIHandler = null;
        // Back to ENGLISH so the next createEngine's exception message does not depend on earlier
        // state.
        language = ZegoLanguage.ENGLISH;

        // Media players are destroyed on the Java side here, before destroyEngine starts native
        // teardown.
        ZegoMediaPlayerInternalImpl.destroyAllMediaPlayer();
    }

    /**
     * Static; asks native code for the version string without needing an engine.
     */
    public static String getVersion() {
        return ZegoExpressEngineJniAPI.getVersionJni();
    }

    /**
     * The parameter named language shadows the static field, so this sets the native language only
     * and leaves createEngine's exception messages unchanged; success is logged whatever native
     * code did.
     */
    public void setDebugVerbose(boolean enable, ZegoLanguage language) {
        ZegoExpressEngineJniAPI.setDebugVerboseJni(enable, language.value());
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "setDebugVerbose", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * Passes the parameter string through and returns native code's reply unchanged, without
     * logging.
     */
    @Override
    public String callExperimentalAPI(String params) {
        return ZegoExpressEngineJniAPI.callExperimentalAPIJni(params);
    }

    /**
     * Logs success under the ENGINE module without looking at any native result.
     */
    @Override
    public void setDummyCaptureImagePath(String path, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setDummyCaptureImagePathJni(path, channel.value());
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "setDummyCaptureImagePath", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * Delegates with a null room config; the three-argument form turns a null roomID into an empty
     * string.
     */
    public void loginRoom(String roomID, ZegoUser user) {
        loginRoom(roomID, user, null);
    }

    @Override
    public void uploadLog() {
        ZegoExpressEngineJniAPI.uploadLogJni();
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "uploadLog", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * The handler is stored after the call because its key is the int the native upload call
     * returns; success is logged regardless, so that int is never treated as an error code here.
     */
    @Override
    public void uploadLog(IZegoUploadLogResultCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.uploadLogJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sUploadLogResultHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.ENGINE, "uploadLog", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * A null roomID is sent as an empty string rather than null; user and roomConfig are passed as
     * given.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig roomConfig) {
        final int errorCode = ZegoExpressEngineJniAPI.loginRoomJni(user, roomID == null ? "" : roomID, roomConfig);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginRoom", errorCode);
    }

    /**
     * Same null-roomID handling as loginRoom, with no user argument.
     */
    public void loginMultiRoom(String roomID, ZegoRoomConfig config) {
        int errorCode = ZegoExpressEngineJniAPI.loginMultiRoomJni(roomID == null ? "" : roomID, config);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginMultiRoom", errorCode);
    }

    /**
     * Unlike the three-argument form, roomID goes to native code as given, null included, along
     * with the token.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig roomConfig, String token) {
        final int errorCode = ZegoExpressEngineJniAPI.loginRoomJni(user, roomID, roomConfig, token);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "loginRoom", errorCode);
    }

    public void startPublishingStream(String streamID) {
        startPublishingStream(streamID, ZegoPublishChannel.MAIN);
    }

    /**
     * Queries native state directly, without logging; isSpeakerMuted below does the same.
     */
    @Override
    public boolean isMicrophoneMuted() {
        return ZegoExpressEngineJniAPI.isMicrophoneMutedJni();
    }

    @Override
    public boolean isSpeakerMuted() {
        return ZegoExpressEngineJniAPI.isSpeakerMutedJni();
    }


    @Override
    public void enableHeadphoneMonitor(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableHeadphoneMonitorJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "enableHeadphoneMonitor", errorCode);
    }

    /**
     * A null param is replaced by a default ZegoAudioFrameParam, so native code gets that class's
     * default sample rate and channel; the bit mask is passed through untouched.
     */
    @Override
    public void enableAudioDataCallback(boolean enable, int callbackBitMask, ZegoAudioFrameParam param) {
        if (null == param) {
            param = new ZegoAudioFrameParam();
        }
        int errorCode = ZegoExpressEngineJniAPI.enableAudioDataCallbackJni(enable, callbackBitMask, param.sampleRate.value(), param.channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.CUSTOM_AUDIO_IO, "enableAudioDataCallback", errorCode);
    }

    /**
     * Same null handling as enableAudioDataCallback but without an enable flag;
     * stopAudioDataObserver ends the observation.
     */
    @Override
    public void startAudioDataObserver(int observerBitMask, ZegoAudioFrameParam param) {
        if (null == param) {
            param = new ZegoAudioFrameParam();
        }

        int errorCode = ZegoExpressEngineJniAPI.startAudioDataObserver(observerBitMask, param.sampleRate.value(), param.channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.CUSTOM_AUDIO_IO, "startAudioDataObserver", errorCode);
    }

    @Override
    public void stopAudioDataObserver() {
        int errorCode = ZegoExpressEngineJniAPI.stopAudioDataObserver();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.CUSTOM_AUDIO_IO, "stopAudioDataObserver", errorCode);
    }

    @Override
    public void enableVirtualStereo(boolean enable, int angle) {
        int errorCode = ZegoExpressEngineJniAPI.enableVirtualStereoJni(enable, angle);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "enableVirtualStereo", errorCode);
    }

    /**
     * Same as enableVirtualStereo but scoped to one played stream; the stream ID is passed as
     * given.
     */
    @Override
    public void enablePlayStreamVirtualStereo(boolean enable, int angle, String streamID) {
        int errorCode = ZegoExpressEngineJniAPI.enablePlayStreamVirtualStereoJni(enable, angle, streamID);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "enablePlayStreamVirtualStereo", errorCode);
    }

    /**
     * Creation and destruction are handed to static helpers of the manager's implementation class;
     * this class keeps no reference to the result.
     */
    @Override
    public ZegoRealTimeSequentialDataManager createRealTimeSequentialDataManager(String roomID) {
        return ZegoRealTimeSequentialDataManagerInternalImpl.createRealTimeSequentialDataManager(roomID);
    }

    @Override
    public void destroyRealTimeSequentialDataManager(ZegoRealTimeSequentialDataManager realTimeSequentialDataManager) {
        ZegoRealTimeSequentialDataManagerInternalImpl.destroyRealTimeSequentialDataManager(realTimeSequentialDataManager);
    }

    @Override
    public void setElectronicEffects(boolean enable, ZegoElectronicEffectsMode mode, int level) {
        int errorCode = ZegoExpressEngineJniAPI.setElectronicEffectsJni(enable, mode.value(), level);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setElectronicEffects", errorCode);
    }

    @Override
    public void setAudioEqualizerGain(int bandIndex, float bandGain) {
        int errorCode = ZegoExpressEngineJniAPI.setAudioEqualizerGainJni(bandIndex, bandGain);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setAudioEqualizerGain", errorCode);
    }

    @Override
    public void setVoiceChangerPreset(ZegoVoiceChangerPreset preset) {
        int errorCode = ZegoExpressEngineJniAPI.setVoiceChangerPresetJni(preset.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setVoiceChangerPreset", errorCode);
    }

    /**
     * A null param is not sent to native code; the method logs fixed code 1007007 as an error
     * instead, which can raise a debug-error event and a toast like a native failure. Only pitch
     * is read from a non-null param.
     */
    @Override
    public void setVoiceChangerParam(ZegoVoiceChangerParam param) {
        int errorCode;
        if (param != null) {
            errorCode = ZegoExpressEngineJniAPI.setVoiceChangerParamJni(param.pitch);
        } else {
            errorCode = 1007007;
        }
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setVoiceChangerParam", errorCode);
    }

    @Override
    public void setReverbPreset(ZegoReverbPreset preset) {
        int errorCode = ZegoExpressEngineJniAPI.setReverbPresetJni(preset.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbPreset", errorCode);
    }

    /**
     * Null is reported with fixed code 1007006 and no native call; otherwise four fields are sent
     * in the order damping, dry/wet ratio, reverberance, room size.
     */
    @Override
    public void setReverbParam(ZegoReverbParam param) {
        int errorCode;
        if (param != null) {
            errorCode = ZegoExpressEngineJniAPI.setReverbParamJni(param.damping, param.dryWetRatio, param.reverberance, param.roomSize);
        } else {
            errorCode = 1007006;
        }
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbParam", errorCode);
    }

    /**
     * Shares code 1007006 with setReverbParam for a null param; its native arguments start with
     * room size, in a different order from setReverbParam.
     */
    @Override
    public void setReverbAdvancedParam(ZegoReverbAdvancedParam param) {
        int errorCode;

        if (param != null) {
            errorCode = ZegoExpressEngineJniAPI.setReverbAdvancedParam(param.roomSize, param.reverberance, param.damping, param.wetOnly, param.wetGain
                    , param.dryGain, param.toneLow, param.toneHigh, param.preDelay, param.stereoWidth);
        } else {
            errorCode = 1007006;
        }
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbAdvancedParam", errorCode);
    }

    /**
     * Unlike the other reverb setters, the whole param object goes to native code; null is
     * reported as fixed code 1007017.
     */
    @Override
    public void setReverbEchoParam(ZegoReverbEchoParam param) {
        int errorCode;

        if (param != null) {
            errorCode = ZegoExpressEngineJniAPI.setReverbEchoParamJni(param);
        } else {
            errorCode = 1007017;
        }
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setReverbEchoParam", errorCode);
    }

    /**
     * config is passed as given, so a null config reaches native code as null; the channel must be
     * non-null.
     */
    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig config, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.enableCustomVideoCaptureJni(enable, config, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableCustomVideoCapture", errorCode);
    }

    @Override
    public void enableCustomVideoRender(boolean enable, ZegoCustomVideoRenderConfig config) {
        int errorCode = ZegoExpressEngineJniAPI.enableCustomVideoRenderJni(enable, config);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableCustomVideoRender", errorCode);
    }

    @Override
    public void setHeadphoneMonitorVolume(int volume) {
        int errorCode = ZegoExpressEngineJniAPI.setHeadphoneMonitorVolumeJni(volume);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setHeadphoneMonitorVolume", errorCode);
    }

    @Override
    public void startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        int errorCode = ZegoExpressEngineJniAPI.startAudioVADStableStateMonitorJni(type.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "startAudioVADStableStateMonitor", errorCode);
    }

    @Override
    public void stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType type) {
        int errorCode = ZegoExpressEngineJniAPI.stopAudioVADStableStateMonitorJni(type.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "stopAudioVADStableStateMonitor", errorCode);
    }

    /**
     * Leaves every room through one native call; the overload with a roomID leaves a single room.
     */
    @Override
    public void logoutRoom() {
        final int errorCode = ZegoExpressEngineJniAPI.logoutAllRoomJni();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "logoutRoom", errorCode);
    }

    @Override
    public void logoutRoom(String roomID) {
        final int errorCode = ZegoExpressEngineJniAPI.logoutRoomJni(roomID);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "logoutRoom", errorCode);
    }


    /**
     * Delegates with a null room config, which reaches native code as null.
     */
    public void switchRoom(String fromRoomID, String toRoomID) {
        switchRoom(fromRoomID, toRoomID, null);
    }

    public void switchRoom(String fromRoomID, String toRoomID, ZegoRoomConfig roomConfig) {
        final int errorCode = ZegoExpressEngineJniAPI.switchRoomJni(fromRoomID, toRoomID, roomConfig);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "switchRoom", errorCode);
    }

    @Override
    public void renewToken(String roomID, String token) {
        int errorCode = ZegoExpressEngineJniAPI.renewTokenJni(roomID, token);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ROOM, "renewToken", errorCode);
    }

    /**
     * The handler is stored after the call because its key is the int the native call returns;
     * this method writes no log line.
     */
    @Override
    public void setRoomExtraInfo(String roomId, String key, String value, IZegoRoomSetRoomExtraInfoCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.setRoomExtraInfoJni(roomId, key, value);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sRoomSetExtraInfoHandler.put(errorCode, handler);
        }
    }

    /**
     * A null mode falls back to ONLY_PREVIEW_MIRROR instead of failing; the channel, though, must
     * be non-null.
     */
    @Override
    public void setVideoMirrorMode(ZegoVideoMirrorMode mode, ZegoPublishChannel channel) {
        int errorCode;
        if (mode == null) {
            errorCode = ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR.value(), channel.value());
        } else {
            errorCode = ZegoExpressEngineJniAPI.ZegoVideoMirrorModeJni(mode.value(), channel.value());
        }

        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setVideoMirrorMode", errorCode);
    }

    @Override
    public void setAppOrientation(ZegoOrientation orientation) {
        setAppOrientation(orientation, ZegoPublishChannel.MAIN);
    }

    /**
     * A null orientation falls back to ORIENTATION_0 for the given channel.
     */
    @Override
    public void setAppOrientation(ZegoOrientation orientation, ZegoPublishChannel channel) {

        int errorCode;
        if (orientation == null) {
            errorCode = ZegoExpressEngineJniAPI.setAppOrientationJni(ZegoOrientation.ORIENTATION_0.value(), channel.value());
        } else {
            errorCode = ZegoExpressEngineJniAPI.setAppOrientationJni(orientation.value(), channel.value());
        }

        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setAppOrientation", errorCode);

    }

    /**
     * Three cases: no canvas starts preview with a null view, ASPECT_FILL and background 0; a
     * canvas without a view mode uses its own view and color with ASPECT_FILL; otherwise every
     * canvas field is used.
     */
    @Override
    public void startPreview(ZegoCanvas canvas, ZegoPublishChannel channel) {
        int errorCode;
        if (null == canvas) {
            errorCode = ZegoExpressEngineJniAPI.startPreviewJni(null, ZegoViewMode.ASPECT_FILL.value(), 0, channel.value());
        } else if (null == canvas.viewMode) {
            errorCode = ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, ZegoViewMode.ASPECT_FILL.value(), canvas.backgroundColor, channel.value());
        } else {
            errorCode = ZegoExpressEngineJniAPI.startPreviewJni(canvas.view, canvas.viewMode.value(), canvas.backgroundColor, channel.value());
        }

        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startPreview", errorCode);
    }

    /**
     * Main-channel preview with no canvas, so the null-canvas branch of startPreview applies.
     */
    @SuppressWarnings("unused")
    public void startPreview() {
        startPreview(null, ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview() {
        stopPreview(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPreview(ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.stopPreviewJni(channel.value());

        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "stopPreview", errorCode);
    }

    @Override
    public void setVideoConfig(ZegoVideoConfig config) {
        setVideoConfig(config, ZegoPublishChannel.MAIN);
    }

    /**
     * The codec is pulled out separately with DEFAULT as fallback, so a null config or one without
     * a codec still sends a valid codec value; the config itself may reach native code as null.
     */
    @Override
    public void setVideoConfig(ZegoVideoConfig config, ZegoPublishChannel channel) {
        ZegoVideoCodecID codecID = ZegoVideoCodecID.DEFAULT;
        if (config != null && config.codecID != null) {
            codecID = config.codecID;
        }

        final int errorCode = ZegoExpressEngineJniAPI.setVideoConfigJni(config, channel.value(), codecID.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setVideoConfig", errorCode);

    }

    public ZegoVideoConfig getVideoConfig() {
        return getVideoConfig(ZegoPublishChannel.MAIN);
    }

    @Override
    public void startPublishingStream(String streamID, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.startPublishingStreamJni(streamID, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startPublishingStream", errorCode);
    }

    /**
     * Logged under the name startPublishingStreamWithConfig rather than the method name, so log
     * searches must use that string.
     */
    @Override
    public void startPublishingStream(String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.startPublishingStreamWithConfigJni(streamID, channel.value(), config);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startPublishingStreamWithConfig", errorCode);
    }

    public void stopPublishingStream() {
        stopPublishingStream(ZegoPublishChannel.MAIN);
    }

    @Override
    public void stopPublishingStream(ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.stopPublishingStreamJni(channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "stopPublishingStream", errorCode);
    }

    @Override
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback handler) {
        setStreamExtraInfo(extraInfo, ZegoPublishChannel.MAIN, handler);
    }

    @Override
    public void mutePublishStreamAudio(boolean mute, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.mutePublishStreamAudioJni(mute, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "mutePublishStreamAudio", errorCode);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute) {
        mutePublishStreamVideo(mute, ZegoPublishChannel.MAIN);
    }

    @Override
    public void mutePublishStreamVideo(boolean mute, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.mutePublishStreamVideoJni(mute, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "mutePublishStreamVideo", errorCode);
    }

    /**
     * mode is a raw int here, not a ZegoStreamAlignmentMode, and goes to native code as given.
     */
    @Override
    public void setStreamAlignmentProperty(int mode, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setStreamAlignmentPropertyJni(mode, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setStreamAlignmentProperty", errorCode);
    }

    /**
     * As with setRoomExtraInfo, the callback is keyed by the native return value and no log line
     * is written.
     */
    @Override
    public void setStreamExtraInfo(String extraInfo, ZegoPublishChannel channel, IZegoPublisherSetStreamExtraInfoCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.setStreamExtraInfoJni(extraInfo, channel.value());
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateStreamExtraInfoHandler.put(errorCode, handler);
        }
    }

    @Override
    public void startPreview(ZegoCanvas canvas) {
        startPreview(canvas, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCaptureVolume(int volume) {
        final int errorCode = ZegoExpressEngineJniAPI.setCaptureVolumeJni(volume);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setCaptureVolume", errorCode);

    }

    @Override
    public void setAudioCaptureStereoMode(ZegoAudioCaptureStereoMode mode) {
        final int errorCode = ZegoExpressEngineJniAPI.setAudioCaptureStereoModeJni(mode.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setAudioCaptureStereoMode", errorCode);
    }

    @Override
    public void setAudioConfig(ZegoAudioConfig config) {
        setAudioConfig(config, ZegoPublishChannel.MAIN);
    }

    /**
     * A non-null config must have channel and codecID set, since both are dereferenced. A null
     * config sends -1 for every argument, publish channel included, so publishChannel is ignored
     * in that case.
     */
    @Override
    public void setAudioConfig(ZegoAudioConfig config, ZegoPublishChannel publishChannel) {
        final int errorCode;
        if (null != config) {
            errorCode = ZegoExpressEngineJniAPI.setAudioConfigJni(config.bitrate, config.channel.value(), config.codecID.value(), publishChannel
                    .value());
        } else {
            errorCode = ZegoExpressEngineJniAPI.setAudioConfigJni(-1, -1, -1, -1);
        }
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setAudioConfig", errorCode);
    }

    @Override
    public void enableTrafficControl(boolean enable, int property) {
        enableTrafficControl(enable, property, ZegoPublishChannel.MAIN);
    }

    /**
     * property is an int passed straight through; only the returned code is logged.
     */
    @Override
    public void enableTrafficControl(boolean enable, int property, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.enableTrafficControlJni(enable, property, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableTrafficControl", errorCode);
    }


    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode) {
        setMinVideoBitrateForTrafficControl(bitrate, mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setMinVideoBitrateForTrafficControl(int bitrate, ZegoTrafficControlMinVideoBitrateMode mode, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.setMinVideoBitrateForTrafficControlJni(bitrate, mode.value(), channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setMinVideoBitrateForTrafficControl", errorCode);
    }

    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode) {
        setTrafficControlFocusOn(mode, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setTrafficControlFocusOn(ZegoTrafficControlFocusOnMode mode, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.setTrafficControlFocusOnJni(mode.value(), channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setTrafficControlFocusOn", errorCode);
    }

    /**
     * The native result is discarded and nothing is logged, unlike most setters in this class.
     */
    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig zegoCDNConfig, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.enablePublishDirectToCDNJni(enable, zegoCDNConfig, channel.value());
    }

    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible) {
        setPublishWatermark(watermark, isPreviewVisible, ZegoPublishChannel.MAIN);
    }

    /**
     * Add and remove share sPublisherUpdateCDNURLHandler; the entry is keyed by the native return
     * value and no log is written.
     */
    @Override
    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.addPublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(errorCode, handler);
        }
    }

    /**
     * Same map and keying as addPublishCdnUrl, so a remove whose return value matches a pending
     * add's replaces that add's callback.
     */
    @Override
    public void removePublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.removePublishCdnUrlJni(streamID, targetURL);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPublisherUpdateCDNURLHandler.put(errorCode, handler);
        }
    }

    @Override
    public void enablePublishDirectToCDN(boolean enable, ZegoCDNConfig config) {
        enablePublishDirectToCDN(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCapturePipelineScaleMode(ZegoCapturePipelineScaleMode mode) {
        int errorCode = ZegoExpressEngineJniAPI.setCapturePipelineScaleModeJni(mode.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setCapturePipelineScaleMode", errorCode);
    }

    /**
     * Delegates with a null config, so every default of the full overload applies.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        startPlayingStream(streamID, canvas, null);
    }

    /**
     * The watermark goes to native code as given, null included, together with the
     * preview-visibility flag.
     */
    @Override
    public void setPublishWatermark(ZegoWatermark watermark, boolean isPreviewVisible, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setPublishWatermarkJni(watermark, isPreviewVisible, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setPublishWatermark", errorCode);
    }

    @Override
    public void setSEIConfig(ZegoSEIConfig config) {
        int errorCode = ZegoExpressEngineJniAPI.setSEIConfigJni(config);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setSEIConfig", errorCode);
    }

    public void sendSEI(byte[] data) {
        sendSEI(data, ZegoPublishChannel.MAIN);
    }

    /**
     * Unlike the raw frame senders, this logs every call, success included, through printDebugInfo
     * with toasts allowed.
     */
    public void sendSEISyncWithCustomVideo(byte[] data, long timestamp, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.sendSEISyncWithCustomVideoJni(data, timestamp, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "sendSEISyncWithCustomVideo", errorCode);
    }

    @Override
    public void enableHardwareEncoder(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableHardwareEncoderJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableHardwareEncoder", errorCode);
    }

    @Override
    public void enableH265EncodeFallback(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableH265EncodeFallbackJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableH265EncodeFallback", errorCode);
    }

    /**
     * Returns native code's answer without logging; isVideoDecoderSupported below does the same
     * for decoding.
     */
    @Override
    public boolean isVideoEncoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI.isVideoEncoderSupportedJni(codecID.value());
    }

    /**
     * Builds each setting separately so a partial config works: video layer 99 when none is set,
     * no CDN config, DEFAULT resource mode, and an empty room ID only when config itself is null.
     * A non-null config with a null roomID sends null.
     */
    @Override
    public void startPlayingStream(String streamID, ZegoCanvas canvas, ZegoPlayerConfig config) {
        int videoLayer = 99;
        if (config != null && config.videoLayer != null) {
            videoLayer = config.videoLayer.value();
        }

        ZegoCDNConfig cdnConfig = null;
        if (config != null && config.cdnConfig != null) {
            cdnConfig = config.cdnConfig;
        }

        ZegoStreamResourceMode resourceMode = ZegoStreamResourceMode.DEFAULT;
        if (config != null && config.resourceMode != null) {
            resourceMode = config.resourceMode;
        }

        int errorCode;
        // With no canvas there is no view, so view mode and background color are both sent as 0.
        if (null == canvas) {
            errorCode = ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, null, 0, 0, cdnConfig, videoLayer, resourceMode.value(), config != null ? config.roomID : "");
        } else {
            // Playback falls back to ASPECT_FIT when the canvas has no view mode, whereas
            // startPreview falls back to ASPECT_FILL.
            ZegoViewMode viewMode = ZegoViewMode.ASPECT_FIT;
            if (canvas.viewMode != null) {
                viewMode = canvas.viewMode;
            }

            errorCode = ZegoExpressEngineJniAPI.startPlayingStreamJni(streamID, canvas.view, viewMode.value(), canvas.backgroundColor, cdnConfig, videoLayer, resourceMode.value(), config != null ? config.roomID : "");
        }

        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "startPlayingStream", errorCode);
    }

    /**
     * No canvas and no config, so the full overload sends a null view and an empty room ID.
     */
    @SuppressWarnings("unused")
    public void startPlayingStream(String streamID) {
        startPlayingStream(streamID, null, null);
    }

    /**
     * Config without a canvas, so the no-view branch of the full overload applies with the
     * config's own settings.
     */
    public void startPlayingStream(String streamID, ZegoPlayerConfig config) {
        startPlayingStream(streamID, null, config);
    }

    @Override
    public void stopPlayingStream(String streamID) {
        final int errorCode = ZegoExpressEngineJniAPI.stopPlayingStreamJni(streamID);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "stopPlayingStream", errorCode);
    }

    @Override
    public void setPlayStreamDecryptionKey(String streamID, String decryptionKey) {
        final int errorCode = ZegoExpressEngineJniAPI.setPlayStreamDecryptionKeyJni(streamID, decryptionKey);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamDecryptionKey", errorCode);
    }

    /**
     * Stored before the native call and keyed by stream ID, as with publish snapshots; the handler
     * stays in the map even if the call fails.
     */
    @Override
    public void takePlayStreamSnapshot(String streamID, IZegoPlayerTakeSnapshotCallback handler) {
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sPlayerTakeSnapshotResultHandler.put(streamID, handler);
        }
        int errorCode = ZegoExpressEngineJniAPI.takePlayStreamSnapshotJni(streamID);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "takePlayStreamSnapshot", errorCode);
    }

    @Override
    public void setAllPlayStreamVolume(int volume) {
        final int errorCode = ZegoExpressEngineJniAPI.setAllPlayStreamVolume(volume);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setAllPlayStreamVolume", errorCode);
    }

    @Override
    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {
        int errorCode = ZegoExpressEngineJniAPI.setAudioRouteToSpeakerJni(defaultToSpeaker);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setAudioRouteToSpeaker", errorCode);
    }

    @Override
    public void setPlayVolume(String streamID, int volume) {
        final int errorCode = ZegoExpressEngineJniAPI.setPlayVolumeJni(streamID, volume);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayVolume", errorCode);
    }

    @Override
    public void setPlayStreamVideoLayer(String streamID, ZegoPlayerVideoLayer videoLayer) {
        final int errorCode = ZegoExpressEngineJniAPI.setPlayStreamVideoLayerJni(streamID, videoLayer.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamVideoLayer", errorCode);
    }

    @Override
    public void setPlayStreamVideoType(String streamID, ZegoVideoStreamType streamType) {
        final int errorCode = ZegoExpressEngineJniAPI.setPlayStreamVideoTypeJni(streamID, streamType.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamVideoType", errorCode);
    }

    /**
     * Minimum and maximum are sent unchecked; their order is not verified here, only the returned
     * code is logged.
     */
    @Override
    public void setPlayStreamBufferIntervalRange(String streamID, int minBufferInterval, int maxBufferInterval) {
        int errorCode = ZegoExpressEngineJniAPI.setPlayStreamBufferIntervalRangeJni(streamID, minBufferInterval, maxBufferInterval);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamBufferIntervalRange", errorCode);
    }

    @Override
    public void setPlayStreamFocusOn(String streamID) {
        int errorCode = ZegoExpressEngineJniAPI.setPlayStreamFocusOnJni(streamID);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamFocusOn", errorCode);
    }

    @Override
    public void mutePlayStreamAudio(String streamID, boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.mutePlayStreamAudioJni(streamID, mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "mutePlayStreamAudio", errorCode);
    }

    @Override
    public void mutePlayStreamVideo(String streamID, boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.mutePlayStreamVideoJni(streamID, mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "mutePlayStreamVideo", errorCode);
    }


    @Override
    public void muteAllPlayStreamAudio(boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.muteAllPlayStreamAudioJni(mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "muteAllPlayStreamAudio", errorCode);
    }

    @Override
    public void muteAllPlayStreamVideo(boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.muteAllPlayStreamVideoJni(mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "muteAllPlayStreamVideo", errorCode);
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableHardwareDecoderJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "enableHardwareDecoder", errorCode);
    }

    @Override
    public boolean isVideoDecoderSupported(ZegoVideoCodecID codecID) {
        return ZegoExpressEngineJniAPI.isVideoDecoderSupportedJni(codecID.value());
    }

    @Override
    public void setPlayStreamsAlignmentProperty(ZegoStreamAlignmentMode mode) {
        final int errorCode = ZegoExpressEngineJniAPI.setPlayStreamsAlignmentPropertyJni(mode.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PLAYER, "setPlayStreamsAlignmentProperty", errorCode);
    }

    /**
     * Before sending, each output whose video bitrate still equals that of a fresh ZegoMixerOutput
     * for the same target is replaced by a new output carrying task.videoConfig.bitrate. Codec,
     * encode profile and latency are copied from the old output, any other field of that output
     * returns to its default, and the caller's outputList is changed in place.
     */
    @Override
    public void startMixerTask(ZegoMixerTask task, IZegoMixerStartCallback handler) {
        for (int i = 0; i < task.outputList.size(); i++) {
            ZegoMixerOutput changeout = task.outputList.get(i);
            ZegoMixerOutput defaultout = new ZegoMixerOutput(changeout.target);
            // Worked case: if a fresh output's default bitrate is D, an output still holding D in
            // a task set to 1500 is rebuilt with 1500, while an output already set to any other
            // value is left as it is.
            if (changeout.videoConfig.bitrate == defaultout.videoConfig.bitrate) {
                defaultout.videoConfig.bitrate = task.videoConfig.bitrate;
                defaultout.videoConfig.videoCodecID = task.outputList.get(i).videoConfig.videoCodecID;
                defaultout.videoConfig.encodeProfile = task.outputList.get(i).videoConfig.encodeProfile;
                defaultout.videoConfig.encodeLatency = task.outputList.get(i).videoConfig.encodeLatency;
                task.outputList.set(i, defaultout);
            }
        }
        // The handler is stored after the call under the native return value, and success is
        // logged regardless of that value.
        int errorCode = ZegoExpressEngineJniAPI.startMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(errorCode, handler);
        }

        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "startMixerTask", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * Start and stop of the auto mixer go through one native entry with a boolean; the start
     * callback shares sMixerStartResultHandler with startMixerTask.
     */
    @Override
    public void startAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStartCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, true);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStartResultHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "startAutoMixerTask", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * Same native entry as the start with false; the callback goes into sMixerStopResultHandler.
     */
    @Override
    public void stopAutoMixerTask(ZegoAutoMixerTask task, IZegoMixerStopCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.startOrStopAutoMixerJni(task, false);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "stopAutoMixerTask", ZEGO_ERRCODE_SUCCESS);
    }

    @Override
    public void enableAudioMixing(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableAudioMixingJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableAudioMixing", errorCode);
    }

    @Override
    public void setAudioMixingHandler(IZegoAudioMixingHandler handler) {
        iZegoAudioMixingHandler = handler;
    }

    @Override
    public void muteLocalAudioMixing(boolean mute) {
        int errorCode = ZegoExpressEngineJniAPI.muteLocalAudioMixingJni(mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "muteLocalAudioMixing", errorCode);
    }

    /**
     * The typed form uses its own native entry; the one-argument form below sends the volume
     * without a type.
     */
    public void setAudioMixingVolume(int volume, ZegoVolumeType type) {
        int errorCode = ZegoExpressEngineJniAPI.setAudioMixingVolumeJniWithType(volume, type.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "setAudioMixingVolume", errorCode);
    }

    public void enableBeautify(int featureBitmask) {
        enableBeautify(featureBitmask, ZegoPublishChannel.MAIN);
    }

    public void setAudioMixingVolume(int volume) {
        int errorCode = ZegoExpressEngineJniAPI.setAudioMixingVolumeJni(volume);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "setAudioMixingVolume", errorCode);
    }

    /**
     * Shares sMixerStopResultHandler with stopAutoMixerTask; the task is sent as is, without the
     * bitrate rewrite startMixerTask applies.
     */
    @Override
    public void stopMixerTask(ZegoMixerTask task, IZegoMixerStopCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.stopMixerJni(task);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sMixerStopResultHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.MIXER, "stopMixerTask", ZEGO_ERRCODE_SUCCESS);
    }

    @Override
    public void muteMicrophone(boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.muteMicrophoneJni(mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "muteMicrophone", errorCode);
    }

    @Override
    public void muteSpeaker(boolean mute) {
        final int errorCode = ZegoExpressEngineJniAPI.muteSpeakerJni(mute);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "muteSpeaker", errorCode);
    }

    @Override
    public void enableCamera(boolean enable, ZegoPublishChannel channel) {
        final int errorCode = ZegoExpressEngineJniAPI.enableCameraJni(enable, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableCamera", errorCode);
    }

    public void useFrontCamera(boolean enable) {
        useFrontCamera(enable, ZegoPublishChannel.MAIN);
    }

    @Override
    public void useFrontCamera(boolean enable, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.useFrontCameraJni(enable, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "useFrontCamera", errorCode);
    }

    /**
     * Logs success before asking native code, whatever the answer turns out to be;
     * getCameraMaxZoomFactor does the same.
     */
    @Override
    public boolean isCameraFocusSupported(ZegoPublishChannel channel) {
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.DEVICE, "isCameraFocusSupported", ZEGO_ERRCODE_SUCCESS);
        return ZegoExpressEngineJniAPI.isCameraFocusSupportedJni(channel.value());
    }

    @Override
    public void setCameraFocusMode(ZegoCameraFocusMode mode, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraFocusModeJni(mode.value(), channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraFocusMode", errorCode);
    }

    @Override
    public void setCameraFocusPointInPreview(float x, float y, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraFocusPointInPreviewJni(x, y, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraFocusPointInPreview", errorCode);
    }


    @Override
    public void setCameraExposureMode(ZegoCameraExposureMode mode, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraExposureModeJni(mode.value(), channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraExposureMode", errorCode);
    }

    @Override
    public void setCameraExposurePointInPreview(float x, float y, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraExposurePointInPreviewJni(x, y, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraExposurePointInPreview", errorCode);
    }

    public void setCameraExposureCompensation(float value) {
        setCameraExposureCompensation(value, ZegoPublishChannel.MAIN);
    }


    @Override
    public void setCameraExposureCompensation(float value, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraExposureCompensationJni(value, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraExposureCompensation", errorCode);
    }

    public void setCameraZoomFactor(float factor) {
        setCameraZoomFactor(factor, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCameraZoomFactor(float factor, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCameraZoomFactorJni(factor, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setCameraZoomFactor", errorCode);
    }

    public float getCameraMaxZoomFactor() {
        return getCameraMaxZoomFactor(ZegoPublishChannel.MAIN);
    }

    @Override
    public float getCameraMaxZoomFactor(ZegoPublishChannel channel) {
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.DEVICE, "getCameraMaxZoomFactor", ZEGO_ERRCODE_SUCCESS);
        return ZegoExpressEngineJniAPI.getCameraMaxZoomFactorJni(channel.value());
    }

    /**
     * VAD stays off in both this and the no-argument form; only the config form passes enableVAD.
     */
    @Override
    public void startSoundLevelMonitor(int millisecond) {
        final int errorCode = ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(millisecond, false);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startSoundLevelMonitor", errorCode);
    }

    /**
     * Uses a 100 ms period with VAD off.
     */
    @Override
    public void startSoundLevelMonitor() {
        final int errorCode = ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(100, false);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startSoundLevelMonitor", errorCode);
    }

    /**
     * The config is dereferenced, so a null config throws here before any native call.
     */
    @Override
    public void startSoundLevelMonitor(ZegoSoundLevelConfig config) {
        final int errorCode = ZegoExpressEngineJniAPI.startSoundLevelMonitorJni(config.millisecond, config.enableVAD);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startSoundLevelMonitor", errorCode);
    }

    @Override
    public void stopSoundLevelMonitor() {
        final int errorCode = ZegoExpressEngineJniAPI.stopSoundLevelMonitorJni();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "stopSoundLevelMonitor", errorCode);
    }

    /**
     * Default period of 100 ms, matching startSoundLevelMonitor(); the call maps to the native
     * frequency-spectrum monitor.
     */
    @Override
    public void startAudioSpectrumMonitor() {
        startAudioSpectrumMonitor(100);
    }

    @Override
    public void startAudioSpectrumMonitor(int millisecond) {
        final int errorCode = ZegoExpressEngineJniAPI.startFrequencySpectrumMonitorJni(millisecond);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "startAudioSpectrumMonitor", errorCode);
    }

    @Override
    public void stopAudioSpectrumMonitor() {
        final int errorCode = ZegoExpressEngineJniAPI.stopFrequencySpectrumMonitorJni();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "stopAudioSpectrumMonitor", errorCode);
    }

    @Override
    public void startPerformanceMonitor(int millisecond) {
        final int errorCode = ZegoExpressEngineJniAPI.startPerformanceMonitorJni(millisecond);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "startPerformanceMonitor", errorCode);
    }

    @SuppressWarnings("unused")
    public void stopPerformanceMonitor() {
        final int errorCode = ZegoExpressEngineJniAPI.stopPerformanceMonitorJni();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "stopPerformanceMonitor", errorCode);
    }

    @Override
    public void enableAudioCaptureDevice(boolean enable) {
        final int errorCode = ZegoExpressEngineJniAPI.enableAudioCaptureDeviceJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableAudioCaptureDevice", errorCode);
    }

    @Override
    public void enableAEC(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableAECJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableAEC", errorCode);
    }

    /**
     * Logged under the PREPROCESS module, while enableAEC logs under PUBLISHER.
     */
    @Override
    public void enableHeadphoneAEC(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableHeadphoneAECJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "enableHeadphoneAEC", errorCode);
    }

    @Override
    public void setAECMode(ZegoAECMode mode) {
        int errorCode = ZegoExpressEngineJniAPI.setAECModeJni(mode.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setAECMode", errorCode);
    }

    @Override
    public void enableCheckPoc(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableCheckPocJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableCheckPoc", errorCode);
    }

    @Override
    public void enableAGC(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableAGCJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableAGC", errorCode);
    }

    @Override
    public void enableANS(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableANSJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableANS", errorCode);
    }

    @Override
    public void enableTransientANS(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.enableTransientANSJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableTransientANS", errorCode);
    }

    @Override
    public void setANSMode(ZegoANSMode level) {
        int errorCode = ZegoExpressEngineJniAPI.setANSModeJni(level.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PREPROCESS, "setANSMode", errorCode);
    }

    /**
     * feature is an int sent as given; the one-argument form names the same value featureBitmask.
     */
    @Override
    public void enableBeautify(int feature, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.enableBeautifyJni(feature, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "enableBeautify", errorCode);
    }

    @Override
    public void setBeautifyOption(ZegoBeautifyOption option) {
        setBeautifyOption(option, ZegoPublishChannel.MAIN);
    }

    /**
     * The option object goes to native code as given, null included.
     */
    @Override
    public void setBeautifyOption(ZegoBeautifyOption option, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setBeautifyOptionJni(option, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "setBeautifyOption", errorCode);
    }

    /**
     * Logs every call, success included, through printDebugInfo.
     */
    public void sendSEI(byte[] content, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.sendSEIJni(content, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.PUBLISHER, "sendSEI", errorCode);
    }

    /**
     * Stores the handler under the native return value and logs success regardless; the broadcast
     * and custom-command senders follow the same pattern.
     */
    @Override
    public void sendBarrageMessage(String roomID, String message, IZegoIMSendBarrageMessageCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.sendBarrageMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBarragetMssageHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.IM, "sendBarrageMessage", ZEGO_ERRCODE_SUCCESS);
    }

    @Override
    public ZegoMediaPlayer createMediaPlayer() {
        return ZegoMediaPlayerInternalImpl.createMediaPlayer();
    }

    @Override
    public ZegoAudioEffectPlayer createAudioEffectPlayer() {
        return ZegoAudioEffectPlayerInternalImpl.createAudioEffectPlayer();
    }

    @Override
    public void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        ZegoAudioEffectPlayerInternalImpl.destroyAudioEffectPlayer(audioEffectPlayer);
    }

    @Override
    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        ZegoMediaPlayerInternalImpl.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public ZegoRangeAudio createRangeAudio() {
        return ZegoRangeAudioInternalImpl.createRangeAudio();
    }

    @Override
    public void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        ZegoRangeAudioInternalImpl.destroyRangeAudio(rangeAudio);
    }

    @Override
    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return ZegoCopyrightedMusicInternalImpl.createCopyrightedMusic();
    }

    @Override
    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        ZegoCopyrightedMusicInternalImpl.destroyCopyrightedMusic(copyrightedMusic);
    }

    /**
     * Stored as Object in the static field; release() nulls it.
     */
    @Override
    public void setCustomVideoRenderHandler(IZegoCustomVideoRenderHandler renderHandler) {
        mCustomVideoRenderHandler = renderHandler;
    }

    @Override
    public void enableCustomVideoCapture(boolean enable, ZegoCustomVideoCaptureConfig captureConfig) {
        enableCustomVideoCapture(enable, captureConfig, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoCaptureHandler(IZegoCustomVideoCaptureHandler videoCaptureHandler) {
        mCustomVideoCaptureHandler = videoCaptureHandler;
    }

    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond) {
        sendCustomVideoCaptureRawData(data, dataLength, param, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config) {
        enableCustomVideoProcessing(enable, config, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler videoProcessHandler) {
        mCustomVideoProcessHandler = videoProcessHandler;
    }

    @Override
    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.enableCustomVideoProcessingJni(enable, config, channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.ENGINE, "enableCustomVideoProcessing", errorCode);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
        sendCustomVideoProcessedTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.sendCustomVideoProcessedTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
        // Raw-frame senders log only on failure and pass toast=false, so per-frame success adds no
        // log or event traffic.
        if (errorCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoProcessedTextureData", errorCode, false);
        }
    }

    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height) {
        return getCustomVideoProcessOutputSurfaceTexture(width, height, ZegoPublishChannel.MAIN);
    }

    /**
     * A null channel falls back to MAIN here, unlike most channel methods in this class, which
     * dereference it.
     */
    @Override
    public SurfaceTexture getCustomVideoProcessOutputSurfaceTexture(int width, int height, ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoProcessOutputSurfaceTextureJni(width, height, channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
    }

    @Override
    public void sendBroadcastMessage(String roomID, String message, IZegoIMSendBroadcastMessageCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.sendBroadcastMessageJni(roomID, message);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendBoradcastMssageHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.IM, "sendBroadcastMessage", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * A null user list becomes an empty array; the JNI call takes command, users and room in a
     * different order from this method's parameters.
     */
    @Override
    public void sendCustomCommand(String roomID,
                                  String command,
                                  ArrayList<ZegoUser> userList,
                                  IZegoIMSendCustomCommandCallback handler) {
        if (null == userList) {
            userList = new ArrayList<ZegoUser>();
        }
        int errorCode = ZegoExpressEngineJniAPI.sendCustomerMessageJni(command, userList.toArray(new ZegoUser[userList.size()]), roomID);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sIMSendCustomCommandHandler.put(errorCode, handler);
        }
        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.IM, "sendCustomCommand", ZEGO_ERRCODE_SUCCESS);
    }

    /**
     * param must be non-null and carry a format, since both are dereferenced; strides, size and
     * rotation also come from it. Failures log with toasts off and success stays silent.
     */
    @Override
    public void sendCustomVideoCaptureRawData(ByteBuffer data, int dataLength, ZegoVideoFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        int errCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureRawDataJni(data, dataLength, param.format.value(), param.strides, param.width, param.height, referenceTimeMillisecond, channel.value(), param.rotation);
        if (errCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureRawData", errCode, false);
        }
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond) {
        sendCustomVideoCaptureTextureData(textureID, width, height, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    /**
     * SEI data and its length travel with each encoded frame; param must be non-null. Failures log
     * with toasts off, success is silent.
     */
    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data, int dataLength, ZegoVideoEncodedFrameParam param, long referenceTimeMillisecond, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureEncodedDataJni(data, dataLength, param.format.value(), param.isKeyFrame, param.width, param.height, param.SEIData, param.SEIDataLength, param.rotation, referenceTimeMillisecond, channel.value());
        if (errorCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureEncodedData", errorCode, false);
        }
    }

    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode) {
        setCustomVideoCaptureFillMode(mode, ZegoPublishChannel.MAIN);
    }

    /**
     * Logs only on failure, but through printDebugInfo, so unlike the frame senders a failure here
     * can show a toast.
     */
    @Override
    public void setCustomVideoCaptureFillMode(ZegoViewMode mode, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.setCustomVideoCaptureFillModeJni(mode.value(), channel.value());
        if (errorCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfo(ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "setCustomVideoCaptureFillMode", errorCode);
        }
    }

    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode) {
        setCustomVideoCaptureFlipMode(mode, ZegoPublishChannel.MAIN);
    }

    /**
     * The flip mode, rotation, device state and transform matrix setters here discard the native
     * result and log nothing.
     */
    @Override
    public void setCustomVideoCaptureFlipMode(ZegoVideoFlipMode mode, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureFlipModeJni(mode.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureRotation(int rotation, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureRotationJni(rotation, channel.value());
    }

    @Override
    public void setCustomVideoCaptureDeviceState(boolean isEnable, ZegoRemoteDeviceState state, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureDeviceStateJni(isEnable, state.value(), channel.value());
    }

    @Override
    public void setCustomVideoCaptureTransformMatrix(float[] matrix, ZegoPublishChannel channel) {
        ZegoExpressEngineJniAPI.setCustomVideoCaptureTransformMatrixJni(matrix, channel.value());
    }

    @Override
    public void sendCustomVideoCaptureTextureData(int textureID, int width, int height, double referenceTimeMillisecond, ZegoPublishChannel channel) {
        int errorCode = ZegoExpressEngineJniAPI.sendCustomVideoCaptureTextureDataJni(textureID, width, height, referenceTimeMillisecond, channel.value());
        if (errorCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZegoInnerModule.CUSTOM_VIDEO_IO, "sendCustomVideoCaptureTextureData", errorCode, false);
        }
    }

    /**
     * Passes MAIN directly instead of delegating to the channel overload; both return whatever
     * native code provides.
     */
    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture() {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(ZegoPublishChannel.MAIN.value());
    }

    @Override
    public SurfaceTexture getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel channel) {
        return ZegoExpressEngineJniAPI.getCustomVideoCaptureSurfaceTextureJni(channel.value());
    }

    @Override
    public void sendCustomVideoCaptureEncodedData(ByteBuffer data,
                                                  int dataLength,
                                                  ZegoVideoEncodedFrameParam params,
                                                  long referenceTimeMillisecond) {
        sendCustomVideoCaptureEncodedData(data, dataLength, params, referenceTimeMillisecond, ZegoPublishChannel.MAIN);
    }

    @Override
    public void setBuiltInSpeakerOn(boolean enable) {
        int errorCode = ZegoExpressEngineJniAPI.setBuiltInSpeakerOnJni(enable);
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.DEVICE, "setBuiltInSpeakerOn", errorCode);
    }

    @Override
    public void enableCamera(boolean enable) {
        enableCamera(enable, ZegoPublishChannel.MAIN);
    }

    /**
     * Module numbers passed to the native printer. 13 is not used.
     */
    public static final class ZegoInnerModule {
        /**
         * These ints are what each printDebugInfo call passes as module; the debug level is chosen
         * separately from the error code.
         */
        public static final int COMMON = 0;
        public static final int ENGINE = 1;
        public static final int ROOM = 2;
        public static final int PUBLISHER = 3;
        public static final int PLAYER = 4;
        public static final int MIXER = 5;
        public static final int DEVICE = 6;
        public static final int PREPROCESS = 7;
        public static final int MEDIAPLAYER = 8;
        public static final int IM = 9;
        public static final int RECODER = 10;
        public static final int CUSTOM_VIDEO_IO = 11;
        public static final int CUSTOM_AUDIO_IO = 12;
        public static final int AUDIO_EFFECT_PLAYER = 14;
        public static final int UTILITIES = 15;
        public static final int RANGE_AUDIO = 16;
        public static final int COPYRIGHTED_MUSIC = 17;
    }

    /**
     * Default logging entry: the same as printDebugInfoEx with toasts allowed; msgs are passed on
     * to native formatting.
     */
    public static void printDebugInfo(ZegoDebugLevel level, int module, final String funcName, final int errorCode, Object... msgs) {
        printDebugInfoEx(level, module, funcName, errorCode, true, msgs);
    }

    /**
     * Logs through native code and gets back a formatted message. An empty message means nothing
     * else happens: no API-called event and no debug error. Errors, or every call when
     * enable_debug_error_always is set, also go to the event handler, but only once the UI handler
     * exists. In a test environment with enable_toast_on_test_env on, an error is also shown as a
     * toast when toast is true.
     */
    public static void printDebugInfoEx(ZegoDebugLevel level, int module, final String funcName, final int errorCode, boolean toast, Object... msgs) {
        // equals is called on the returned string, so a null return would throw here rather than
        // be treated as empty.
        final String info = ZegoExpressEngineJniAPI.printDebugInfoJni(level.value(), module, funcName, errorCode, msgs);
        if (!info.equals("")) {
            // Posted for every non-empty message, success or failure, even before an engine
            // exists, because onApiCalledResult makes its own main-looper handler when needed.
            onApiCalledResult(errorCode, funcName, info);

            if (errorCode != ZEGO_ERRCODE_SUCCESS || enableDebugErrorAlways) {
                // Without a UI handler both the debug-error event and the toast are skipped; the
                // API-called event above has already been posted.
                if (mUIHandler == null) {
                    return;
                }
                onDebugError(errorCode, funcName, info);
                // A toast needs a real error even when enable_debug_error_always is on.
                if (errorCode != ZEGO_ERRCODE_SUCCESS && toast && mIsTestEnv && enableToastOnTestEnv) {
                    showToastMsg(info, context);
                }
            }
        }
    }

    /**
     * The handler field is read when the runnable runs on the main thread, not when posting, so
     * setting or clearing it in between applies to queued events.
     */
    private static void onApiCalledResult(final int errorCode, final String funcName, final String info) {
        Handler handler = mUIHandler != null ? mUIHandler : new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (apiCalledEventHandler != null) {
                    apiCalledEventHandler.onApiCalledResult(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * 设置自定义音频数据回调
     *
     * @param handler 自定义音频数据回调
     */
    @Override
    public void setAudioDataHandler(IZegoAudioDataHandler handler) {
        iZegoAudioDataHandler = handler;
    }

    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config) {
        enableCustomAudioIO(enable, config, ZegoPublishChannel.MAIN);
    }

    /**
     * Shows a long toast directly on the main thread and otherwise posts it through mUIHandler,
     * since Toast.makeText needs a thread with a Looper. Any exception from either path is caught
     * and dropped, and a null context shows nothing.
     */
    public static void showToastMsg(final String msg, final Context context) {
        if (context != null) {
            try {
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                } else {
                    mUIHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
                        }
                    });
                }
            } catch (Exception e) {

            }
        }
    }


    /**
     * Copies mUIHandler to a local first, so a release() on another thread between the check and
     * the post cannot turn the post into a NullPointerException. The event handler is read again
     * inside the runnable, so events queued before release() are dropped.
     */
    public static void onDebugError(final int errorCode, final String funcName, final String info) {
        Handler handler = mUIHandler;
        if (handler == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventHandler != null) {
                    eventHandler.onDebugError(errorCode, funcName, info);
                }
            }
        });
    }

    /**
     * Null params become defaults and a null channel becomes MAIN, so only data and length must be
     * supplied. Failures log under ZEGO_EXPRESS_MODULE_JNI with toasts off; success is silent.
     */
    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam params, ZegoPublishChannel channel) {
        if (null == params) {
            params = new ZegoAudioFrameParam();
        }

        int errCode = ZegoExpressEngineJniAPI.sendCustomAudioCapturePCMDataJni(data, dataLength, params.sampleRate.value(), params.channel.value(), channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
        if (errCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZEGO_EXPRESS_MODULE_JNI, "sendCustomAudioCapturePCMData", errCode, false);
        }
    }

    /**
     * configLength and the reference time go through untouched; null params and channel are
     * handled as in the PCM sender.
     */
    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, ZegoAudioFrameParam params, ZegoPublishChannel channel) {
        if (params == null) {
            params = new ZegoAudioFrameParam();
        }

        int errCode = ZegoExpressEngineJniAPI.sendCustomAudioCaptureAACDataJni(data, dataLength, configLength, referenceTimeMillisecond, params.sampleRate.value(), params.channel.value(), channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
        if (errCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZEGO_EXPRESS_MODULE_JNI, "sendCustomAudioCaptureAACData", errCode, false);

        }
    }

    @Override
    public void sendCustomAudioCapturePCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam params) {
        sendCustomAudioCapturePCMData(data, dataLength, params, ZegoPublishChannel.MAIN);

    }

    /**
     * Asks native code to fill the caller's buffer with rendered PCM; null params get the same
     * defaults as the senders.
     */
    @Override
    public void fetchCustomAudioRenderPCMData(ByteBuffer data, int dataLength, ZegoAudioFrameParam params) {
        if (params == null) {
            params = new ZegoAudioFrameParam();
        }

        int errCode = ZegoExpressEngineJniAPI.fetchCustomAudioRenderPCMDataJni(data, dataLength, params.sampleRate.value(), params.channel.value());
        if (errCode != ZEGO_ERRCODE_SUCCESS) {
            printDebugInfoEx(ZegoDebugLevel.ERROR, ZEGO_EXPRESS_MODULE_JNI, "fetchCustomAudioRenderPCMData", errCode, false);

        }
    }

    /**
     * A null config becomes a default source type and a null channel becomes MAIN before the
     * native call.
     */
    @Override
    public void enableCustomAudioIO(boolean enable, ZegoCustomAudioConfig config, ZegoPublishChannel channel) {
        if (config == null) {
            config = new ZegoCustomAudioConfig();
        }
        int errorCode = ZegoExpressEngineJniAPI.enableCustomAudioIOJni(enable, config.sourceType.value(), channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.CUSTOM_AUDIO_IO, "enableCustomAudioIO", errorCode);
    }

    @Override
    public void sendCustomAudioCaptureAACData(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, ZegoAudioFrameParam params) {
        sendCustomAudioCaptureAACData(data, dataLength, configLength, referenceTimeMillisecond, params, ZegoPublishChannel.MAIN);
    }

    /**
     * Fills in defaults on the caller's own config object: a null recordType is overwritten with
     * DEFAULT and stays that way after the call. A null filePath is not replaced.
     */
    @Override
    public void startRecordingCapturedData(ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        if (config == null) {
            config = new ZegoDataRecordConfig();
        }

        if (config.recordType == null) {
            config.recordType = ZegoDataRecordType.DEFAULT;
        }

        int errCode = ZegoExpressEngineJniAPI.startRecordingCapturedDataJni(config.filePath, config.recordType.value(), channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
        ZegoDebugLevel debugLevel = errCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.RECODER, "startRecordingCapturedData", errCode);
    }

    @Override
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        // A null channel stops recording on MAIN.
        int errCode = ZegoExpressEngineJniAPI.stopRecordingCapturedDataJni(channel == null ? ZegoPublishChannel.MAIN.value() : channel.value());
        ZegoDebugLevel debugLevel = errCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.RECODER, "stopRecordingCapturedData", errCode);
    }


    /**
     * 设置数据录制回调
     *
     * @param handler 数据录制回调
     */
    @Override
    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        iZegoDataRecordEventHandler = handler;
    }


    /**
     * 设置/取消自定义音频采集前处理回调
     *
     * @param enable 是否启用
     * @param config 自定义音频处理选项
     */
    @Override
    public void enableCustomAudioCaptureProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // A null config sends zero for samples, channel and sample rate; the native result is
        // ignored and nothing is logged, as in the three processing variants below.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (null != config) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingJni(enable, samples, channel, sampleRate);
    }

    /**
     * 设置/取消自定义监听前音频处理回调。
     *
     * @param enable 是否启用
     * @param config 自定义音频处理选项
     */
    @Override
    public void enableCustomAudioCaptureProcessingAfterHeadphoneMonitor(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults as enableCustomAudioCaptureProcessing, sent to the
        // after-headphone-monitor native entry.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (null != config) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(enable, samples, channel, sampleRate);
    }

    /**
     * 设置/取消自定义远端播流音频处理回调
     *
     * @param enable 是否启用
     * @param config 自定义音频处理选项
     */
    @Override
    public void enableCustomAudioRemoteProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults, sent to the remote-processing native entry; nothing is logged.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (null != config) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioRemoteProcessingJni(enable, samples, channel, sampleRate);
    }

    /**
     * 设置/取消自定义音频播放前处理回调
     *
     * @param enable 是否启用
     * @param config 自定义音频处理选项
     */
    @Override
    public void enableCustomAudioPlaybackProcessing(boolean enable, ZegoCustomAudioProcessConfig config) {
        // Same zero defaults, sent to the playback-processing native entry; nothing is logged.
        int samples = 0;
        int channel = 0;
        int sampleRate = 0;
        if (null != config) {
            samples = config.samples;
            channel = config.channel.value();
            sampleRate = config.sampleRate.value();
        }
        ZegoExpressEngineJniAPI.enableCustomAudioPlaybackProcessingJni(enable, samples, channel, sampleRate);
    }

    private static void setPlatformLanguage(int language) {
        ZegoExpressEngineJniAPI.setPlatformLanguageJni(language);
    }

    /**
     * 日志记录桥接.
     */
    private static void logNotice(String title, String message) {
        ZegoExpressEngineJniAPI.logNoticeJni(title, message);
    }

    /**
     * The handler is keyed by the native return value and success is logged under UTILITIES
     * regardless.
     */
    public void testNetworkConnectivity(IZegoTestNetworkConnectivityCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.testNetworkConnectivityJni();
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sTestNetworkConnectivityHandler.put(errorCode, handler);
        }

        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.UTILITIES, "testNetworkConnectivity", ZEGO_ERRCODE_SUCCESS);

    }

    /**
     * Delegates with an interval of 3000.
     */
    @SuppressWarnings("unused")
    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config) {
        startNetworkSpeedTest(config, 3000);
    }

    public void startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        int errCode = ZegoExpressEngineJniAPI.startNetworkSpeedTest(config, interval);
        ZegoDebugLevel debugLevel = errCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.UTILITIES, "startNetworkSpeedTest", errCode);
    }

    @SuppressWarnings("unused")
    public void stopNetworkSpeedTest() {
        int errCode = ZegoExpressEngineJniAPI.stopNetworkSpeedTest();
        ZegoDebugLevel debugLevel = errCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.UTILITIES, "stopNetworkSpeedTest", errCode);
    }

    /**
     * Returns native code's object directly, without logging.
     */
    @Override
    public ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return ZegoExpressEngineJniAPI.getNetworkTimeInfo();
    }

    /**
     * Same keyed-callback pattern as the IM senders; stopNetworkProbe below logs its own returned
     * code instead.
     */
    @Override
    public void startNetworkProbe(ZegoNetworkProbeConfig config, IZegoNetworkProbeResultCallback handler) {
        int errorCode = ZegoExpressEngineJniAPI.startNetworkProbeJni(config);
        synchronized (ZegoExpressEngineInternalImpl.class) {
            sNetworkProbeResultHandler.put(errorCode, handler);
        }

        printDebugInfo(ZegoDebugLevel.INFO, ZegoInnerModule.UTILITIES, "startNetworkProbe", ZEGO_ERRCODE_SUCCESS);
    }

    @Override
    public void stopNetworkProbe() {
        int errorCode = ZegoExpressEngineJniAPI.stopNetworkProbeJni();
        ZegoDebugLevel debugLevel = errorCode == ZEGO_ERRCODE_SUCCESS ? ZegoDebugLevel.INFO : ZegoDebugLevel.ERROR;
        printDebugInfo(debugLevel, ZegoInnerModule.UTILITIES, "stopNetworkProbe", errorCode);
    }
}
