/*
 * Holds final references to the two tab containers, their label text views and indicator views,
 * and the ViewPager of the feedback layout, plus a bindable FeedbackViewModel. The implementation
 * subclass finds these views, and the protected constructor stores each one by position.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.function.details.model.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTopupTab1;
    @NonNull
    public final View llTopupTab1Rect;
    /**
     * Declared as a TextView despite the ll prefix; the subclass casts its slot to TextView to
     * match.
     */
    @NonNull
    public final TextView llTopupTab1Text;
    @NonNull
    public final LinearLayout llTopupTab2;
    @NonNull
    public final View llTopupTab2Rect;
    @NonNull
    public final TextView llTopupTab2Text;
    @NonNull
    public final ViewPager vpTopupCenter;
    /**
     * Null until setViewModel runs; only its back command is bound.
     */
    @Bindable
    protected FeedbackViewModel mViewModel;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTopupTab1, View llTopupTab1Rect, TextView llTopupTab1Text, LinearLayout llTopupTab2, View llTopupTab2Rect, TextView llTopupTab2Text, ViewPager vpTopupCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopupTab1 = llTopupTab1;
        this.llTopupTab1Rect = llTopupTab1Rect;
        this.llTopupTab1Text = llTopupTab1Text;
        this.llTopupTab2 = llTopupTab2;
        this.llTopupTab2Rect = llTopupTab2Rect;
        this.llTopupTab2Text = llTopupTab2Text;
        this.vpTopupCenter = vpTopupCenter;
    }
}
