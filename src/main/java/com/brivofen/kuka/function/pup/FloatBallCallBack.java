package com.brivofen.kuka.function.pup;

/**
 * The float ball popup's two buttons.
 */
public interface FloatBallCallBack {
    void openClickListener();

    void closeClickListener();
}
