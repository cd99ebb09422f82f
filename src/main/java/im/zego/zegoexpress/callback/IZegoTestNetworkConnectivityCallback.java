/*
 * Receives only the error code of one connectivity test request.
 */
package im.zego.zegoexpress.callback;

public interface IZegoTestNetworkConnectivityCallback {
    void onTestNetworkConnectivityResult(int errorCode);
}
