/*
 * One AppState per holder, created with it and never replaced.
 */
package app.memes.model;

/**
 * Holds the one AppState in state.
 */
public final class AppStateHolder {
    public final AppState state = new AppState();
}
