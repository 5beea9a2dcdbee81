import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertNull;

import com.pi4j.wiringpi.SoftPwm;

import java.io.IOException;
import java.net.Socket;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;
import torroRen.LaptopConnection;
import torroRen.TestConnection;

/**
 * Runs torroRen.TestConnection's tests, and one of its own, against the lamp server as Main starts it.
 */
public class ConnectionTest extends TestConnection {

    @BeforeClass
    public void startServer() throws InterruptedException {
        // Main.main stays in the accept loop, so it needs its own thread.
        Thread server = new Thread(() -> {
            try {
                Main.main(new String[0]);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // As a daemon thread it does not keep the JVM alive once the tests end.
        server.setDaemon(true);
        server.start();
        // A failed connect is retried every 100 ms; after 601 failed tries, about a minute, the
        // test gives up. The probe is closed at once by try-with-resources.
        for (int tries = 0; ; tries++) {
            try (Socket probe = new Socket("127.0.0.1", ThreadedEchoServer.PORT)) {
                return;
            } catch (IOException e) {
                if (tries == 600) {
                    throw new AssertionError("the lamp server did not start", e);
                }
                Thread.sleep(100);
            }
        }
    }

    @Test(timeOut = 120000)
    public void colourLinesSetTheLampAndQuitOrABadLineEndsTheSession() throws IOException {
        LaptopConnection first = new LaptopConnection();
        LaptopConnection next = new LaptopConnection();
        try {
            first.startConnection("127.0.0.1", ThreadedEchoServer.PORT);
            assertEquals(first.sendMessage("255 0 0"), "255 0 0");
            // Duty is inverted: red 255 gives duty 0 on pin 12, and blue 0 gives the full 100 on
            // pin 3.
            assertEquals(SoftPwm.softPwmRead(12), 0);
            assertEquals(SoftPwm.softPwmRead(3), 100);
            assertEquals(first.sendMessage("0 0 255"), "0 0 255");
            assertEquals(SoftPwm.softPwmRead(12), 100);
            assertEquals(SoftPwm.softPwmRead(3), 0);
            // Two spaces between the numbers make a bad line, so the server ends the session and
            // readLine gives null.
            assertNull(first.sendMessage("255  0 0"));

            // The server only serves this session once the first one has ended.
            next.startConnection("127.0.0.1", ThreadedEchoServer.PORT);
            assertEquals(next.sendMessage("0 255 0"), "0 255 0");
            assertEquals(SoftPwm.softPwmRead(2), 0);
            // quit also ends the session without sending a reply line.
            assertNull(next.sendMessage("quit"));
        } finally {
            // The server serves one client at a time: a session left open would hold up the rest.
            first.stopConnection();
            next.stopConnection();
        }
    }
}
