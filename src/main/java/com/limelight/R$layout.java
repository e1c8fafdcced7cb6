package com.limelight;

/**
 * Layout resource ids for inflation. A value that does not match the packaged resources fails at
 * runtime with Resources.NotFoundException.
 */
public final class R$layout {
    public static final int activity_add_computer_manually = 2131492910;
    public static final int activity_app_view = 2131492911;
    public static final int activity_game = 2131492925;
    public static final int activity_pc_view = 2131492939;
    public static final int app_grid_item = 2131492965;
    public static final int app_grid_item_small = 2131492966;
    public static final int app_grid_view = 2131492967;
    public static final int app_grid_view_small = 2131492968;
    public static final int mmm_layout = 2131493127;
    public static final int pc_grid_item = 2131493175;
    public static final int pc_grid_view = 2131493176;
}
