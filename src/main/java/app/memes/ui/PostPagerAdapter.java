/*
 * Feeds a FragmentPagerAdapter with one PostsFragment per page, built from a category JSON array
 * with a fixed LATEST page in front.
 */
package app.memes.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import altedex.funnymemes.memeapp.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostPagerAdapter extends FragmentPagerAdapter {
    /**
     * Pages run from 0 to pageCount - 1 and getItem reads items[position - 1], so pageCount must
     * be at most items.length() + 1.
     */
    public final int pageCount;
    public final JSONArray items;

    @Override
    public final int getCount() {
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
        // opt("id").toString() accepts numeric or string ids; for example {"id": 7, "name":
        // "Funny"} yields PostsFragment("7", "Funny").
        return new PostsFragment(category.opt("id").toString(), category.optString("name"));
    }

    public PostPagerAdapter(MainActivity activity, FragmentManager fragmentManager, int pageCount, JSONArray items) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.items = items;
    }
}
