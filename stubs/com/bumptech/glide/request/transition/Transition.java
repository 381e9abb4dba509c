// Stand-in for Glide's Transition, which the stand-in loader never gives.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
