/*
 * Mixer-wide video setting holding only an int bitrate, 0 by default.
 */
package im.zego.zegoexpress.entity;

public class ZegoMixerVideoConfig {
    public int bitrate;
}
