/*
 * One mixer output: the constructor sets the target string, and the output owns its own video
 * config, created non-null.
 */
package im.zego.zegoexpress.entity;

public class ZegoMixerOutput {
    public String target;
    public ZegoMixerOutputVideoConfig videoConfig = new ZegoMixerOutputVideoConfig();

    public ZegoMixerOutput(String target) {
        this.target = target;
    }
}
