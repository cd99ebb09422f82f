/*
 * Maps LOCAL_ONLY and REMOTE to int codes 0 and 1, read through value() here.
 */
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlFocusOnMode {
    LOCAL_ONLY(0),
    REMOTE(1);

    private final int value;

    ZegoTrafficControlFocusOnMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
