/*
 * Receives an API call's error code, function name and info string.
 */
package im.zego.zegoexpress.callback;

public interface IZegoApiCalledEventHandler {
    void onApiCalledResult(int errorCode, String funcName, String info);
}
