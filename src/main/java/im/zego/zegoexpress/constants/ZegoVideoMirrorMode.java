/*
 * Maps ONLY_PREVIEW_MIRROR, BOTH_MIRROR and NO_MIRROR to int codes 0, 1 and 2 through value().
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR(0),
    BOTH_MIRROR(1),
    NO_MIRROR(2);

    private final int value;

    ZegoVideoMirrorMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
