/*
 * Carries one page of the shop's own goods: status and info outside, the list in ResultsBean, and
 * one ListBean per goods. ListBean implements Serializable and holds all twenty-one fields of the
 * sale form, so a row can be handed on as one object and used to fill the form again. Most fields
 * are Strings; type, look and sort are ints.
 */
package com.ralvonor.bean.user.shop;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the shop's own goods for upkeep, pinned ones (sort > 0) first; a row holds every field
 * of the sale form, so that it can be edited again.
 */
public class GoodsManageBean {

    private boolean status;
    private String info;
    /**
     * Null until set; check it and its list before reading rows.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * No serialVersionUID is declared, so Java derives one from the class shape; any field
             * change alters it, and a row written by the older shape fails to read back. Every
             * field is a String or an int, so the whole row serializes, and a new field whose type
             * is not Serializable would make writing it throw NotSerializableException.
             */
            private String gid;
            private String shopid;
            private String title;
            private String show;
            private String img;
            /**
             * images is held as one String, not a list, apart from img; nothing here splits it.
             */
            private String images;
            /**
             * price, and number below, are Strings, so any arithmetic or range check on them needs
             * parsing first and a plan for text that is not a number.
             */
            private String price;
            private String category;
            private String mode;
            /**
             * type is an int while mode, category and level beside it are Strings, so it is
             * compared as a number and reads 0 when never set.
             */
            private int type;
            private String field;
            private String factory;
            private String level;
            private String source;
            private String spec;
            private String number;
            private String shipping;
            private String sending;
            private String content;
            private int look;
            /**
             * Pinning follows the sign: a row with sort 3 counts as pinned, while one with sort 0,
             * also the value when none was given, does not, and a negative value likewise falls
             * outside sort > 0.
             */
            private int sort;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShow() {
                return show;
            }

            public void setShow(String show) {
                this.show = show;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCategory() {
                return category;
            }

            public void setCategory(String category) {
                this.category = category;
            }

            public String getMode() {
                return mode;
            }

            public void setMode(String mode) {
                this.mode = mode;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getField() {
                return field;
            }

            public void setField(String field) {
                this.field = field;
            }

            public String getFactory() {
                return factory;
            }

            public void setFactory(String factory) {
                this.factory = factory;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getShipping() {
                return shipping;
            }

            public void setShipping(String shipping) {
                this.shipping = shipping;
            }

            public String getSending() {
                return sending;
            }

            public void setSending(String sending) {
                this.sending = sending;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getLook() {
                return look;
            }

            public void setLook(int look) {
                this.look = look;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
