/*
 * Holds integer constants for drawable resources in a nested class laid out like Android's
 * R.drawable, so callers can pass them wherever a drawable resource id is expected. Neither class
 * can be instantiated; both serve only as namespaces. Each value must match the id the resource
 * table assigns to the same drawable, since nothing here checks or looks it up at run time. Being
 * constants, the values are inlined into the classes that use them, so those classes must be
 * rebuilt after a value changes.
 */
package com.dravotec.aglogic.assets;

/**
 * Drawable resource IDs of the assets module.
 */
public final class AssetResourceIds {
    /**
     * Private so the outer class serves only as a container and is never created.
     */
    private AssetResourceIds() {
    }

    /**
     * The lower-case name follows Android's resource class convention, so references read as
     * AssetResourceIds.drawable.name.
     */
    public static final class drawable {
        /**
         * Menu icons, including a separate pressed variant of ic_menu with its own id.
         */
        public final static int ic_menu_deviceid                = 2131231357;
        public final static int ic_menu_privacy                 = 2131231364;
        public final static int ic_menu_help                    = 2131231358;
        public final static int ic_menu_change                  = 2131231355;
        public final static int ic_menu_logout                  = 2131231360;
        public final static int ic_menu                         = 2131231354;
        public final static int ic_menu_pressed                 = 2131231363;
        public final static int ic_menu_map                     = 2131231361;
        public final static int ic_menu_message                 = 2131231362;
        public final static int ic_menu_jobs                    = 2131231359;
        public final static int ic_menu_contacts                = 2131231356;
        /**
         * bg_slpash and bg_splash are distinct constants with different ids, and each refers only
         * to its own drawable.
         */
        public final static int bg_slpash                       = 2131231043;
        public final static int bg_splash                       = 2131231044;
        public final static int logo_aglogic                    = 2131232039;
        public final static int launcher                        = 2131232033;
        public final static int logo_jd                         = 2131232040;

        /**
         * Ids here are not ordered by name, so a new constant needs its own id from the resource
         * table rather than a neighbour's value plus one.
         */
        public final static int ic_edit                         = 2131231300;
        public final static int ic_save                         = 2131231385;
        public final static int ic_cancel                       = 2131231278;
        public final static int ic_check                        = 2131231280;

        /**
         * Playback start and pause icons with their red and disabled variants, plus an action bar
         * and map popup background.
         */
        public final static int ab_solid                        = 2131230928;
        public final static int ic_pause                        = 2131231375;
        public final static int ic_pause_red                    = 2131231376;
        public final static int ic_start                        = 2131231391;
        public final static int ic_start_disabled               = 2131231392;
        public final static int bg_map_popup                    = 2131231039;

        /**
         * Map pins come in grey, green and yellow variants and a landmark variant, each a separate
         * drawable.
         */
        public final static int map_pin_grey                    = 2131232058;
        public final static int map_pin_green                   = 2131232057;
        public final static int map_pin_yellow                  = 2131232060;
        public final static int map_pin_landmark                = 2131232059;
        public final static int ic_direction                    = 2131231298;
        public final static int ic_details                      = 2131231297;
        public final static int ic_stat_notify_progress         = 2131231394;
        public final static int ic_warning                      = 2131231399;
        public final static int ic_acres                        = 2131231256;
        public final static int ic_files                        = 2131231313;
        public final static int ic_field                        = 2131231309;
        public final static int ic_confirm_change               = 2131231295;
        /**
         * Device icons come in connect, connected, downloading and error forms for both display
         * and USB.
         */
        public final static int device_connect_display          = 2131231135;
        public final static int device_connect_usb              = 2131231136;
        public final static int device_connected_display        = 2131231137;
        public final static int device_connected_usb            = 2131231138;
        public final static int device_download_error           = 2131231139;
        public final static int device_downloading              = 2131231140;
        /**
         * Attachment icons have small, error, tab and selected variants, and each variant is a
         * separate drawable with its own id.
         */
        public final static int ic_attachment_small             = 2131231269;
        public final static int ic_attachment_small_error       = 2131231270;
        public final static int ic_attachment_small_error_selected  = 2131231271;
        public final static int ic_status                       = 2131231395;
        public final static int ic_my_location_pin              = 2131231371;
        public final static int ic_no_gps_black                 = 2131231372;
        public final static int ic_no_gps_white                 = 2131231373;
        public final static int ic_map_message                  = 2131231343;
        public final static int ic_message                      = 2131231365;
        public final static int ic_message_pressed              = 2131231366;
        public final static int ic_safety_warning               = 2131231384;
        public final static int ic_entry                        = 2131231301;
        public final static int ic_exit                         = 2131231303;
        public final static int ic_map_location                 = 2131231342;
        public final static int ic_map_user_location            = 2131231348;
        /**
         * Map toolbar icons pair a normal and a pressed image for jobs, people, route, weather and
         * landmark.
         */
        public final static int ic_map_entry                    = 2131231337;
        public final static int ic_map_warning                  = 2131231349;
        public final static int ic_map_jobs                     = 2131231338;
        public final static int ic_map_jobs_pressed             = 2131231339;
        public final static int ic_map_people                   = 2131231344;
        public final static int ic_map_people_pressed           = 2131231345;
        public final static int ic_map_route                    = 2131231346;
        public final static int ic_map_route_pressed            = 2131231347;
        public final static int ic_map_weather                  = 2131231350;
        public final static int ic_map_weather_pressed          = 2131231351;
        public final static int ic_map_landmark                 = 2131231340;
        public final static int ic_map_zoomin                   = 2131231352;
        public final static int ic_map_zoomout                  = 2131231353;
        public final static int ic_map_landmark_pressed         = 2131231341;
        public final static int ic_attachment                   = 2131231265;
        public final static int ic_attachment_error             = 2131231266;
        public final static int ic_attachment_error_tab             = 2131231267;
        public final static int ic_attachment_error_tab_selected             = 2131231268;
        /**
         * Completion and transfer status icons, each with a negative counterpart such as
         * ic_incomplete.
         */
        public final static int ic_complete                     = 2131231291;
        public final static int ic_incomplete                   = 2131231327;
        public final static int ic_transferring                 = 2131231397;
        public final static int ic_not_transferring             = 2131231374;

        /**
         * Private so the nested class also serves only as a namespace.
         */
        private drawable() {
        }
    }


}
