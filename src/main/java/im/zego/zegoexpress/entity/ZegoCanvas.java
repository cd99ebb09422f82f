/*
 * Render target: any Object as view, a view mode and a background color int.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public Object view;
    public ZegoViewMode viewMode;
    public int backgroundColor;
}
