/*
 * Holds a goods listing result in three nested levels: an outer object with a status flag, an info
 * string and a ResultsBean, which carries a search flag and a list of ListBean items, each a row
 * of string fields. Data moves only through setters and getters, and no method validates, converts
 * or copies anything, so whatever a caller stores is returned as is. Every field starts at its
 * Java default: null for strings, objects and the list, false for the booleans. Reading an item
 * therefore needs a null check at each level, as in getResults().getList().get(0).getPrice().
 */
package com.ralvonor.bean.goods;

import java.util.List;

public class GoodsFGBean {

    /**
     * Defaults to false, so a bean whose status was never set reads the same as one explicitly set
     * to false.
     */
    private boolean status;
    private String info;
    /**
     * Null until setResults runs; callers must check it before reaching the item list.
     */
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

    /**
     * Static nested class, so it can be created without an outer GoodsFGBean instance.
     */
    public static class ResultsBean {

        /**
         * False by default, so an unset search flag cannot be told apart from an explicit false.
         */
        private boolean search;
        private List<ListBean> list;

        public void setSearch(boolean search) {
            this.search = search;
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show through
         * getList.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public boolean getSearch() {
            return search;
        }

        /**
         * Returns the stored list reference, or null if setList was never called; an empty list
         * and a missing one are different states here.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Each item holds only String fields, including price, number and time, so any arithmetic,
         * sorting by value or date handling needs the caller to parse them first and to cope with
         * null or unparsable text.
         */
        public static class ListBean {

            private String gid;
            private String type;
            private String field;
            private String cid;
            private String category;
            private String level;
            private String factory;
            private String number;
            private String source;
            private String mode;
            private String spec;
            private String content;
            private String sort;
            private String time;
            private String title;
            private String show;
            private String userid;
            private String shopname;
            private String shopid;
            private String shipping;
            private String sending;
            private String price;
            private String img;
            private String images;

            /**
             * Setters take any value, including null or an empty string, without checks, and
             * overwrite the previous one.
             */
            public void setGid(String gid) {
                this.gid = gid;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setField(String field) {
                this.field = field;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public void setSending(String sending) {
                this.sending = sending;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public void setShow(String show) {
                this.show = show;
            }

            /**
             * Getters return the stored field directly; a field whose setter was never called
             * yields null.
             */
            public String getGid() {
                return gid;
            }

            public String getTitle() {
                return title;
            }

            public String getUserid() {
                return userid;
            }

            public String getShopid() {
                return shopid;
            }

            public String getType() {
                return type;
            }

            public String getField() {
                return field;
            }

            public String getCid() {
                return cid;
            }

            public String getCategory() {
                return category;
            }

            public String getLevel() {
                return level;
            }

            public String getFactory() {
                return factory;
            }

            public String getNumber() {
                return number;
            }

            public String getSource() {
                return source;
            }

            public String getShipping() {
                return shipping;
            }

            public String getMode() {
                return mode;
            }

            public String getSending() {
                return sending;
            }

            public String getPrice() {
                return price;
            }

            public String getSpec() {
                return spec;
            }

            public String getContent() {
                return content;
            }

            public String getImg() {
                return img;
            }

            public String getImages() {
                return images;
            }

            public String getSort() {
                return sort;
            }

            public String getTime() {
                return time;
            }

            public String getShopname() {
                return shopname;
            }

            public String getShow() {
                return show;
            }
        }
    }
}
