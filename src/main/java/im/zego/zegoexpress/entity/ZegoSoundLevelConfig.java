/*
 * Holds an int millisecond interval and the enableVAD flag, 0 and false initially.
 */
package im.zego.zegoexpress.entity;

public class ZegoSoundLevelConfig {
    public int millisecond;
    public boolean enableVAD;
}
