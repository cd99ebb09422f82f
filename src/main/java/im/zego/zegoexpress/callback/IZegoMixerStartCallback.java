/*
 * Receives only the error code of one mixer start request.
 */
package im.zego.zegoexpress.callback;

public interface IZegoMixerStartCallback {
    void onMixerStartResult(int errorCode);
}
