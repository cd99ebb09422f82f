/*
 * Maps INFO and ERROR to int codes 0 and 1 through value().
 */
package im.zego.zegoexpress.utils;

public enum ZegoDebugLevel {
    INFO(0),
    ERROR(1);

    private final int value;

    ZegoDebugLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
