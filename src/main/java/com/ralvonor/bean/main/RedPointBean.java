/*
 * Wraps the red-dot answer in status, info and a results object holding the single num string,
 * with only getters and setters.
 */
package com.ralvonor.bean.main;

/**
 * Answer of the red-dot query: results.num is "NEW" when the user has something unread.
 */
public class RedPointBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public boolean getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public static class ResultsBean {

        /**
         * Test it as "NEW".equals(num), so that a null num gives false instead of throwing.
         */
        private String num;

        public void setNum(String num) {
            this.num = num;
        }

        public String getNum() {
            return num;
        }
    }
}
