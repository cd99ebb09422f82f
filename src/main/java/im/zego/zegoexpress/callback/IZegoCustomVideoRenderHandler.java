/*
 * Empty handler interface; it declares no callback methods at all.
 */
package im.zego.zegoexpress.callback;

public interface IZegoCustomVideoRenderHandler {
}
