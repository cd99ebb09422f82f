/*
 * Drives one call's life against the engine under Robolectric and prints each result it gets back.
 * The API-called handler is installed first so that later calls can report their function name and
 * error code. The run then creates the engine, joins a room, starts preview, publishing and
 * playing, and sends a broadcast message. Asynchronous results are posted to the main looper, so
 * the looper is idled before the engine is destroyed and again afterwards, which lets the destroy
 * callback print.
 */
package im.zego.zegoexpress.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoScenario;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.internal.ZegoExpressEngineInternalImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A short app, played under Robolectric: it goes through a call's life on the engine and prints
 * each result and callback that it receives. Run it with: mvn -q -Pexample test
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressExample {

    private static void print(String line) {
        System.out.println(line);
    }

    @Test
    public void run() {
        ZegoExpressEngineInternalImpl.setApiCalledCallback(
                (errorCode, funcName, info) -> print("API called: " + funcName + " -> " + errorCode));

        ZegoEngineProfile profile = new ZegoEngineProfile();
        profile.appID = 1234567;
        profile.appSign = "example-sign";
        profile.scenario = ZegoScenario.GENERAL;
        profile.application = RuntimeEnvironment.getApplication();
        ZegoExpressEngine engine = ZegoExpressEngineInternalImpl.createEngine(profile,
                (errorCode, funcName, info) -> print("Debug error: " + info));

        engine.loginRoom("example-room", new ZegoUser("example-user"));
        engine.startPreview(new ZegoCanvas());
        engine.startPublishingStream("example-stream");
        engine.startPlayingStream("example-stream", new ZegoCanvas());
        engine.sendBroadcastMessage("example-room", "hello",
                (errorCode, messageID) -> print("Broadcast message " + messageID + " sent -> " + errorCode));
        // A harmless mistake: a stream with no ID.
        engine.startPublishingStream("");
        // Runs the tasks queued on Robolectric's paused main looper, such as posted callback
        // results; without this they would never print.
        shadowOf(Looper.getMainLooper()).idle();

        ZegoExpressEngineInternalImpl.destroyEngine(() -> print("Engine destroyed"));
        shadowOf(Looper.getMainLooper()).idle();
        // The handler is held statically, so it is cleared here to stop it printing for code run
        // later in the same process.
        ZegoExpressEngineInternalImpl.setApiCalledCallback(null);
    }
}
