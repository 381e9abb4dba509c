/*
 * Builds the sheet's content in code as a RecyclerView of the TITLES. A tap on row n opens
 * HtmlScreen with TITLES[n] as "title" and the appSettings value under PAGES[n] as "html". TITLES
 * and PAGES are parallel arrays, so an entry's index must match in both.
 */
package app.memes.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import altedex.funnymemes.memeapp.HtmlScreen;

import org.json.JSONObject;

/**
 * The settings sheet: each entry opens HtmlScreen with its title and its HTML page from the app
 * settings.
 */
public final class ModalBottomSheet extends BottomSheetDialogFragment {
    public static final String[] TITLES = {"Privacy Policy", "Terms & Conditions"};
    public static final String[] PAGES = {"privacy_policy", "terms_conditions"};
    public final JSONObject appSettings;

    public ModalBottomSheet(JSONObject appSettings) {
        super();
        this.appSettings = appSettings;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView entries = new RecyclerView(getActivity(), null);
        entries.setLayoutManager(new LinearLayoutManager(getActivity()));
        entries.setAdapter(new TitleListAdapter(getActivity(), TITLES, position -> {
            Intent intent = new Intent(getActivity(), HtmlScreen.class);
            intent.putExtra("title", TITLES[position]);
            // optString does not throw when the key is missing, so the screen opens either way.
            intent.putExtra("html", appSettings.optString(PAGES[position]));
            startActivity(intent);
            // TitleClickListener ignores the Function1 result, so null is enough.
            return null;
        }));
        return entries;
    }
}
