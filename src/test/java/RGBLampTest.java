import static org.testng.Assert.assertTrue;

import com.pi4j.io.gpio.OrangePiPin;
import com.pi4j.io.gpio.Pin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.testng.annotations.Test;

public class RGBLampTest {

    /**
     * Matches what Gpio.digitalWrite prints for a value of 0, which holds the pin's address, not
     * its name.
     */
    private static String lit(Pin pin) {
        return "pin " + pin.getAddress() + " LOW";
    }

    @Test
    public void initLightsBlueThenRedThenGreen() throws Exception {
        RGBLamp lamp = new RGBLamp();
        // The stand-in prints every level written, in the order written.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(printed, true));
        Thread cycle = new Thread(() -> {
            try {
                lamp.init();
            } catch (InterruptedException e) {
                // interrupted at the end of the test
            }
        });
        cycle.start();
        try {
            // Waits at most 60 s. If GPIO_03 never goes LOW, the assert below fails and shows the
            // captured log.
            long end = System.nanoTime() + 60_000_000_000L;
            while (!printed.toString().contains(lit(OrangePiPin.GPIO_03)) && System.nanoTime() < end) {
                Thread.sleep(10);
            }
        } finally {
            // The interrupt ends the cycle through the InterruptedException caught in the lambda.
            // System.out is put back even if the wait throws.
            cycle.interrupt();
            System.setOut(console);
        }
        String log = printed.toString();
        int blue = log.indexOf(lit(OrangePiPin.GPIO_02));
        int red = log.indexOf(lit(OrangePiPin.GPIO_12));
        int green = log.indexOf(lit(OrangePiPin.GPIO_03));
        // indexOf gives -1 for a pin that never went LOW, and the blue >= 0 test, with the
        // ordering, fails on that.
        assertTrue(blue >= 0 && blue < red && red < green, log);
    }
}
