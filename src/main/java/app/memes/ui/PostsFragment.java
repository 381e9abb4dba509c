/*
 * Inflates fragment_posts, then posts categoryId, page 0 and an empty post_ids list to /get-posts/
 * plus the package name. showPosts then sets a new MemePostAdapter built from the reply's data
 * array. Each onCreateView sends the request again, always for page 0.
 */
package app.memes.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import altedex.funnymemes.memeapp.MyConstants;
import altedex.funnymemes.memeapp.R;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One pager page: the posts of one category ("-1" is every category), fetched when the page is
 * shown.
 */
public final class PostsFragment extends Fragment {
    public final String categoryId;
    public final String cname;
    public RecyclerView recyclerView;

    public PostsFragment(String categoryId, String cname) {
        super();
        this.categoryId = categoryId;
        this.cname = cname;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posts, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        MyConstants.Companion.fetchPosts(getActivity(), "/get-posts/" + getActivity().getPackageName(), response -> {
            showPosts(response);
            return Unit.INSTANCE;
        }, categoryId, 0, new JSONArray());
        return view;
    }

    public void showPosts(JSONObject response) {
        // The reply can arrive after the fragment has detached, when getActivity() is null.
        // Returning here keeps getResources() and the preferences lookup from running then.
        if (getActivity() == null) {
            return;
        }
        // Uses 0 if ad_count was never stored. The adapter gets it along with the screen width in
        // pixels.
        int adCount = getActivity().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE).getInt("ad_count", 0);
        // optJSONArray gives null when data is missing or not an array, and that null is passed
        // on.
        recyclerView.setAdapter(new MemePostAdapter(getActivity(), response.optJSONArray("data"), cname, adCount,
                getResources().getDisplayMetrics().widthPixels));
    }
}
