// Stand-in for Lottie's animation view: playAnimation shows it.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        // Only makes the view visible here; Lottie runs the animation instead.
        setVisibility(View.VISIBLE);
    }
}
