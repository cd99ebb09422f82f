/*
 * Holds the single constant DEFAULT, code 0, for the player config's resource mode.
 */
package im.zego.zegoexpress.constants;

public enum ZegoStreamResourceMode {
    DEFAULT(0);

    private final int value;

    ZegoStreamResourceMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
