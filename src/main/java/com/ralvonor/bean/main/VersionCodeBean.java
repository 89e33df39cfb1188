/*
 * Wraps the version check answer: status and info, then results with an int code and a url string,
 * stored and returned as given.
 */
package com.ralvonor.bean.main;

/**
 * Answer of the version check: the newest version code on the server and where to get it.
 */
public class VersionCodeBean {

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
         * Reads 0 when unset. Against any positive installed version code, e.g. 0 against 12, a
         * "server is newer" test then stays false.
         */
        private int code;
        /**
         * Returned as stored; nothing here checks that it is a usable address.
         */
        private String url;

        public void setCode(int code) {
            this.code = code;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }
    }
}
