/*
 * Maps NONE and TRY to int codes 0 and 1, read through value() here.
 */
package im.zego.zegoexpress.constants;

public enum ZegoStreamAlignmentMode {
    NONE(0),
    TRY(1);

    private final int value;

    ZegoStreamAlignmentMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
