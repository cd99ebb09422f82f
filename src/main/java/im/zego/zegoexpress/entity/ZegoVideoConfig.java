/*
 * Video settings holding only a codec enum, null until a caller sets it.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoVideoConfig {
    public ZegoVideoCodecID codecID;
}
