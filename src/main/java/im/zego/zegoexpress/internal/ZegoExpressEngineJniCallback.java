/*
 * Each result method hands its error code and payload to deliver, which posts a task to the main
 * looper; that task removes the pending callback from one of ZegoExpressEngineInternalImpl's
 * static maps and then calls it. Because the entry is removed, a stored callback runs once and is
 * then forgotten, and a result whose key has no entry is dropped. Most maps are keyed by a request
 * sequence number; the publisher snapshot map is keyed by channel and the player snapshot map by
 * stream ID. Destroy completion skips the maps and reads a single static field instead.
 */
package im.zego.zegoexpress.internal;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;

import java.util.HashMap;

/**
 * Receives the native engine's results of asynchronous requests. On the main looper each result
 * takes its callback out of the map where ZegoExpressEngineInternalImpl keeps it and calls it.
 */
public class ZegoExpressEngineJniCallback {

    /**
     * Adapts each callback type's own method to one generic call, so a single deliver serves every
     * map.
     */
    private interface Delivery<T> {
        void deliver(T callback);
    }

    /**
     * The key is boxed, so an int seq becomes an Integer; HashMap.remove matches by equals, so the
     * same number stored at request time finds its entry.
     */
    private static <K, T> void deliver(HashMap<K, T> handlers, K key, Delivery<T> delivery) {
        // A new Handler bound to the main looper is made for each result; the map lookup runs
        // later on that thread, not on the native caller's thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            T callback;
            // The lock is ZegoExpressEngineInternalImpl's class object, and code that stores into
            // these maps must take the same lock for the maps to stay consistent.
            synchronized (ZegoExpressEngineInternalImpl.class) {
                callback = handlers.remove(key);
            }
            // No entry means nothing was registered under this key, or it was already delivered;
            // the result is then dropped silently.
            if (callback != null) {
                // Called after the lock is released, so threads storing new callbacks are not held
                // up while user code runs.
                delivery.deliver(callback);
            }
        });
    }

    /**
     * Example: a result with seq 7 removes and calls the entry stored under Integer 7; a second
     * result with seq 7 finds nothing and is ignored.
     */
    public static void onRoomSetRoomExtraInfoResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sRoomSetExtraInfoHandler, seq, callback -> callback.onRoomSetRoomExtraInfoResult(errorCode));
    }

    public static void onPublisherUpdateCdnUrlResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sPublisherUpdateCDNURLHandler, seq, callback -> callback.onPublisherUpdateCdnUrlResult(errorCode));
    }

    public static void onPublisherSetStreamExtraInfoResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sPublisherUpdateStreamExtraInfoHandler, seq, callback -> callback.onPublisherSetStreamExtraInfoResult(errorCode));
    }

    public static void onIMSendBarrageMessageResult(int errorCode, String messageID, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sIMSendBarragetMssageHandler, seq, callback -> callback.onIMSendBarrageMessageResult(errorCode, messageID));
    }

    public static void onMixerStartResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sMixerStartResultHandler, seq, callback -> callback.onMixerStartResult(errorCode));
    }

    public static void onMixerStopResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sMixerStopResultHandler, seq, callback -> callback.onMixerStopResult(errorCode));
    }

    public static void onIMSendBroadcastMessageResult(int errorCode, long messageID, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sIMSendBoradcastMssageHandler, seq, callback -> callback.onIMSendBroadcastMessageResult(errorCode, messageID));
    }

    public static void onIMSendCustomCommandResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sIMSendCustomCommandHandler, seq, callback -> callback.onIMSendCustomCommandResult(errorCode));
    }

    /**
     * Keyed by publish channel number rather than a sequence number, so the map holds one pending
     * snapshot callback per channel.
     */
    public static void onPublisherTakeSnapshotResult(int errorCode, int channel, Bitmap image) {
        deliver(ZegoExpressEngineInternalImpl.sPublisherTakeSnapshotResultHandler, channel, callback -> callback.onPublisherTakeSnapshotResult(errorCode, image));
    }

    /**
     * Keyed by stream ID string, so the map holds one pending snapshot callback per stream.
     */
    public static void onPlayerTakeSnapshotResult(int errorCode, String streamID, Bitmap image) {
        deliver(ZegoExpressEngineInternalImpl.sPlayerTakeSnapshotResultHandler, streamID, callback -> callback.onPlayerTakeSnapshotResult(errorCode, image));
    }

    public static void onTestNetworkConnectivityResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sTestNetworkConnectivityHandler, seq, callback -> callback.onTestNetworkConnectivityResult(errorCode));
    }

    public static void onNetworkProbeResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sNetworkProbeResultHandler, seq, callback -> callback.onNetworkProbeResult(errorCode));
    }

    public static void onUploadLogResult(int errorCode, int seq) {
        deliver(ZegoExpressEngineInternalImpl.sUploadLogResultHandler, seq, callback -> callback.onUploadLogResult(errorCode));
    }

    /**
     * Calls the callback that the destroy being completed stored, not one stored by a later
     * destroy.
     */
    public static void onDestroyCompletion() {
        // The field is read now, on the calling thread, and the lambda captures that value; a read
        // inside the posted task would see whatever a later destroy stored.
        IZegoDestroyCompletionCallback callback = ZegoExpressEngineInternalImpl.iZegoDestroyCompletionCallback;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The task is still posted when no callback was stored, but then it does nothing.
            if (callback != null) {
                callback.onDestroyCompletion();
            }
        });
    }
}
