/*
 * The entry point builds one SwitchLamp and passes it to ThreadedEchoServer.run. The TestNG test
 * instead drives the lamp directly through a fixed sequence of colours, with 500 ms between steps.
 */
import com.pi4j.platform.PlatformAlreadyAssignedException;

import java.awt.Color;

import org.testng.annotations.Test;

/**
 * Klasa łącząca wszystko w całość
 */
public class Main {
    public static void main(String args[]) throws PlatformAlreadyAssignedException, InterruptedException {
        SwitchLamp RGB1=new SwitchLamp();
        ThreadedEchoServer connection = new ThreadedEchoServer();
        connection.run(RGB1);

    }

    /**
     * test prezentujący specjalne scenariusze, co do kolejnych kolorów
     */
     @Test
    public void testComponentLED() {
        SwitchLamp RGB1=null;
        try {
            RGB1 = new SwitchLamp();
            RGB1.showColor(Color.BLACK);
            Thread.sleep(500);
            RGB1.setColor(Color.YELLOW);
            Thread.sleep(500);
            // The string form is parsed inside SwitchLamp: 125 scales to 125*100/255 = 49, so each
            // pin gets 100 - 49 = 51.
            RGB1.setColor("125 125 125");
            Thread.sleep(500);
            RGB1.showColor(Color.BLACK);
            Thread.sleep(500);


        } catch (PlatformAlreadyAssignedException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }

    }
}
