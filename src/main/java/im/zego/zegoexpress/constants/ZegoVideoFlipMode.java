/*
 * Maps NONE, X and Y to int codes 0, 1 and 2 through value() here.
 */
package im.zego.zegoexpress.constants;

public enum ZegoVideoFlipMode {
    NONE(0),
    X(1),
    Y(2);

    private final int value;

    ZegoVideoFlipMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
