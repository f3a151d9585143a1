/*
 * Wraps a FishEyeParams and adds a zoom value that getZoom() computes on its first call and then
 * caches; both branches of that computation give 3.5.
 */
package com.dormelin.ppsplayer;

public class FishEyePramsTranslator {

    private final FishEyeParams params;
    /**
     * -1 marks the zoom as not yet computed.
     */
    private float zoom = -1;

    private FishEyePramsTranslator(FishEyeParams fishEyeParams){
        this.params = fishEyeParams;
    }

    static FishEyePramsTranslator from(FishEyeParams p) {
        return  new FishEyePramsTranslator(p);
    }

    float getZoom(){
        if (zoom == -1){
            if (params.a >= 0.7){
                zoom = 3.5f;
            }else{
                zoom = 3.5f;
            }
        }
        return zoom;
    }

    public FishEyeParams getParams() {
        return params;
    }
}
