/*
 * Nests a domain and brand, a Param with an action, and a list of InnerParam message entries, all
 * as public fields with no accessors.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MeaiIotCustomerNotify implements Serializable {
    public String domain;
    public String brand;
    /**
     * Created eagerly, as is the inner list, so a new instance has non-null params at both levels
     * until someone reassigns them.
     */
    public Param params = new Param();

    public static class Param implements Serializable {
        public String action;
        public List<InnerParam> params = new ArrayList<>();

        public static class InnerParam implements Serializable {
            public String msgid;
            public String field1;
            public String type;
            public String content;
            public String from;
            public int status;
            public long t;
        }
    }
}
