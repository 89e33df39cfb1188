/*
 * Holds the match list as status, info and results, where each entry pairs a time string with a
 * match object. The match object carries the matched goods' ids, shop name, show text, sending,
 * price, image and a read flag. All values are strings, and the getters return stored objects, so
 * changing a match fetched from the list changes the list's own entry.
 */
package com.ralvonor.bean.pbbean.msg;

import java.util.List;

/**
 * The match list: goods matched to the user's posts.
 */
public class MatchAGBean {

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
         * Null until set; iterate only after checking it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Kept as text as received; nothing here parses or orders by it, so the list keeps the
             * order it came in.
             */
            private String time;
            /**
             * Null when unset, so code reading the entry's goods fields must test it first or it
             * throws.
             */
            private MatchBean match;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public MatchBean getMatch() {
                return match;
            }

            public void setMatch(MatchBean match) {
                this.match = match;
            }

            /**
             * The matched goods; flag "0" is unread, "1" read.
             */
            public static class MatchBean {

                private String mid;
                /**
                 * gid with shopid names the goods and its shop; both are strings, so compare with
                 * equals.
                 */
                private String gid;
                private String shopid;
                private String shopname;
                private String show;
                private String sending;
                /**
                 * Text, so any arithmetic on it needs parsing first.
                 */
                private String price;
                private String img;
                private String flag;

                public String getMid() {
                    return mid;
                }

                public void setMid(String mid) {
                    this.mid = mid;
                }

                public String getGid() {
                    return gid;
                }

                public void setGid(String gid) {
                    this.gid = gid;
                }

                public String getShopid() {
                    return shopid;
                }

                public void setShopid(String shopid) {
                    this.shopid = shopid;
                }

                public String getShopname() {
                    return shopname;
                }

                public void setShopname(String shopname) {
                    this.shopname = shopname;
                }

                public String getShow() {
                    return show;
                }

                public void setShow(String show) {
                    this.show = show;
                }

                public String getSending() {
                    return sending;
                }

                public void setSending(String sending) {
                    this.sending = sending;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getFlag() {
                    return flag;
                }

                /**
                 * Storing "1" marks the entry read only in this bean. The value must be exactly
                 * "0" or "1" for the read rule above to hold.
                 */
                public void setFlag(String flag) {
                    this.flag = flag;
                }
            }
        }
    }
}
