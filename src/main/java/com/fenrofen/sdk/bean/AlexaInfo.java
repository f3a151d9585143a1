/*
 * Plain holder for two URL strings and a skill-enabled flag.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class AlexaInfo implements Serializable {
    public String alexaAppUrl;
    public String lwaFallbackUrl;
    public boolean skillEnable;
}
