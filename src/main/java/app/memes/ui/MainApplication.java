package app.memes.ui;

import android.app.Application;

import y4.g1_2;

public final class MainApplication extends Application {
    public static final g1_2 client;

    static {
        // Created once when the class is first loaded and shared through client.p by the click
        // listeners.
        client = new g1_2(7);
    }
}
