package com.brivofen.kuka.utils;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Checks off the main thread that a TCP port answers (execute(ip, port)), and reports the result
 * on the main thread.
 */
public class TelnetTaskHelper extends AsyncTask<String, Void, String> {
    private static final int TIMEOUT_MILLIS = 3000;
    private final TelnetConnectionCallback callback;

    public TelnetTaskHelper(TelnetConnectionCallback callback) {
        this.callback = callback;
    }

    /** Null when the port answered, otherwise why it did not. */
    @Override
    protected String doInBackground(String... hostAndPort) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(hostAndPort[0], Integer.parseInt(hostAndPort[1])), TIMEOUT_MILLIS);
            return null;
        } catch (IOException | IllegalArgumentException e) {
            return String.valueOf(e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(String error) {
        if (error == null) {
            callback.onConnectionSuccess();
        } else {
            callback.onConnectionFailed(error);
        }
    }

    public interface TelnetConnectionCallback {
        void onConnectionSuccess();

        void onConnectionFailed(String error);
    }
}
