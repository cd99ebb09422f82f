/*
 * Creates range audio objects and records each live one in a shared static list until it is passed
 * to the destroy method. Creation and removal both lock the list object itself.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoRangeAudio;

import java.util.ArrayList;

public class ZegoRangeAudioInternalImpl extends ZegoRangeAudio {

    /**
     * Every object that createRangeAudio made and that is not destroyed yet.
     */
    static final ArrayList<ZegoRangeAudio> rangeAudios = new ArrayList<ZegoRangeAudio>();

    public static ZegoRangeAudio createRangeAudio() {
        ZegoRangeAudioInternalImpl created = new ZegoRangeAudioInternalImpl();
        synchronized (rangeAudios) {
            rangeAudios.add(created);
        }
        return created;
    }

    public static void destroyRangeAudio(ZegoRangeAudio rangeAudio) {
        synchronized (rangeAudios) {
            // Removal uses equals; an object that was never added or was already removed changes
            // nothing.
            rangeAudios.remove(rangeAudio);
        }
    }
}
