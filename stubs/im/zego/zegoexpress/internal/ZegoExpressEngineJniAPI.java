/*
 * Most calls return 0, or 1000001 while no engine is initialised. A few first check kept state:
 * rooms logged in, channels publishing or previewing, streams playing, and channels with custom
 * video capture. Calls with an asynchronous result take the next sequence number and invoke the
 * matching ZegoExpressEngineJniCallback method before returning that number, so the result arrives
 * within the call rather than later from the native engine. Uninitialising resets all kept state
 * except the sequence counter.
 */
package im.zego.zegoexpress.internal;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Log;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioCodecID;
import im.zego.zegoexpress.constants.ZegoAudioRoute;
import im.zego.zegoexpress.constants.ZegoVideoCodecID;
import im.zego.zegoexpress.entity.ZegoAudioConfig;
import im.zego.zegoexpress.entity.ZegoAutoMixerTask;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoCaptureConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoCustomVideoRenderConfig;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoMixerTask;
import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;
import im.zego.zegoexpress.entity.ZegoNetworkTimeInfo;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoSEIConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import im.zego.zegoexpress.entity.ZegoWatermark;
import im.zego.zegoexpress.utils.ZegoDebugLevel;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Stand-in for the native engine (capture, codecs, rendering, devices and the vendor's servers)
 * that ZegoExpressEngineInternalImpl drives through JNI. That engine can't be had, so this plain
 * Java class takes its place: it keeps the state that its callers can read back, answers with the
 * engine's error codes, and hands the results of asynchronous requests to
 * ZegoExpressEngineJniCallback. It captures, encodes, renders and sends nothing.
 */
public class ZegoExpressEngineJniAPI {

    private static final int ENGINE_NOT_CREATED = 1000001;
    private static final int APPID_ZERO = 1001000;
    private static final int APPSIGN_NULL = 1001003;
    // The stand-in's own codes are (1000 + module) * 1000 + n, modules as in ZegoInnerModule.
    private static final int ROOM_ID_EMPTY = 1002001;
    private static final int ROOM_USER_NULL = 1002002;
    private static final int ROOM_NOT_LOGGED_IN = 1002003;
    private static final int PUBLISHER_STREAM_ID_EMPTY = 1003001;
    private static final int PUBLISHER_NOT_IN_ROOM = 1003002;
    private static final int PUBLISHER_NOT_CAPTURING = 1003003;
    private static final int PLAYER_STREAM_ID_EMPTY = 1004001;
    private static final int PLAYER_NOT_PLAYING = 1004002;
    private static final int CUSTOM_VIDEO_CAPTURE_NOT_ENABLED = 1011001;

    private static boolean engineCreated = false;
    private static int lastSeq = 0;
    private static long lastMessageID = 0;
    private static final HashSet<String> rooms = new HashSet<String>();
    private static final HashMap<Integer, String> publishing = new HashMap<Integer, String>();
    private static final HashSet<Integer> previewing = new HashSet<Integer>();
    private static final HashSet<String> playing = new HashSet<String>();
    private static final HashSet<Integer> customVideoCapture = new HashSet<Integer>();
    private static final HashMap<Integer, ZegoAudioConfig> audioConfigs = new HashMap<Integer, ZegoAudioConfig>();
    private static final HashMap<Integer, ZegoVideoConfig> videoConfigs = new HashMap<Integer, ZegoVideoConfig>();
    private static boolean microphoneMuted = false;
    private static boolean speakerMuted = false;
    private static ZegoAudioRoute audioRoute = ZegoAudioRoute.RECEIVER;

    private static int engineCode() {
        return engineCreated ? 0 : ENGINE_NOT_CREATED;
    }

    private static int roomCode(String roomID) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        return rooms.contains(roomID) ? 0 : ROOM_NOT_LOGGED_IN;
    }

    private static int customVideoCaptureCode(int channel) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        return customVideoCapture.contains(channel) ? 0 : CUSTOM_VIDEO_CAPTURE_NOT_ENABLED;
    }

    private static int nextSeq() {
        return ++lastSeq;
    }

    /**
     * On success, snapshots carry a blank 16 by 9 bitmap, where the native engine returns a frame
     * taken from the stream.
     */
    private static Bitmap snapshot(int errorCode) {
        return errorCode == 0 ? Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888) : null;
    }

    public static int engineInitJni(long appID, String appSign, boolean isTestEnv, int scenario, Application application) {
        return engineInitWithProfileJni(appID, appSign, scenario, application);
    }

    public static int engineInitWithProfileJni(long appID, String appSign, int scenario, Application application) {
        if (appID == 0) {
            return APPID_ZERO;
        }
        if (appSign == null) {
            return APPSIGN_NULL;
        }
        engineCreated = true;
        return 0;
    }

    /**
     * Reports destruction as complete through the callback before returning, whereas the native
     * engine tears down asynchronously and reports completion later.
     */
    public static int engineUninitAsyncJni() {
        engineCreated = false;
        lastMessageID = 0;
        rooms.clear();
        publishing.clear();
        previewing.clear();
        playing.clear();
        customVideoCapture.clear();
        audioConfigs.clear();
        videoConfigs.clear();
        microphoneMuted = false;
        speakerMuted = false;
        audioRoute = ZegoAudioRoute.RECEIVER;
        ZegoExpressEngineJniCallback.onDestroyCompletion();
        return 0;
    }

    public static int setRoomModeJni(int mode) {
        return 0;
    }

    /**
     * Returns a fixed string where the native library reports its SDK version.
     */
    public static String getVersionJni() {
        return "stand-in";
    }

    /**
     * Makes the log line of an API call from its arguments, logs it and returns it.
     */
    public static String printDebugInfoJni(int level, int module, String funcName, int errorCode, Object... msgs) {
        boolean error = level == ZegoDebugLevel.ERROR.value();
        String line = String.format(Locale.ROOT, "%s %s (module %d) errorCode: %d%s", error ? "[ERROR]" : "[INFO]", funcName, module,
                errorCode, msgs.length == 0 ? "" : " " + Arrays.toString(msgs));
        Log.println(error ? Log.ERROR : Log.INFO, "ZEGO", line);
        return line;
    }

    public static String callExperimentalAPIJni(String params) {
        return engineCreated ? params : "";
    }

    /**
     * Ignores roomConfig and any token and contacts no server, so a room counts as logged in as
     * soon as these checks pass, unlike the native engine, which logs in through the server.
     */
    public static int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig roomConfig) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        if (roomID == null || roomID.isEmpty()) {
            return ROOM_ID_EMPTY;
        }
        // The first room needs a user; later rooms are logged in as that user.
        if (rooms.isEmpty() && user == null) {
            return ROOM_USER_NULL;
        }
        rooms.add(roomID);
        return 0;
    }

    public static int loginRoomJni(ZegoUser user, String roomID, ZegoRoomConfig roomConfig, String token) {
        return loginRoomJni(user, roomID, roomConfig);
    }

    public static int loginMultiRoomJni(String roomID, ZegoRoomConfig config) {
        return loginRoomJni(null, roomID, config);
    }

    public static int logoutRoomJni(String roomID) {
        int errorCode = roomCode(roomID);
        rooms.remove(roomID);
        return errorCode;
    }

    public static int logoutAllRoomJni() {
        rooms.clear();
        return engineCode();
    }

    public static int switchRoomJni(String fromRoomID, String toRoomID, ZegoRoomConfig roomConfig) {
        int errorCode = roomCode(fromRoomID);
        if (errorCode != 0) {
            return errorCode;
        }
        if (toRoomID == null || toRoomID.isEmpty()) {
            return ROOM_ID_EMPTY;
        }
        rooms.remove(fromRoomID);
        rooms.add(toRoomID);
        return 0;
    }

    public static int renewTokenJni(String roomID, String token) {
        return roomCode(roomID);
    }

    /**
     * The result callback runs before the sequence number is returned, whereas the native engine
     * answers after a server round trip.
     */
    public static int setRoomExtraInfoJni(String roomID, String key, String value) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onRoomSetRoomExtraInfoResult(roomCode(roomID), seq);
        return seq;
    }

    public static int sendBroadcastMessageJni(String roomID, String message) {
        int seq = nextSeq();
        int errorCode = roomCode(roomID);
        ZegoExpressEngineJniCallback.onIMSendBroadcastMessageResult(errorCode, errorCode == 0 ? ++lastMessageID : 0, seq);
        return seq;
    }

    public static int sendBarrageMessageJni(String roomID, String message) {
        int seq = nextSeq();
        int errorCode = roomCode(roomID);
        ZegoExpressEngineJniCallback.onIMSendBarrageMessageResult(errorCode, errorCode == 0 ? String.valueOf(++lastMessageID) : "", seq);
        return seq;
    }

    public static int sendCustomerMessageJni(String command, ZegoUser[] userList, String roomID) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onIMSendCustomCommandResult(roomCode(roomID), seq);
        return seq;
    }

    public static int startPublishingStreamJni(String streamID, int channel) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        if (streamID == null || streamID.isEmpty()) {
            return PUBLISHER_STREAM_ID_EMPTY;
        }
        if (rooms.isEmpty()) {
            return PUBLISHER_NOT_IN_ROOM;
        }
        publishing.put(channel, streamID);
        return 0;
    }

    public static int startPublishingStreamWithConfigJni(String streamID, int channel, ZegoPublisherConfig config) {
        return startPublishingStreamJni(streamID, channel);
    }

    public static int stopPublishingStreamJni(int channel) {
        publishing.remove(channel);
        return engineCode();
    }

    public static int startPreviewJni(Object view, int viewMode, int backgroundColor, int channel) {
        if (engineCreated) {
            previewing.add(channel);
        }
        return engineCode();
    }

    public static int stopPreviewJni(int channel) {
        previewing.remove(channel);
        return engineCode();
    }

    public static int startPlayingStreamJni(String streamID, Object view, int viewMode, int backgroundColor, ZegoCDNConfig cdnConfig,
                                            int videoLayer, int resourceMode, String roomID) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        if (streamID == null || streamID.isEmpty()) {
            return PLAYER_STREAM_ID_EMPTY;
        }
        playing.add(streamID);
        return 0;
    }

    public static int stopPlayingStreamJni(String streamID) {
        playing.remove(streamID);
        return engineCode();
    }

    /**
     * Keyed by channel, so it returns the request's code, not a sequence number.
     */
    public static int takePublishStreamSnapshotJni(int channel) {
        int errorCode = engineCode();
        if (errorCode == 0 && !publishing.containsKey(channel) && !previewing.contains(channel)) {
            errorCode = PUBLISHER_NOT_CAPTURING;
        }
        ZegoExpressEngineJniCallback.onPublisherTakeSnapshotResult(errorCode, channel, snapshot(errorCode));
        return errorCode;
    }

    /**
     * Keyed by stream ID, so it returns the request's code, not a sequence number.
     */
    public static int takePlayStreamSnapshotJni(String streamID) {
        int errorCode = engineCode();
        if (errorCode == 0 && !playing.contains(streamID)) {
            errorCode = PLAYER_NOT_PLAYING;
        }
        ZegoExpressEngineJniCallback.onPlayerTakeSnapshotResult(errorCode, streamID, snapshot(errorCode));
        return errorCode;
    }

    public static int setStreamExtraInfoJni(String extraInfo, int channel) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onPublisherSetStreamExtraInfoResult(engineCode(), seq);
        return seq;
    }

    private static int updateCdnUrl(String streamID) {
        int seq = nextSeq();
        int errorCode = engineCode();
        if (errorCode == 0 && (streamID == null || streamID.isEmpty())) {
            errorCode = PUBLISHER_STREAM_ID_EMPTY;
        }
        ZegoExpressEngineJniCallback.onPublisherUpdateCdnUrlResult(errorCode, seq);
        return seq;
    }

    public static int addPublishCdnUrlJni(String streamID, String targetURL) {
        return updateCdnUrl(streamID);
    }

    public static int removePublishCdnUrlJni(String streamID, String targetURL) {
        return updateCdnUrl(streamID);
    }

    public static int startMixerJni(ZegoMixerTask task) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onMixerStartResult(engineCode(), seq);
        return seq;
    }

    public static int stopMixerJni(ZegoMixerTask task) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onMixerStopResult(engineCode(), seq);
        return seq;
    }

    public static int startOrStopAutoMixerJni(ZegoAutoMixerTask task, boolean start) {
        int seq = nextSeq();
        if (start) {
            ZegoExpressEngineJniCallback.onMixerStartResult(engineCode(), seq);
        } else {
            ZegoExpressEngineJniCallback.onMixerStopResult(engineCode(), seq);
        }
        return seq;
    }

    public static int testNetworkConnectivityJni() {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onTestNetworkConnectivityResult(engineCode(), seq);
        return seq;
    }

    public static int startNetworkProbeJni(ZegoNetworkProbeConfig config) {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onNetworkProbeResult(engineCode(), seq);
        return seq;
    }

    public static int uploadLogJni() {
        int seq = nextSeq();
        ZegoExpressEngineJniCallback.onUploadLogResult(engineCode(), seq);
        return seq;
    }

    public static int setAudioConfigJni(int bitrate, int audioChannel, int codecID, int channel) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        ZegoAudioConfig config = new ZegoAudioConfig();
        config.bitrate = bitrate;
        for (ZegoAudioChannel value : ZegoAudioChannel.values()) {
            if (value.value() == audioChannel) {
                config.channel = value;
            }
        }
        for (ZegoAudioCodecID value : ZegoAudioCodecID.values()) {
            if (value.value() == codecID) {
                config.codecID = value;
            }
        }
        audioConfigs.put(channel, config);
        return 0;
    }

    public static ZegoAudioConfig getAudioConfigJni(int channel) {
        ZegoAudioConfig config = audioConfigs.get(channel);
        return config != null ? config : new ZegoAudioConfig();
    }

    /**
     * Only the codec is kept and every field of config is ignored, so getVideoConfigJni reports
     * defaults for them, unlike the native engine, which applies and reports the whole config.
     */
    public static int setVideoConfigJni(ZegoVideoConfig config, int channel, int codecID) {
        if (!engineCreated) {
            return ENGINE_NOT_CREATED;
        }
        ZegoVideoConfig stored = new ZegoVideoConfig();
        stored.codecID = videoCodec(codecID);
        videoConfigs.put(channel, stored);
        return 0;
    }

    /**
     * The video codec with this value, or null when there is none.
     */
    private static ZegoVideoCodecID videoCodec(int codecID) {
        for (ZegoVideoCodecID value : ZegoVideoCodecID.values()) {
            if (value.value() == codecID) {
                return value;
            }
        }
        return null;
    }

    public static ZegoVideoConfig getVideoConfigJni(int channel) {
        ZegoVideoConfig config = videoConfigs.get(channel);
        return config != null ? config : new ZegoVideoConfig();
    }

    public static int muteMicrophoneJni(boolean mute) {
        if (engineCreated) {
            microphoneMuted = mute;
        }
        return engineCode();
    }

    public static boolean isMicrophoneMutedJni() {
        return microphoneMuted;
    }

    public static int muteSpeakerJni(boolean mute) {
        if (engineCreated) {
            speakerMuted = mute;
        }
        return engineCode();
    }

    public static boolean isSpeakerMutedJni() {
        return speakerMuted;
    }

    public static int setAudioRouteToSpeakerJni(boolean defaultToSpeaker) {
        if (engineCreated) {
            audioRoute = defaultToSpeaker ? ZegoAudioRoute.SPEAKER : ZegoAudioRoute.RECEIVER;
        }
        return engineCode();
    }

    public static int setBuiltInSpeakerOnJni(boolean enable) {
        return setAudioRouteToSpeakerJni(enable);
    }

    public static ZegoAudioRoute getAudioRouteTypeJni() {
        return audioRoute;
    }

    public static int enableCustomVideoCaptureJni(boolean enable, ZegoCustomVideoCaptureConfig config, int channel) {
        if (engineCreated && enable) {
            customVideoCapture.add(channel);
        } else {
            customVideoCapture.remove(channel);
        }
        return engineCode();
    }

    public static int sendCustomVideoCaptureRawDataJni(ByteBuffer data, int dataLength, int format, int[] strides, int width, int height,
                                                       long referenceTimeMillisecond, int channel, int rotation) {
        return customVideoCaptureCode(channel);
    }

    public static int sendCustomVideoCaptureTextureDataJni(int textureID, int width, int height, double referenceTimeMillisecond, int channel) {
        return customVideoCaptureCode(channel);
    }

    public static int sendCustomVideoCaptureEncodedDataJni(ByteBuffer data, int dataLength, int format, boolean isKeyFrame, int width, int height,
                                                           ByteBuffer SEIData, int SEIDataLength, int rotation, long referenceTimeMillisecond, int channel) {
        return customVideoCaptureCode(channel);
    }

    public static SurfaceTexture getCustomVideoCaptureSurfaceTextureJni(int channel) {
        return customVideoCaptureCode(channel) == 0 ? new SurfaceTexture(0) : null;
    }

    public static SurfaceTexture getCustomVideoProcessOutputSurfaceTextureJni(int width, int height, int channel) {
        return engineCreated ? new SurfaceTexture(0) : null;
    }

    /**
     * Any codec value the enum knows counts as supported for both encoding and decoding once the
     * engine exists, where the native engine asks the device.
     */
    private static boolean isKnownCodec(int codecID) {
        return engineCreated && videoCodec(codecID) != null;
    }

    public static boolean isVideoEncoderSupportedJni(int codecID) {
        return isKnownCodec(codecID);
    }

    public static boolean isVideoDecoderSupportedJni(int codecID) {
        return isKnownCodec(codecID);
    }

    /**
     * True whenever the engine exists, without asking the camera as the native engine does.
     */
    public static boolean isCameraFocusSupportedJni(int channel) {
        return engineCreated;
    }

    /**
     * Fixed at 1.0, where the native engine reports the camera's own maximum zoom.
     */
    public static float getCameraMaxZoomFactorJni(int channel) {
        return engineCreated ? 1.0f : 0.0f;
    }

    public static ZegoNetworkTimeInfo getNetworkTimeInfo() {
        return engineCreated ? new ZegoNetworkTimeInfo() : null;
    }

    public static int ZegoVideoMirrorModeJni(int mode, int channel) {
        return engineCode();
    }

    public static int enableAECJni(boolean enable) {
        return engineCode();
    }

    public static int enableAGCJni(boolean enable) {
        return engineCode();
    }

    public static int enableANSJni(boolean enable) {
        return engineCode();
    }

    public static int enableAudioCaptureDeviceJni(boolean enable) {
        return engineCode();
    }

    public static int enableAudioDataCallbackJni(boolean enable, int callbackBitMask, int sampleRate, int audioChannel) {
        return engineCode();
    }

    public static int enableAudioMixingJni(boolean enable) {
        return engineCode();
    }

    public static int enableBeautifyJni(int feature, int channel) {
        return engineCode();
    }

    public static int enableCameraJni(boolean enable, int channel) {
        return engineCode();
    }

    public static int enableCheckPocJni(boolean enable) {
        return engineCode();
    }

    public static void enableCustomAudioCaptureProcessingAfterHeadphoneMonitorJni(boolean enable, int samples, int audioChannel, int sampleRate) {
    }

    public static void enableCustomAudioCaptureProcessingJni(boolean enable, int samples, int audioChannel, int sampleRate) {
    }

    public static int enableCustomAudioIOJni(boolean enable, int sourceType, int channel) {
        return engineCode();
    }

    public static void enableCustomAudioPlaybackProcessingJni(boolean enable, int samples, int audioChannel, int sampleRate) {
    }

    public static void enableCustomAudioRemoteProcessingJni(boolean enable, int samples, int audioChannel, int sampleRate) {
    }

    public static int enableCustomVideoProcessingJni(boolean enable, ZegoCustomVideoProcessConfig config, int channel) {
        return engineCode();
    }

    public static int enableCustomVideoRenderJni(boolean enable, ZegoCustomVideoRenderConfig config) {
        return engineCode();
    }

    public static int enableH265EncodeFallbackJni(boolean enable) {
        return engineCode();
    }

    public static int enableHardwareDecoderJni(boolean enable) {
        return engineCode();
    }

    public static int enableHardwareEncoderJni(boolean enable) {
        return engineCode();
    }

    public static int enableHeadphoneAECJni(boolean enable) {
        return engineCode();
    }

    public static int enableHeadphoneMonitorJni(boolean enable) {
        return engineCode();
    }

    public static int enablePlayStreamVirtualStereoJni(boolean enable, int angle, String streamID) {
        return engineCode();
    }

    public static void enablePublishDirectToCDNJni(boolean enable, ZegoCDNConfig config, int channel) {
    }

    public static int enableTrafficControlJni(boolean enable, int property, int channel) {
        return engineCode();
    }

    public static int enableTransientANSJni(boolean enable) {
        return engineCode();
    }

    public static int enableVirtualStereoJni(boolean enable, int angle) {
        return engineCode();
    }

    public static int fetchCustomAudioRenderPCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int audioChannel) {
        return engineCode();
    }

    public static void logNoticeJni(String title, String message) {
    }

    public static int muteAllPlayStreamAudioJni(boolean mute) {
        return engineCode();
    }

    public static int muteAllPlayStreamVideoJni(boolean mute) {
        return engineCode();
    }

    public static int muteLocalAudioMixingJni(boolean mute) {
        return engineCode();
    }

    public static int mutePlayStreamAudioJni(String streamID, boolean mute) {
        return engineCode();
    }

    public static int mutePlayStreamVideoJni(String streamID, boolean mute) {
        return engineCode();
    }

    public static int mutePublishStreamAudioJni(boolean mute, int channel) {
        return engineCode();
    }

    public static int mutePublishStreamVideoJni(boolean mute, int channel) {
        return engineCode();
    }

    public static int sendCustomAudioCaptureAACDataJni(ByteBuffer data, int dataLength, int configLength, long referenceTimeMillisecond, int sampleRate, int audioChannel, int channel) {
        return engineCode();
    }

    public static int sendCustomAudioCapturePCMDataJni(ByteBuffer data, int dataLength, int sampleRate, int audioChannel, int channel) {
        return engineCode();
    }

    public static int sendCustomVideoProcessedTextureDataJni(int textureID, int width, int height, long referenceTimeMillisecond, int channel) {
        return engineCode();
    }

    public static int sendSEIJni(byte[] content, int channel) {
        return engineCode();
    }

    public static int sendSEISyncWithCustomVideoJni(byte[] data, long timestamp, int channel) {
        return engineCode();
    }

    public static int setAECModeJni(int mode) {
        return engineCode();
    }

    public static int setANSModeJni(int level) {
        return engineCode();
    }

    public static int setAllPlayStreamVolume(int volume) {
        return engineCode();
    }

    public static int setAppOrientationJni(int orientation, int channel) {
        return engineCode();
    }

    public static int setAudioCaptureStereoModeJni(int mode) {
        return engineCode();
    }

    public static int setAudioEqualizerGainJni(int bandIndex, float bandGain) {
        return engineCode();
    }

    public static int setAudioMixingVolumeJni(int volume) {
        return engineCode();
    }

    public static int setAudioMixingVolumeJniWithType(int volume, int type) {
        return engineCode();
    }

    public static int setBeautifyOptionJni(ZegoBeautifyOption option, int channel) {
        return engineCode();
    }

    public static int setCameraExposureCompensationJni(float value, int channel) {
        return engineCode();
    }

    public static int setCameraExposureModeJni(int mode, int channel) {
        return engineCode();
    }

    public static int setCameraExposurePointInPreviewJni(float x, float y, int channel) {
        return engineCode();
    }

    public static int setCameraFocusModeJni(int mode, int channel) {
        return engineCode();
    }

    public static int setCameraFocusPointInPreviewJni(float x, float y, int channel) {
        return engineCode();
    }

    public static int setCameraZoomFactorJni(float factor, int channel) {
        return engineCode();
    }

    public static int setCapturePipelineScaleModeJni(int mode) {
        return engineCode();
    }

    public static int setCaptureVolumeJni(int volume) {
        return engineCode();
    }

    public static void setCustomVideoCaptureDeviceStateJni(boolean isEnable, int state, int channel) {
    }

    public static int setCustomVideoCaptureFillModeJni(int mode, int channel) {
        return engineCode();
    }

    public static void setCustomVideoCaptureFlipModeJni(int mode, int channel) {
    }

    public static void setCustomVideoCaptureRotationJni(int rotation, int channel) {
    }

    public static void setCustomVideoCaptureTransformMatrixJni(float[] matrix, int channel) {
    }

    public static void setDebugVerboseJni(boolean enable, int language) {
    }

    public static void setDummyCaptureImagePathJni(String path, int channel) {
    }

    public static int setElectronicEffectsJni(boolean enable, int mode, int level) {
        return engineCode();
    }

    /**
     * Applies none of the engine config, log settings or advanced config string, which the native
     * engine takes in before initialisation.
     */
    public static void setEngineInitConfigToJni(ZegoEngineConfig engineConfig, String logPath, long logSize, String advancedConfig) {
    }

    public static int setHeadphoneMonitorVolumeJni(int volume) {
        return engineCode();
    }

    public static void setLogConfigToJni(String logPath, long logSize) {
    }

    public static int setMinVideoBitrateForTrafficControlJni(int bitrate, int mode, int channel) {
        return engineCode();
    }

    public static void setPlatformLanguageJni(int language) {
    }

    public static int setPlayStreamBufferIntervalRangeJni(String streamID, int minBufferInterval, int maxBufferInterval) {
        return engineCode();
    }

    public static int setPlayStreamDecryptionKeyJni(String streamID, String decryptionKey) {
        return engineCode();
    }

    public static int setPlayStreamFocusOnJni(String streamID) {
        return engineCode();
    }

    public static int setPlayStreamVideoLayerJni(String streamID, int videoLayer) {
        return engineCode();
    }

    public static int setPlayStreamVideoTypeJni(String streamID, int streamType) {
        return engineCode();
    }

    public static int setPlayStreamsAlignmentPropertyJni(int mode) {
        return engineCode();
    }

    public static int setPlayVolumeJni(String streamID, int volume) {
        return engineCode();
    }

    public static int setPublishStreamEncryptionKeyJni(String key, int channel) {
        return engineCode();
    }

    public static int setPublishWatermarkJni(ZegoWatermark watermark, boolean isPreviewVisible, int channel) {
        return engineCode();
    }

    public static int setReverbAdvancedParam(float roomSize, float reverberance, float damping, boolean wetOnly, float wetGain, float dryGain, float toneLow, float toneHigh, float preDelay, float stereoWidth) {
        return engineCode();
    }

    public static int setReverbEchoParamJni(ZegoReverbEchoParam param) {
        return engineCode();
    }

    public static int setReverbParamJni(float damping, float dryWetRatio, float reverberance, float roomSize) {
        return engineCode();
    }

    public static int setReverbPresetJni(int preset) {
        return engineCode();
    }

    public static int setSEIConfigJni(ZegoSEIConfig config) {
        return engineCode();
    }

    public static int setStreamAlignmentPropertyJni(int mode, int channel) {
        return engineCode();
    }

    public static int setTrafficControlFocusOnJni(int mode, int channel) {
        return engineCode();
    }

    public static int setVoiceChangerParamJni(float pitch) {
        return engineCode();
    }

    public static int setVoiceChangerPresetJni(int preset) {
        return engineCode();
    }

    public static int startAudioDataObserver(int observerBitMask, int sampleRate, int audioChannel) {
        return engineCode();
    }

    public static int startAudioVADStableStateMonitorJni(int type) {
        return engineCode();
    }

    public static int startFrequencySpectrumMonitorJni(int millisecond) {
        return engineCode();
    }

    public static int startNetworkSpeedTest(ZegoNetworkSpeedTestConfig config, int interval) {
        return engineCode();
    }

    public static int startPerformanceMonitorJni(int millisecond) {
        return engineCode();
    }

    /**
     * Writes no file. Only whether the engine exists decides the code.
     */
    public static int startRecordingCapturedDataJni(String filePath, int recordType, int channel) {
        return engineCode();
    }

    public static int startSoundLevelMonitorJni(int millisecond, boolean enableVAD) {
        return engineCode();
    }

    public static int stopAudioDataObserver() {
        return engineCode();
    }

    public static int stopAudioVADStableStateMonitorJni(int type) {
        return engineCode();
    }

    public static int stopFrequencySpectrumMonitorJni() {
        return engineCode();
    }

    public static int stopNetworkProbeJni() {
        return engineCode();
    }

    public static int stopNetworkSpeedTest() {
        return engineCode();
    }

    public static int stopPerformanceMonitorJni() {
        return engineCode();
    }

    public static int stopRecordingCapturedDataJni(int channel) {
        return engineCode();
    }

    public static int stopSoundLevelMonitorJni() {
        return engineCode();
    }

    public static int useFrontCameraJni(boolean enable, int channel) {
        return engineCode();
    }
}
