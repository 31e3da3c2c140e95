package com.home.time;

import java.net.URI;

import backend.HomeTimeServer;

/**
 * Starts the backend stand-in once for the test run, on the loopback port that the hometime.host
 * setting (see pom.xml) points the app at.
 */
public final class TestBackend {
    private static HomeTimeServer server;

    private TestBackend() {
    }

    public static synchronized HomeTimeServer start() {
        if (server == null) {
            try {
                server = new HomeTimeServer(URI.create(System.getProperty("hometime.host")).getPort());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        return server;
    }

    /**
     * Takes the stand-in down, as if the server can't be reached; start() brings it back.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
