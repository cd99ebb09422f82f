/*
 * Maps SPEAKER and RECEIVER to int codes 0 and 1, read through value().
 */
package im.zego.zegoexpress.constants;

public enum ZegoAudioRoute {
    SPEAKER(0),
    RECEIVER(1);

    private final int value;

    ZegoAudioRoute(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
