/*
 * Holds a list of voice entries, each a VoiceMailsDTO with a url, a signed url, an id, a name and
 * a can-not-delete value.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class VoicePetMailInfo implements Serializable {
    /**
     * Null until set; no empty list is created here, unlike the feed-plan list type.
     */
    private List<VoiceMailsDTO> voiceMails;

    public List<VoiceMailsDTO> getVoiceMails() {
        return voiceMails;
    }

    public void setVoiceMails(List<VoiceMailsDTO> voiceMails) {
        this.voiceMails = voiceMails;
    }

    public static class VoiceMailsDTO implements Serializable {
        private String url;
        /**
         * A String rather than a boolean, so any check on it compares text.
         */
        private String canNotDelete;
        /**
         * Kept beside url as a separate field; nothing here derives one from the other.
         */
        private String signedUrl;
        private String id;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCanNotDelete() {
            return canNotDelete;
        }

        public void setCanNotDelete(String canNotDelete) {
            this.canNotDelete = canNotDelete;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
