/*
 * Holds the list of friend requests: status and info, then results with a list of entries. Each
 * entry has sender id, shop id, name, image, a message text and a flag. Everything is stored as a
 * string through plain getters and setters, and the stored list itself is what getList returns.
 */
package com.ralvonor.bean.pbbean.msg;

import java.util.List;

/**
 * The friend requests sent to the user; flag "2" once he has added the sender.
 */
public class NewFriendListBean {

    private boolean status;
    private String info;
    /**
     * Named Entity where the sibling beans use Bean; it plays the same role as their results
     * object.
     */
    private ResultsEntity results;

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

    public ResultsEntity getResults() {
        return results;
    }

    public void setResults(ResultsEntity results) {
        this.results = results;
    }

    public static class ResultsEntity {

        /**
         * Null until set; check before iterating.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String userid;
            private String shopid;
            private String name;
            private String img;
            /**
             * Text that belongs to one request, separate from the outer info that reports how the
             * call went.
             */
            private String info;
            /**
             * Only "2" has a stated meaning. A test for "2" treats every other value, null
             * included, as not yet added.
             */
            private String flag;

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

            public String getInfo() {
                return info;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public String getFlag() {
                return flag;
            }

            /**
             * Setting "2" after accepting updates this entry in place, so a list view holding it
             * can redraw without a reload.
             */
            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
