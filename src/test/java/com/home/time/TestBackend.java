package com.home.time;

import java.net.URI;

import org.robolectric.RuntimeEnvironment;

import app.base.ComponentProvider;
import backend.HomeTimeServer;
import com.home.time.mvp.model.entity.Family;
import com.home.time.mvp.model.entity.MatlSync;
import com.home.time.mvp.model.remote.req.BaseReq;
import com.home.time.mvp.model.remote.req.FamilyReq;
import repository.DataManager;
import service.ApiService;

/**
 * Starts the backend stand-in once for the test run, on the loopback port that the hometime.host
 * setting (see pom.xml) points the app at.
 */
public final class TestBackend {
    /**
     * Shared by every test class in the JVM; null while stopped.
     */
    private static HomeTimeServer server;

    private TestBackend() {
    }

    /**
     * Synchronized and repeatable: later calls return the running server instead of starting
     * another.
     */
    public static synchronized HomeTimeServer start() {
        if (server == null) {
            try {
                // The property must be a URI with an explicit port; without one getPort gives -1,
                // and a missing property makes URI.create throw.
                server = new HomeTimeServer(URI.create(System.getProperty("hometime.host")).getPort());
            } catch (java.io.IOException e) {
                // Rethrown unchecked so callers, including @Before methods, need no throws clause.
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
            // Cleared so the next start() builds a fresh server on the same port.
            server = null;
        }
    }

    /**
     * The app's own ApiService, as its RepositoryManager builds it.
     */
    public static ApiService api() {
        return ((ComponentProvider) RuntimeEnvironment.getApplication()).getComponent().repositoryManager().obtainApiService(ApiService.class);
    }

    public static Family family(String name, String color) {
        FamilyReq req = new FamilyReq();
        req.setName(name);
        req.setColor(color);
        // blockingFirst waits on the calling thread for the server's answer.
        return api().saveFamily(req).blockingFirst().getData();
    }

    /**
     * Stores the material library (pictures, titles, hobby catalogue) as MainActivity's sync does.
     */
    public static void syncMaterial() {
        MatlSync material = api().fetchMatlSync(new BaseReq()).blockingFirst().getData();
        DataManager.getInstance().savePictures(material.getPictures());
        DataManager.getInstance().saveTitles(material.getTitles());
        DataManager.getInstance().saveHobbies(material.getHobbies());
    }
}
