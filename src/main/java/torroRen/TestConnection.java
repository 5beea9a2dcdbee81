/*
 * TestNG checks of the lamp's echo protocol. Each test connects to the host named in the lamp.ip
 * system property on port 1978, sends one colour as "R G B" and closes the connection. It passes
 * only if the reply equals the sent line, and an IOException fails it.
 */
package torroRen;

import java.awt.Color;
import java.io.IOException;

import org.testng.AssertJUnit;
import org.testng.annotations.AfterTest;
import org.testng.annotations.Test;

public class TestConnection
{
    /**
     * One client is shared by both tests and the after-test hook, so the tests reuse the same
     * connection object.
     */
    LaptopConnection client = new LaptopConnection();
    String ip;
    int port;

    @Test
    public void test_connection_Send_color2()
    {
        String response;

        try
        {
            ip = System.getProperty("lamp.ip", "10.0.0.101");
            port = 1978;
            client.startConnection(ip, port);
            Color c=Color.YELLOW;
            int cR,cG,cB;
            cR=c.getRed();
            cG=c.getGreen();
            cB=c.getBlue();
            // YELLOW gives "255 255 0" here, matching the format the lamp side parses.
            String messages=String.valueOf(cR)+" "+String.valueOf(cG)+" "+String.valueOf(cB);

            response = client.sendMessage(messages);
            client.stopConnection();

            AssertJUnit.assertEquals(messages, response);
        }
        catch (IOException e)
        {
            AssertJUnit.assertTrue(false);
            System.err.println("NIe udało się uruchomić połączenia");
            throw new RuntimeException(e);
        }
    }
    @Test
    public void test_connection_Send_color3()
    {
        String response;

        try
        {
            ip = System.getProperty("lamp.ip", "10.0.0.101");
            port = 1978;
            client.startConnection(ip, port);
            Color c=Color.BLACK;
            int cR,cG,cB;
            cR=c.getRed();
            cG=c.getGreen();
            cB=c.getBlue();
            // BLACK gives "0 0 0".
            String messages=String.valueOf(cR)+" "+String.valueOf(cG)+" "+String.valueOf(cB);

            response = client.sendMessage(messages);
            client.stopConnection();

            AssertJUnit.assertEquals(messages, response);
        }
        catch (IOException e)
        {
            AssertJUnit.assertTrue(false);
            System.err.println("NIe udało się uruchomić połączenia");
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes the shared client after the tests, covering a test that threw before its own
     * stopConnection call.
     */
    @AfterTest
    public void end() throws IOException
    {
        client.stopConnection();
    }
}
