/*
 * Holds the sample count, channel and sample rate for custom audio processing; samples start at 0
 * and both enums start null.
 */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

public class ZegoCustomAudioProcessConfig {
    public int samples;
    public ZegoAudioChannel channel;
    public ZegoAudioSampleRate sampleRate;
}
