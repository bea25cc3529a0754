package android;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;

/**
 * Receives device-search replies while discovery is active: role 0 reads the primary socket,
 * role 1 the secondary one. Each reply is kept under the LOCATION it names.
 */
public final class WorkerRunnable implements Runnable {
    public final DownloadTask queues;
    public final ActionDispatcher callback;
    public final int role;

    public WorkerRunnable(DownloadTask queues, ActionDispatcher callback, int role) {
        this.queues = queues;
        this.callback = callback;
        this.role = role;
    }

    @Override
    public void run() {
        if (role == 0) {
            try {
                queues.searchSocket();
            } catch (Exception e) {
                return;
            }
        }
        byte[] buffer = new byte[8192];
        while (queues.active) {
            DatagramSocket socket = role == 0 ? queues.primary : queues.secondary;
            if (socket == null || socket.isClosed()) {
                return;
            }
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String reply = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String location = headerValue(reply, "LOCATION");
                // A new location is read by the controller's discovery task.
                if (location != null && queues.entries.putIfAbsent(location, reply) == null) {
                    ((DlnaController) callback.target).executor.execute(new TaskRunnable4(16, callback, location));
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /** Value of an HTTP-style header line (name matched without case), or null. */
    static String headerValue(String message, String name) {
        for (String line : message.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
