/*
 * Enumerates test case results, each carrying a display text; DEFAULT is the only constant
 * declared.
 */
package com.dormelin.weeye.test;

public enum TestCaseResult {
    DEFAULT("Not finished");

    private final String result;

    TestCaseResult(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
