/*
 * Maps SOFT, MEDIUM and AGGRESSIVE to 0, 1 and 2, the reverse of ZegoAECMode's order.
 */
package im.zego.zegoexpress.constants;

public enum ZegoANSMode {
    SOFT(0),
    MEDIUM(1),
    AGGRESSIVE(2);

    private final int value;

    ZegoANSMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
