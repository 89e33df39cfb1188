/*
 * Carries the shop's figures: status and info outside, then a single ResultsBean of counts and the
 * time they were counted, with no list.
 */
package com.ralvonor.bean.user.shop;

/**
 * The shop's figures: visits today and in all, fans, goods, and the time they were counted at.
 */
public class ConsultantBean {

    private boolean status;
    private String info;
    private ResultsBean results;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public ResultsBean getResults() {
        return results;
    }

    public void setResults(ResultsBean results) {
        this.results = results;
    }

    public static class ResultsBean {

        /**
         * visit holds today's count and visits the running total; the names differ by one letter,
         * so mixing them up is easy to miss.
         */
        private int visit;
        private int visits;
        /**
         * All four counts are ints and read 0 when never set, so a missing figure shows as zero.
         */
        private int fans;
        private int goods;
        /**
         * text holds the counting time as plain text, left unparsed.
         */
        private String text;

        public int getVisit() {
            return visit;
        }

        public void setVisit(int visit) {
            this.visit = visit;
        }

        public int getVisits() {
            return visits;
        }

        public void setVisits(int visits) {
            this.visits = visits;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public int getGoods() {
            return goods;
        }

        public void setGoods(int goods) {
            this.goods = goods;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
