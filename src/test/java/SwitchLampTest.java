import static org.testng.Assert.assertEquals;

import com.pi4j.wiringpi.SoftPwm;

import java.awt.Color;

import org.testng.annotations.Test;

public class SwitchLampTest {

    private static void assertDuty(int red, int green, int blue) {
        assertEquals(SoftPwm.softPwmRead(12), red, "red, pin 12");
        assertEquals(SoftPwm.softPwmRead(2), green, "green, pin 2");
        assertEquals(SoftPwm.softPwmRead(3), blue, "blue, pin 3");
    }

    @Test
    public void colourBecomesInvertedDutyOnEachPin() throws Exception {
        SwitchLamp lamp = new SwitchLamp();
        lamp.setColor("125 125 125");
        // Inverted on a 0..100 range: 125 of 255 gives 51 on each pin.
        assertDuty(51, 51, 51);
        lamp.setColor(Color.YELLOW);
        assertDuty(0, 0, 100);
        // The pin is overwritten behind the lamp, so the next assert shows that showColor writes
        // yellow's blue duty, 100, again.
        SoftPwm.softPwmWrite(3, 7);
        lamp.showColor();
        assertDuty(0, 0, 100);
    }
}
