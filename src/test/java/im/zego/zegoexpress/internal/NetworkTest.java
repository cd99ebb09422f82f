/*
 * Runs the connectivity test, the network probe and the speed test, and uploads the log. It checks
 * the reports from those calls and the callbacks that come with some of them. The results list
 * runs through the whole test, so its last entry shows the connectivity callback receiving 1000001
 * once the engine is gone.
 */
package im.zego.zegoexpress.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import im.zego.zegoexpress.entity.ZegoNetworkProbeConfig;
import im.zego.zegoexpress.entity.ZegoNetworkSpeedTestConfig;

import org.junit.Test;

import java.util.Arrays;

/**
 * Job 15: network tests, network time and log upload.
 */
public class NetworkTest extends EngineTestBase {

    @Test
    public void testsTheNetworkAndUploadsTheLog() {
        engine.testNetworkConnectivity(errorCode -> results.add("connectivity:" + errorCode));
        engine.startNetworkProbe(new ZegoNetworkProbeConfig(), errorCode -> results.add("probe:" + errorCode));
        engine.stopNetworkProbe();
        engine.startNetworkSpeedTest(new ZegoNetworkSpeedTestConfig());
        engine.startNetworkSpeedTest(new ZegoNetworkSpeedTestConfig(), 1000);
        engine.stopNetworkSpeedTest();
        engine.uploadLog(errorCode -> results.add("uploadLog:" + errorCode));
        engine.uploadLog();
        assertNotNull(engine.getNetworkTimeInfo());
        // The nine calls here produce eight reports, all with code 0.
        assertAllSucceeded(8);

        ZegoExpressEngineInternalImpl.destroyEngine(null);
        engine.testNetworkConnectivity(errorCode -> results.add("connectivity:" + errorCode));
        idle();
        // The callbacks for connectivity, probe and the first log upload fire in call order; the
        // no-argument uploadLog adds nothing to results.
        assertEquals(Arrays.asList("connectivity:0", "probe:0", "uploadLog:0", "connectivity:1000001"), results);
    }
}
