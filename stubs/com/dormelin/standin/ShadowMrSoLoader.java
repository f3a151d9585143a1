// Stand-in for the native libraries MrSoLoader loads (libmrplayer, libppsaudio, libyuv, libmrble): nothing is loaded; Shadow* here serve the natives.
package com.dormelin.standin;

import com.dormelin.soloader.MrSoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MrSoLoader.class, isInAndroidSdk = false)
public class ShadowMrSoLoader {
    @Implementation
    protected static void load(String libName) {
    }
}
