package com.velderel.torontobusroutes;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black_overlay=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int bicycle_large=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int ttc_icon_station_access=0x7f020002;
    }
    public static final class id {
        public static final int _main_layout=0x7f080004;
        public static final int ad=0x7f080007;
        public static final int adRoutes=0x7f08000d;
        public static final int ads=0x7f080006;
        public static final int bicycle=0x7f08000a;
        public static final int busList=0x7f080003;
        public static final int content=0x7f080000;
        public static final int disabled=0x7f080008;
        public static final int mainHtml=0x7f08000b;
        public static final int map=0x7f080005;
        public static final int mapImage=0x7f08000c;
        public static final int mapview=0x7f080002;
        public static final int masterList=0x7f080001;
        public static final int static_text=0x7f08000e;
        public static final int title=0x7f080009;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_map=0x7f030001;
        public static final int bus_list=0x7f030002;
        public static final int fragment_map_dummy=0x7f030003;
        public static final int fragment_map_dummy_ad=0x7f030004;
        public static final int route_desc=0x7f030005;
        public static final int route_desc_with_ad=0x7f030006;
        public static final int static_text=0x7f030007;
    }
    public static final class string {
        public static final int about=0x7f060008;
        public static final int about_title=0x7f060006;
        public static final int app_name=0x7f060000;
        public static final int bicycle=0x7f060004;
        public static final int bus_list=0x7f060003;
        public static final int disable=0x7f060005;
        public static final int map=0x7f060001;
        public static final int route_title=0x7f060007;
        public static final int routemap=0x7f060002;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
