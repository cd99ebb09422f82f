/*
 * Holds a single constant, AUTO_FOCUS, whose code from value() is 0.
 */
package im.zego.zegoexpress.constants;

public enum ZegoCameraFocusMode {
    AUTO_FOCUS(0);

    private final int value;

    ZegoCameraFocusMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
