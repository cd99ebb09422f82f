package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoCopyrightedMusic;

import java.util.ArrayList;

public class ZegoCopyrightedMusicInternalImpl extends ZegoCopyrightedMusic {

    /**
     * Every object that createCopyrightedMusic made and that is not destroyed yet.
     */
    static final ArrayList<ZegoCopyrightedMusic> copyrightedMusics = new ArrayList<ZegoCopyrightedMusic>();

    public static ZegoCopyrightedMusic createCopyrightedMusic() {
        ZegoCopyrightedMusicInternalImpl created = new ZegoCopyrightedMusicInternalImpl();
        synchronized (copyrightedMusics) {
            copyrightedMusics.add(created);
        }
        return created;
    }

    public static void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        synchronized (copyrightedMusics) {
            // ArrayList.remove matches by equals; an object that was never added, or was already
            // removed, leaves the list unchanged.
            copyrightedMusics.remove(copyrightedMusic);
        }
    }
}
