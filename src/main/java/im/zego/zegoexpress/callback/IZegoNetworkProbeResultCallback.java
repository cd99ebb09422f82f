/*
 * Receives only the error code of one network probe request.
 */
package im.zego.zegoexpress.callback;

public interface IZegoNetworkProbeResultCallback {
    void onNetworkProbeResult(int errorCode);
}
