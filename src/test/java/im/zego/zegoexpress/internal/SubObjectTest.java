/*
 * Checks that each sub-object the engine creates is added to a static list on its implementation
 * class and is removed again when destroyed through the engine. It also checks that a real-time
 * sequential data manager keeps the room ID it was created for. Each createMediaPlayer call gives
 * a separate player, and destroying the engine empties the media player list.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import im.zego.zegoexpress.ZegoAudioEffectPlayer;
import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.ZegoRangeAudio;
import im.zego.zegoexpress.ZegoRealTimeSequentialDataManager;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 11: sub-objects.
 */
public class SubObjectTest extends EngineTestBase {

    @Test
    public void createsAndDestroysSubObjects() {
        ZegoAudioEffectPlayer effectPlayer = engine.createAudioEffectPlayer();
        ZegoRangeAudio rangeAudio = engine.createRangeAudio();
        ZegoCopyrightedMusic music = engine.createCopyrightedMusic();
        ZegoRealTimeSequentialDataManager manager = engine.createRealTimeSequentialDataManager("room");
        assertTrue(ZegoAudioEffectPlayerInternalImpl.audioEffectPlayers.contains(effectPlayer));
        assertTrue(ZegoRangeAudioInternalImpl.rangeAudios.contains(rangeAudio));
        assertTrue(ZegoCopyrightedMusicInternalImpl.copyrightedMusics.contains(music));
        assertTrue(ZegoRealTimeSequentialDataManagerInternalImpl.dataManagers.contains(manager));
        assertEquals("room", ((ZegoRealTimeSequentialDataManagerInternalImpl) manager).roomID);

        engine.destroyAudioEffectPlayer(effectPlayer);
        engine.destroyRangeAudio(rangeAudio);
        engine.destroyCopyrightedMusic(music);
        engine.destroyRealTimeSequentialDataManager(manager);
        // The lists are static, so they must be empty here or they would still hold these objects
        // in later tests.
        assertTrue(ZegoAudioEffectPlayerInternalImpl.audioEffectPlayers.isEmpty());
        assertTrue(ZegoRangeAudioInternalImpl.rangeAudios.isEmpty());
        assertTrue(ZegoCopyrightedMusicInternalImpl.copyrightedMusics.isEmpty());
        assertTrue(ZegoRealTimeSequentialDataManagerInternalImpl.dataManagers.isEmpty());
    }

    @Test
    public void mediaPlayersGoWithTheEngine() {
        ZegoMediaPlayer first = engine.createMediaPlayer();
        ZegoMediaPlayer second = engine.createMediaPlayer();
        assertNotSame(first, second);
        engine.destroyMediaPlayer(first);
        // Destroying one player removes only that one, and the other stays listed.
        assertEquals(Arrays.asList(second), ZegoMediaPlayerInternalImpl.mediaPlayers);
        // Destroying the engine also destroys the remaining player, with no destroyMediaPlayer
        // call.
        ZegoExpressEngineInternalImpl.destroyEngine(null);
        assertTrue(ZegoMediaPlayerInternalImpl.mediaPlayers.isEmpty());
    }
}
