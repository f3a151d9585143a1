/*
 * Groups three instances of the nested EnjoyBean, one per field, each carrying a single flag. Any
 * of the three references can be null until its setter is called.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class EnjoyInfo implements Serializable {
    private EnjoyBean cloudEnjoy;
    private EnjoyBean aiEnjoy;
    private EnjoyBean fourGEnjoy;

    public EnjoyBean getCloudEnjoy() {
        return cloudEnjoy;
    }

    public void setCloudEnjoy(EnjoyBean cloudEnjoy) {
        this.cloudEnjoy = cloudEnjoy;
    }

    public EnjoyBean getAiEnjoy() {
        return aiEnjoy;
    }

    public void setAiEnjoy(EnjoyBean aiEnjoy) {
        this.aiEnjoy = aiEnjoy;
    }

    public EnjoyBean getFourGEnjoy() {
        return fourGEnjoy;
    }

    public void setFourGEnjoy(EnjoyBean fourGEnjoy) {
        this.fourGEnjoy = fourGEnjoy;
    }

    /**
     * Implements Serializable itself, which lets the outer object serialize its three references;
     * jump defaults to false.
     */
    public static class EnjoyBean implements Serializable {
        private boolean jump;

        public boolean isJump() {
            return jump;
        }

        public void setJump(boolean jump) {
            this.jump = jump;
        }
    }
}
