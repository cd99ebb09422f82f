/*
 * Raw frame metadata: a format enum, a strides array, width, height and rotation.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

public class ZegoVideoFrameParam {
    public ZegoVideoFrameFormat format;
    public int[] strides;
    public int width;
    public int height;
    public int rotation;
}
