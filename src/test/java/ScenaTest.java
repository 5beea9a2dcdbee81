/*
 * Checks that getTerminal(i) returns the terminal added i-th: the colour, number and name given to
 * addTerminalToList are compared by equals with a Terminal built from number, name and colour.
 */
import static org.testng.Assert.assertEquals;

import java.awt.Color;

import org.testng.annotations.Test;
import scene.Scena;

public class ScenaTest {

    @Test
    public void getTerminalGivesTheOneAddedAtThatPlace() {
        Scena scena = new Scena();
        scena.addTerminalToList(Color.RED, 7, "lamp-7");
        scena.addTerminalToList(Color.BLUE, 3, "lamp-3");
        assertEquals(scena.getTerminal(0), new scene.Terminal(7, "lamp-7", Color.RED));
        assertEquals(scena.getTerminal(1), new scene.Terminal(3, "lamp-3", Color.BLUE));
    }
}
