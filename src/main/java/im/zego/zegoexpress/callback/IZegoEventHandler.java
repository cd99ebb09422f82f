/*
 * Receives debug errors as an error code, function name and info text.
 */
package im.zego.zegoexpress.callback;

public interface IZegoEventHandler {
    void onDebugError(int errorCode, String funcName, String info);
}
