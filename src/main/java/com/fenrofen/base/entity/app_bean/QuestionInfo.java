/*
 * Serializable pair of a text and an int flag, built either empty or with both values at once. The
 * class itself keeps no rule on the flag.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One choice of a list of options, checked (1) or not (0).
 */
public class QuestionInfo implements Serializable {

    public QuestionInfo() {
    }

    public QuestionInfo(String question, int isCheck) {
        this.question = question;
        this.isCheck = isCheck;
    }

    private String question;
    /**
     * Any int is accepted here, and nothing limits it to 0 or 1.
     */
    private int isCheck;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
