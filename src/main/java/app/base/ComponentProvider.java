package app.base;

import component.AppComponent;

/**
 * Provides access to the application component.
 */
public interface ComponentProvider {
    /**
     * Returns the AppComponent held by the implementing class, for callers that need the
     * dependency graph.
     */
    AppComponent getComponent();
}
