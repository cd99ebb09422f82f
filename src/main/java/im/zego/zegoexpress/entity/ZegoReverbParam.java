/*
 * Four float reverb settings; the test passes one left at zeros.
 */
package im.zego.zegoexpress.entity;

public class ZegoReverbParam {
    public float damping;
    public float dryWetRatio;
    public float reverberance;
    public float roomSize;
}
