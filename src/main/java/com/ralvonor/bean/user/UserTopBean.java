/*
 * Carries the customers of one period together with the user's own standing: status and info
 * outside, then ResultsBean with a MyBean for the user and a list with one ListBean per customer.
 * MyBean and the list are separate members, and either can be null if nothing set it, so each is
 * checked on its own.
 */
package com.ralvonor.bean.user;

import java.util.List;

/**
 * The customers of one period (week, month, all) with the user's own count and rank (px).
 */
public class UserTopBean {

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
         * Null until set; check it before reading the user's rank or count.
         */
        private MyBean my;
        private List<ListBean> list;

        public MyBean getMy() {
            return my;
        }

        public void setMy(MyBean my) {
            this.my = my;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class MyBean {

            private String img;
            /**
             * px and customer are ints and read 0 when never set, so a missing rank or count shows
             * up as 0 rather than failing.
             */
            private int px;
            private int customer;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getPx() {
                return px;
            }

            public void setPx(int px) {
                this.px = px;
            }

            public int getCustomer() {
                return customer;
            }

            public void setCustomer(int customer) {
                this.customer = customer;
            }
        }

        public static class ListBean {

            /**
             * These ids mirror the ones in FollowBean's row, but this is a separate class, so code
             * written for one row type won't take the other.
             */
            private String userid;
            private String shopid;
            private String name;
            private String img;
            /**
             * time is kept as text in whatever form it arrived; ordering rows by it compares
             * strings, not instants.
             */
            private String time;

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
