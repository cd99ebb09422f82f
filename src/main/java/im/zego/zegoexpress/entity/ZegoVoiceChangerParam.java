/*
 * Voice changer setting with one float pitch, 0 when left unset.
 */
package im.zego.zegoexpress.entity;

public class ZegoVoiceChangerParam {
    public float pitch;
}
