package com.brivofen.kuka.function.widget;

/**
 * A tap on the float ball.
 */
public interface OnFloatBallClickListener {
    void onFloatBallClick();
}
