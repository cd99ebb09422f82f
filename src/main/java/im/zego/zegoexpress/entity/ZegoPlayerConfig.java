/*
 * Options for playing a stream: video layer, CDN config, resource mode and room ID, each null
 * until a caller sets it.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoPlayerVideoLayer;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;

public class ZegoPlayerConfig {
    public ZegoPlayerVideoLayer videoLayer;
    public ZegoCDNConfig cdnConfig;
    public ZegoStreamResourceMode resourceMode;
    public String roomID;
}
