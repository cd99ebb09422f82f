/*
 * Checks that each broadcast message, barrage message and custom command delivers its own result
 * to its own callback, in the order the calls were made. Sends to the room that was logged in
 * succeed, while sends to a room that was never logged in fail with 1002003.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;

import im.zego.zegoexpress.entity.ZegoUser;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Job 10: messages.
 */
public class MessageTest extends EngineTestBase {

    @Test
    public void eachMessageGetsItsOwnResult() {
        engine.loginRoom("room", new ZegoUser("user"));
        // Successful broadcast and barrage messages receive message IDs 1, 2 and 3 in send order,
        // so the two message kinds share one counter.
        engine.sendBroadcastMessage("room", "one", (errorCode, messageID) -> results.add("one:" + errorCode + ":" + messageID));
        engine.sendBroadcastMessage("room", "two", (errorCode, messageID) -> results.add("two:" + errorCode + ":" + messageID));
        engine.sendBarrageMessage("room", "three", (errorCode, messageID) -> results.add("three:" + errorCode + ":" + messageID));
        engine.sendCustomCommand("room", "four", null, errorCode -> results.add("four:" + errorCode));
        ArrayList<ZegoUser> users = new ArrayList<ZegoUser>();
        users.add(new ZegoUser("other"));
        engine.sendCustomCommand("other", "five", users, errorCode -> results.add("five:" + errorCode));
        // The failed broadcast reports message ID 0 along with its error.
        engine.sendBroadcastMessage("other", "six", (errorCode, messageID) -> results.add("six:" + errorCode + ":" + messageID));
        // All seven reports are 0, even though two of these calls later deliver an error to their
        // result callback, so the API-called handler and the result callback can disagree.
        assertAllSucceeded(7);
        assertEquals(Arrays.asList("one:0:1", "two:0:2", "three:0:3", "four:0", "five:1002003", "six:1002003:0"), results);
    }
}
