/*
 * Serves one client connection, turning each text line it receives into a colour on a SwitchLamp.
 * run(lamp) opens the socket streams, then loops: each line is parsed into red, green and blue,
 * applied to the lamp, and after a half-second pause written back unchanged with CRLF. The session
 * ends on end of stream, on QUIT in any letter case, or on a read, write or parse failure.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.Socket;

public class EchoThread extends Thread
{
    /**
     * Client connection owned by this thread; it is closed on QUIT, on end of stream and on the
     * errors caught in run.
     */
    protected Socket socket;

    public EchoThread(Socket clientSocket)
    {
        this.socket = clientSocket;
    }

    /**
     * This is an overload, not Thread.run(), so start() does not reach it; callers must invoke
     * run(lamp) themselves.
     */
    public void run(SwitchLamp ter)
    {
        InputStream inp = null;
        BufferedReader brinp = null;
        DataOutputStream out = null;
        try {
            inp = socket.getInputStream();
            brinp = new BufferedReader(new InputStreamReader(inp));
            out = new DataOutputStream(socket.getOutputStream());
        } catch (IOException e) {
            // If the streams cannot be opened, nothing is read and the connection is dropped at
            // once.
            closeSocket();
            return;
        }
        int r,g,b;
        String line;
        while (true)
        {
            try
            {
                line = brinp.readLine();
                // A null line means the client closed its side.
                if ((line == null) || line.equalsIgnoreCase("QUIT"))
                {
                    socket.close();
                    return;
                }
                else
                {
                    System.out.println(line);
                    // Expects three integers split by single spaces, e.g. "255 255 0" gives r=255,
                    // g=255, b=0; any other line, or a value outside 0-255, ends the session.
                    r=Integer.parseInt(line.substring(0,line.indexOf(" ")));
                    g=Integer.parseInt(line.substring(line.indexOf(" ")+1,line.lastIndexOf(" ")));
                    b=Integer.parseInt(line.substring(line.lastIndexOf(" ")+1));
                    ter.setColor(new Color(r,g,b));
                    // The echo is sent only after this 500 ms wait, so the reply also paces the
                    // client.
                    sleep(500);
                    out.writeBytes(line+"\r\n");
                    out.flush();
                    System.out.println("DD");
                }
            }
            catch (IOException | IllegalArgumentException | IndexOutOfBoundsException e)
            {
                e.printStackTrace();
                closeSocket();
                return;
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Closes the client's socket, and with it its streams, when the session ends on an error.
     */
    private void closeSocket()
    {
        try
        {
            socket.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
