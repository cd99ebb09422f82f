/*
 * Maps MAJOR and MINOR to 0 and 1; the audio effect test passes MAJOR.
 */
package im.zego.zegoexpress.constants;

public enum ZegoElectronicEffectsMode {
    MAJOR(0),
    MINOR(1);

    private final int value;

    ZegoElectronicEffectsMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
