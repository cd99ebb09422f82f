/*
 * Creates audio effect player objects and records each live one in a shared static list until it
 * is passed to the destroy method. Creation and removal both lock the list object itself, and any
 * other code touching the list must take that same lock.
 */
package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;

import java.util.ArrayList;

public class ZegoAudioEffectPlayerInternalImpl extends ZegoAudioEffectPlayer {

    /**
     * Every object that createAudioEffectPlayer made and that is not destroyed yet.
     */
    static final ArrayList<ZegoAudioEffectPlayer> audioEffectPlayers = new ArrayList<ZegoAudioEffectPlayer>();

    public static ZegoAudioEffectPlayer createAudioEffectPlayer() {
        ZegoAudioEffectPlayerInternalImpl created = new ZegoAudioEffectPlayerInternalImpl();
        synchronized (audioEffectPlayers) {
            audioEffectPlayers.add(created);
        }
        return created;
    }

    public static void destroyAudioEffectPlayer(ZegoAudioEffectPlayer audioEffectPlayer) {
        synchronized (audioEffectPlayers) {
            // ArrayList.remove matches by equals; passing an object that was never created here,
            // or was already removed, leaves the list unchanged.
            audioEffectPlayers.remove(audioEffectPlayer);
        }
    }
}
