/*
 * Handler interface with no methods, so implementers supply nothing.
 */
package im.zego.zegoexpress.callback;

public interface IZegoAudioDataHandler {
}
