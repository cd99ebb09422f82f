/*
 * Maps LOCAL and REMOTE to int codes 0 and 1 through value().
 */
package im.zego.zegoexpress.constants;

public enum ZegoVolumeType {
    LOCAL(0),
    REMOTE(1);

    private final int value;

    ZegoVolumeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
