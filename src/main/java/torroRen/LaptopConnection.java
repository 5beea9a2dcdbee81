/*
 * Client side of the lamp protocol. startConnection must come before sendMessage, which sends one
 * line and blocks until one reply line comes back. stopConnection closes the socket, and with it
 * the streams taken from it.
 */
package torroRen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Połączenie laptopa z lampą: wysyła linię "r g b" i odbiera jej echo
 */
public class LaptopConnection
{
    private Socket clientSocket;
    private PrintWriter out;
    private BufferedReader in;

    public void startConnection(String ip, int port) throws IOException
    {
        clientSocket = new Socket(ip, port);
        // Autoflush makes println send the line at once; without it the line could sit in the
        // buffer while readLine waits for a reply.
        out = new PrintWriter(clientSocket.getOutputStream(), true);
        in = new BufferedReader(new InputStreamReader(clientSocket.getInputStream()));
    }

    /**
     * Returns the server's reply, or null when the server has closed the session.
     */
    public String sendMessage(String msg) throws IOException
    {
        out.println(msg);
        return in.readLine();
    }

    /**
     * Closing a socket already closed does nothing, so this may be called again.
     */
    public void stopConnection() throws IOException
    {
        if (clientSocket != null)
        {
            clientSocket.close();
        }
    }
}
