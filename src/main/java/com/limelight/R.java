package com.limelight;

/**
 * The resource ids of the com.limelight code, one nested class for each resource type.
 */
public final class R {
    /**
     * Holds a dimension resource id; the value is a compile-time constant copied into each reader.
     */
    public static final class dimen {
        public static final int tv_channel_logo_width = 2131166091;
    }

    /**
     * Drawable resource ids; as static final ints they are inlined where used, so readers need
     * rebuilding.
     */
    public static final class drawable {
        public static final int ic_channel = 2131230878;
        public static final int ic_computer = 2131230881;
        public static final int ic_lock = 2131230888;
        public static final int ic_pc_offline = 2131230893;
        public static final int ic_play = 2131230895;
        public static final int ic_settings = 2131230899;
    }

    /**
     * View ids for lookups in inflated layouts. Each value must be unique here and must match the
     * built resource table; otherwise findViewById returns another view or null.
     */
    public static final class id {
        public static final int addPcButton = 2131296345;
        public static final int appFragmentContainer = 2131296355;
        public static final int appListText = 2131296356;
        public static final int backgroundTouchView = 2131296383;
        public static final int fragmentView = 2131296520;
        public static final int grid_image = 2131296576;
        public static final int grid_overlay = 2131296578;
        public static final int grid_spinner = 2131296579;
        public static final int grid_text = 2131296580;
        public static final int helpButton = 2131296586;
        public static final int hostTextView = 2131296594;
        public static final int iv_back = 2131296619;
        public static final int manuallyAddPc = 2131296749;
        public static final int no_pc_found_layout = 2131296850;
        public static final int notificationOverlay = 2131296853;
        public static final int pcFragmentContainer = 2131296881;
        public static final int performanceOverlay = 2131296885;
        public static final int settingsButton = 2131296982;
        public static final int stream_settings = 2131297021;
        public static final int surfaceView = 2131297025;
    }

    /**
     * Layout resource ids for inflation. A value that does not match the packaged resources fails at
     * runtime with Resources.NotFoundException.
     */
    public static final class layout {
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

    /**
     * Launcher and shortcut icon ids; inlined as compile-time constants wherever referenced.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131558532;
        public static final int ic_pc_scut = 2131558536;
    }

    /**
     * String resource ids, not the text itself. Resolve them with Context.getString or an API overload
     * that takes a resource id. Concatenating a field directly, as in "msg " + addpc_enter_ip, yields
     * "msg 2131755035" rather than the message. The values are final compile-time constants, so every
     * class that reads them holds its own copy and must be rebuilt along with this one.
     */
    public static final class string {
        /**
         * Values increase with the alphabetical order of names, from 2131755035 here to 2131755440 for
         * yes. This order comes from generation, so never derive one id by adding an offset to
         * another.
         */
        public static final int addpc_enter_ip = 2131755035;
        public static final int addpc_fail = 2131755036;
        public static final int addpc_success = 2131755037;
        public static final int addpc_unknown_host = 2131755038;
        public static final int addpc_wrong_sitelocal = 2131755039;
        public static final int applist_connect_msg = 2131755045;
        public static final int applist_menu_details = 2131755048;
        public static final int applist_menu_hide_app = 2131755049;
        public static final int applist_menu_quit = 2131755050;
        public static final int applist_menu_quit_and_start = 2131755051;
        public static final int applist_menu_resume = 2131755052;
        public static final int applist_menu_scut = 2131755053;
        public static final int applist_quit_app = 2131755055;
        public static final int applist_quit_confirmation = 2131755056;
        public static final int applist_quit_fail = 2131755057;
        public static final int applist_quit_success = 2131755058;
        public static final int applist_refresh_msg = 2131755061;
        public static final int applist_refresh_title = 2131755062;
        public static final int check_ports_msg = 2131755094;
        public static final int conn_client_latency = 2131755097;
        public static final int conn_client_latency_hw = 2131755098;
        public static final int conn_error_msg = 2131755099;
        public static final int conn_error_title = 2131755100;
        public static final int conn_establishing_msg = 2131755101;
        public static final int conn_establishing_title = 2131755102;
        public static final int conn_hardware_latency = 2131755103;
        public static final int conn_metered = 2131755104;
        public static final int conn_starting = 2131755105;
        public static final int conn_terminated_msg = 2131755106;
        public static final int conn_terminated_title = 2131755107;
        public static final int delete_pc_msg = 2131755118;
        public static final int early_termination_error = 2131755125;
        public static final int error_404 = 2131755127;
        public static final int error_manager_not_running = 2131755131;
        public static final int error_pc_offline = 2131755138;
        public static final int error_unknown_host = 2131755141;
        public static final int error_usb_prohibited = 2131755142;
        public static final int fps_suffix_fps = 2131755150;
        public static final int frame_conversion_error = 2131755151;
        public static final int help = 2131755152;
        public static final int help_loading_msg = 2131755153;
        public static final int help_loading_title = 2131755154;
        public static final int lost_connection = 2131755161;
        public static final int message_decoding_error = 2131755190;
        public static final int message_decoding_reset = 2131755191;
        public static final int msg_add_pc = 2131755192;
        public static final int nettest_text_blocked = 2131755228;
        public static final int nettest_text_failure = 2131755229;
        public static final int nettest_text_inconclusive = 2131755230;
        public static final int nettest_text_success = 2131755231;
        public static final int nettest_text_waiting = 2131755232;
        public static final int nettest_title_done = 2131755233;
        public static final int nettest_title_waiting = 2131755234;
        /**
         * Each field name is the resource name. Renaming a field alone breaks the link, because the
         * build regenerates this class from the resources.
         */
        public static final int no = 2131755236;
        public static final int no_frame_received_error = 2131755237;
        public static final int no_video_received_error = 2131755238;
        public static final int pair_already_in_progress = 2131755243;
        public static final int pair_fail = 2131755244;
        public static final int pair_incorrect_pin = 2131755245;
        public static final int pair_pairing_help = 2131755246;
        public static final int pair_pairing_msg = 2131755247;
        public static final int pair_pairing_title = 2131755248;
        public static final int pair_pc_ingame = 2131755249;
        public static final int pair_pc_offline = 2131755250;
        public static final int pairing = 2131755251;
        public static final int pcview_menu_app_list = 2131755257;
        public static final int pcview_menu_delete_pc = 2131755258;
        public static final int pcview_menu_details = 2131755259;
        public static final int pcview_menu_eol = 2131755260;
        public static final int pcview_menu_header_offline = 2131755261;
        public static final int pcview_menu_header_online = 2131755262;
        public static final int pcview_menu_header_unknown = 2131755263;
        public static final int pcview_menu_pair_pc = 2131755264;
        public static final int pcview_menu_send_wol = 2131755265;
        public static final int pcview_menu_test_network = 2131755266;
        public static final int perf_overlay_decoder = 2131755268;
        public static final int perf_overlay_dectime = 2131755269;
        public static final int perf_overlay_hostprocessinglatency = 2131755270;
        public static final int perf_overlay_incomingfps = 2131755271;
        public static final int perf_overlay_netdrops = 2131755272;
        public static final int perf_overlay_netlatency = 2131755273;
        public static final int perf_overlay_renderingfps = 2131755274;
        public static final int perf_overlay_streamdetails = 2131755275;
        public static final int poor_connection_msg = 2131755285;
        public static final int resolution_prefix_native = 2131755292;
        public static final int resolution_prefix_native_fullscreen = 2131755293;
        public static final int resolution_prefix_native_landscape = 2131755294;
        public static final int resolution_prefix_native_portrait = 2131755295;
        public static final int scut_deleted_pc = 2131755296;
        public static final int scut_invalid_app_id = 2131755297;
        public static final int scut_invalid_uuid = 2131755298;
        public static final int scut_not_paired = 2131755299;
        public static final int scut_pc_not_found = 2131755300;
        public static final int slow_connection_msg = 2131755303;
        public static final int text_native_res_dialog = 2131755366;
        public static final int title_add_pc = 2131755367;
        public static final int title_decoding_error = 2131755391;
        public static final int title_decoding_reset = 2131755392;
        public static final int title_details = 2131755393;
        public static final int title_native_fps_dialog = 2131755402;
        public static final int title_native_res_dialog = 2131755403;
        public static final int toast_controller_type_changed = 2131755415;
        public static final int toast_reset_osc_success = 2131755416;
        public static final int unable_to_pin_shortcut = 2131755417;
        public static final int unpair_error = 2131755418;
        public static final int unpair_fail = 2131755419;
        public static final int unpair_success = 2131755420;
        public static final int unpairing = 2131755421;
        public static final int video_decoder_init_failed = 2131755422;
        public static final int wol_fail = 2131755429;
        public static final int wol_no_mac = 2131755430;
        public static final int wol_pc_online = 2131755431;
        public static final int wol_waking_msg = 2131755432;
        public static final int yes = 2131755440;
    }

    /**
     * Id of the preferences XML resource; inlined wherever it is referenced.
     */
    public static final class xml {
        public static final int preferences = 2131951623;
    }
}
