/*
 * Loads native libraries on demand by a short key. load picks a group by key and calls
 * System.loadLibrary for each member in a fixed order. An unknown key falls to the default branch
 * and loads nothing, with no error.
 */
package com.dormelin.soloader;

public class MrSoLoader {
    public static void load(String libName) {
        // Calling load twice with the same key is harmless, because System.loadLibrary does
        // nothing for a library already loaded by the same class loader.
        switch (libName){
            case "mrplayer":{
                loadPlayer();
                break;
            }
            case "yuv":{
                loadYuv();
                break;
            }
            case "ppsaudio":{
                loadAudio();
                break;
            }
            case "mrble":{
                loadBle();
                break;
            }
            default:
                break;
        }
    }

    private static void loadBle() {
        System.loadLibrary("mrble");
    }

    private static void loadPlayer() {
        // Twelve libraries load in this fixed order, with mrplayer last. The audio group below is
        // a subset listed in the same relative order.
        System.loadLibrary("hv");
        System.loadLibrary("ppr");
        System.loadLibrary("mrav");
        System.loadLibrary("PPCS_API");
        System.loadLibrary("webrtc_apms");
        System.loadLibrary("remix");
        System.loadLibrary("soundtouch");
        System.loadLibrary("ppsaudio");
        System.loadLibrary("gpac");
        System.loadLibrary("faac");
        System.loadLibrary("ppsdk");
        System.loadLibrary("mrplayer");
    }

    private static void loadYuv() {
        System.loadLibrary("yuv");
    }

    private static void loadAudio() {
        System.loadLibrary("ppr");
        System.loadLibrary("webrtc_apms");
        System.loadLibrary("remix");
        System.loadLibrary("soundtouch");
        System.loadLibrary("ppsaudio");
    }
}
