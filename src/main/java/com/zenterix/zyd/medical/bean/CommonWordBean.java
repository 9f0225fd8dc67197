/*
 * Wraps a response whose data is a list of saved sentences, each with a numeric id and its text.
 */
package com.zenterix.zyd.medical.bean;

import java.io.Serializable;
import java.util.List;

public class CommonWordBean extends BaseBean {

    public List<CommonWord> data;

    /**
     * Is Serializable so that single entries can be passed through Java serialization.
     */
    public static class CommonWord implements Serializable {
        public long sentenceId;
        public String sentence;
    }
}
