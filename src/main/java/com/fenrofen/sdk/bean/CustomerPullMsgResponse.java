/*
 * Pulled messages sit one level down, in params.data. Both Params and its list start non-null and
 * empty.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomerPullMsgResponse implements Serializable {
    public Params params = new Params();

    public static class Params implements Serializable {
        public List<CustomerPullResponse> data = new ArrayList<>();
    }
}
