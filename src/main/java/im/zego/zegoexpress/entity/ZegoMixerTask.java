/*
 * Mixer task whose output list and video config start as empty, non-null objects, so callers can
 * add to them directly.
 */
package im.zego.zegoexpress.entity;

import java.util.ArrayList;

public class ZegoMixerTask {
    public ArrayList<ZegoMixerOutput> outputList = new ArrayList<ZegoMixerOutput>();
    public ZegoMixerVideoConfig videoConfig = new ZegoMixerVideoConfig();
}
