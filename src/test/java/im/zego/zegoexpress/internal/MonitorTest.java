/*
 * Starts and stops the sound-level, audio-spectrum and VAD stable-state monitors through each
 * overload, and shows that once the engine is destroyed, starting a monitor reports 1000001.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType;
import im.zego.zegoexpress.entity.ZegoSoundLevelConfig;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 9: monitors.
 */
public class MonitorTest extends EngineTestBase {

    @Test
    public void startsAndStopsTheMonitorsWhileAnEngineExists() {
        ZegoSoundLevelConfig config = new ZegoSoundLevelConfig();
        config.millisecond = 200;
        config.enableVAD = true;
        engine.startSoundLevelMonitor();
        engine.startSoundLevelMonitor(300);
        engine.startSoundLevelMonitor(config);
        engine.stopSoundLevelMonitor();
        engine.startAudioSpectrumMonitor();
        engine.startAudioSpectrumMonitor(500);
        engine.stopAudioSpectrumMonitor();
        engine.startAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        engine.stopAudioVADStableStateMonitor(ZegoAudioVADStableStateMonitorType.CAPTURED);
        // Each of the nine calls reports exactly once, with code 0.
        assertAllSucceeded(9);

        ZegoExpressEngineInternalImpl.destroyEngine(null);
        // The engine is already destroyed at this point, so this call reports 1000001 and is the
        // only new entry.
        engine.startSoundLevelMonitor();
        idle();
        assertEquals(Arrays.asList("startSoundLevelMonitor:1000001"), apiResults);
    }
}
