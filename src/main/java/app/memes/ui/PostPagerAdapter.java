package app.memes.ui;

import androidx.fragment.app.b0_2;
import androidx.fragment.app.f0_2;

import altedex.funnymemes.memeapp.MainActivity;

import org.json.JSONArray;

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

    public PostPagerAdapter(MainActivity activity, b0_2 fragmentManager, int pageCount, JSONArray items) {
        super(fragmentManager);
        this.pageCount = pageCount;
        this.items = items;
    }
}
