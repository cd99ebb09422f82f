/*
 * Calls twenty audio effect setters on the inherited test engine with valid arguments and checks
 * that all of them report success. It then passes null to the three reverb parameter setters and
 * checks the recorded API results, in order, as name and code strings. The inherited engine,
 * apiResults, idle and assertAllSucceeded tie the calls to their recorded results.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoElectronicEffectsMode;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoVoiceChangerPreset;
import im.zego.zegoexpress.entity.ZegoBeautifyOption;
import im.zego.zegoexpress.entity.ZegoReverbAdvancedParam;
import im.zego.zegoexpress.entity.ZegoReverbEchoParam;
import im.zego.zegoexpress.entity.ZegoReverbParam;
import im.zego.zegoexpress.entity.ZegoVoiceChangerParam;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 8: audio effects.
 */
public class AudioEffectTest extends EngineTestBase {

    @Test
    public void setsTheEffectsAndRefusesMissingParams() {
        engine.enableAEC(true);
        engine.enableHeadphoneAEC(true);
        engine.setAECMode(ZegoAECMode.SOFT);
        engine.enableAGC(true);
        engine.enableANS(true);
        engine.enableTransientANS(true);
        engine.setANSMode(ZegoANSMode.MEDIUM);
        engine.enableCheckPoc(true);
        engine.enableBeautify(1);
        engine.setBeautifyOption(new ZegoBeautifyOption());
        engine.setVoiceChangerPreset(ZegoVoiceChangerPreset.NONE);
        engine.setVoiceChangerParam(new ZegoVoiceChangerParam());
        engine.setReverbPreset(ZegoReverbPreset.NONE);
        engine.setReverbParam(new ZegoReverbParam());
        engine.setReverbAdvancedParam(new ZegoReverbAdvancedParam());
        engine.setReverbEchoParam(new ZegoReverbEchoParam());
        engine.setElectronicEffects(true, ZegoElectronicEffectsMode.MAJOR, 2);
        engine.enableVirtualStereo(true, 90);
        engine.enablePlayStreamVirtualStereo(true, 90, "stream");
        engine.setAudioEqualizerGain(0, 3.0f);
        // The count must match the twenty setter calls above; adding or removing a setter means
        // changing it.
        assertAllSucceeded(20);

        // A null argument is refused call by call rather than thrown: each of the three setters
        // records its own error, and the next one still runs.
        engine.setReverbParam(null);
        engine.setReverbAdvancedParam(null);
        engine.setReverbEchoParam(null);
        // Runs queued work so that every result is recorded before apiResults is compared.
        idle();
        // The list must equal exactly these three entries, so the twenty earlier results must
        // already be gone from apiResults; two setters share code 1007006 while the echo setter
        // reports 1007017.
        assertEquals(Arrays.asList("setReverbParam:1007006", "setReverbAdvancedParam:1007006", "setReverbEchoParam:1007017"), apiResults);
    }
}
