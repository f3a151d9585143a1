/*
 * Mutable holder for one issueDesc string, which stays null until setIssueDesc is called.
 */
package com.dormelin.weeye.entity;

public class AutoReceiveListBean {
    private String issueDesc;

    public String getIssueDesc() {
        return issueDesc;
    }

    public void setIssueDesc(String issueDesc) {
        this.issueDesc = issueDesc;
    }
}
