/*
 * Per-output video settings: an int bitrate, a codec enum, and the encode profile and latency as
 * plain ints.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoCodecID;

public class ZegoMixerOutputVideoConfig {
    public int bitrate;
    public ZegoVideoCodecID videoCodecID;
    public int encodeProfile;
    public int encodeLatency;
}
