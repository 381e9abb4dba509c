package app.memes.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.f0_2;

import altedex.funnymemes.memeapp.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The page count is fixed at construction, independent of the length of items.
 */
public final class PostPagerAdapter extends f0_2 {
    public final int pageCount;
    public final JSONArray items;

    @Override
    public final int c() {
        return this.pageCount;
    }

    /**
     * Page 0 is LATEST, every category's posts; page i is the category items[i - 1].
     */
    @Override
    public final Fragment getItem(int position) {
        if (position == 0) {
            return new PostsFragment("-1", "LATEST");
        }
        JSONObject category = this.items.optJSONObject(position - 1);
        return new PostsFragment(category.opt("id").toString(), category.optString("name"));
    }

    public PostPagerAdapter(MainActivity activity, b0_2 fragmentManager, int pageCount, JSONArray items) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.items = items;
    }
}
