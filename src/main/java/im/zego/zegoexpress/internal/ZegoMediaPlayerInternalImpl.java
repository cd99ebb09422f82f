package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoMediaPlayer;

import java.util.ArrayList;

public class ZegoMediaPlayerInternalImpl extends ZegoMediaPlayer {

    /**
     * Every object that createMediaPlayer made and that is not destroyed yet.
     */
    static final ArrayList<ZegoMediaPlayer> mediaPlayers = new ArrayList<ZegoMediaPlayer>();

    public static ZegoMediaPlayer createMediaPlayer() {
        ZegoMediaPlayerInternalImpl created = new ZegoMediaPlayerInternalImpl();
        synchronized (mediaPlayers) {
            // ArrayList is not thread-safe, so every create and destroy locks on the list itself.
            mediaPlayers.add(created);
        }
        return created;
    }

    public static void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        synchronized (mediaPlayers) {
            // Matches by identity; a null or unlisted object changes nothing.
            mediaPlayers.remove(mediaPlayer);
        }
    }

    /**
     * Called when the engine is destroyed: media players go with it.
     */
    public static void destroyAllMediaPlayer() {
        // Clears under the same lock, so no create or destroy runs halfway through.
        synchronized (mediaPlayers) {
            mediaPlayers.clear();
        }
    }
}
