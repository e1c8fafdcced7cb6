// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;

/** A popup shown in the middle of the screen. */
public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
