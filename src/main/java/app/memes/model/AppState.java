/*
 * Plain public fields with no synchronisation; the listeners read config and edit favoriteIds
 * directly.
 */
package app.memes.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The app's shared state, held by MainApplication.client.state: the ad settings MainActivity builds,
 * whether ads are active, and the ids of the posts this device likes.
 */
public final class AppState {
    public JSONObject config;
    public int adStatus;
    /**
     * Starts with no value, so getValue() is null until one is set. In-place edits to the list do
     * not notify observers.
     */
    public LiveData<ArrayList<Integer>> favoriteIds = new MutableLiveData<>();
}
