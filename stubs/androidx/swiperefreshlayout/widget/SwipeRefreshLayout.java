// Stand-in for AndroidX SwipeRefreshLayout: a downward drag released far enough starts a refresh.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final float REFRESH_DISTANCE = 200;
    private OnRefreshListener listener;
    private boolean refreshing;
    private float startY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unlike AndroidX, which starts a refresh only when the child can't scroll further up,
        // this stub ignores the child's scroll position.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && event.getY() - startY > REFRESH_DISTANCE
                && !refreshing && listener != null) {
            refreshing = true;
            listener.onRefresh();
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
