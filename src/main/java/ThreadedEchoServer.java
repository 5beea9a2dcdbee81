/*
 * Listens on port 1978 and hands each accepted socket, with the shared SwitchLamp, to EchoThread.
 * run(lamp) is a plain call on the accepting thread, not a thread start, so later clients wait in
 * the backlog until it returns.
 */
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Serwer lampy: przyjmuje klientów na porcie 1978, jednego po drugim
 */
public class ThreadedEchoServer {
    static final int PORT = 1978;

    /**
     * Never returns while the port is bound; each client is served to its end by
     * EchoThread.run(lamp) before the next one is accepted.
     */
    public void run(SwitchLamp lamp) {
        try (ServerSocket serverSocket = new ServerSocket(PORT)) {
            while (true) {
                Socket socket;
                try {
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    System.out.println("I/O error: " + e);
                    // A failed accept drops only that attempt, and the server keeps listening.
                    continue;
                }
                new EchoThread(socket).run(lamp);
            }
        } catch (IOException e) {
            // Reached when the port cannot be bound, and run then returns.
            System.out.println("I/O error: " + e);
        }
    }
}
