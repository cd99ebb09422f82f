/*
 * Ten reverb fields, nine floats and the wetOnly flag, all start at 0 or false; the test's
 * untouched instance is accepted.
 */
package im.zego.zegoexpress.entity;

public class ZegoReverbAdvancedParam {
    public float roomSize;
    public float reverberance;
    public float damping;
    public boolean wetOnly;
    public float wetGain;
    public float dryGain;
    public float toneLow;
    public float toneHigh;
    public float preDelay;
    public float stereoWidth;
}
