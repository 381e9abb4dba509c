package y4;

import app.memes.model.AppState;

/**
 * Holds the one AppState in p.
 */
public final class g1_2 {
    public final Object p = new AppState();

    public g1_2(int kind) {
    }
}
