/*
 * Serializable wrapper whose only content is a nested Result holding a status string. getResult
 * returns null until it is set, so anything reading the status must check for null first.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The chime's online state from the cloud.
 */
public class ChimeOnlineStatus implements Serializable {


    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result implements Serializable {

        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
