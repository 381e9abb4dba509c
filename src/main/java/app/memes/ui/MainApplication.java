package app.memes.ui;

import android.app.Application;

import app.memes.model.AppStateHolder;

public final class MainApplication extends Application {
    public static final AppStateHolder client;

    static {
        // Created once when the class is first loaded and shared through client.state by the click
        // listeners.
        client = new AppStateHolder();
    }
}
