/*
 * Holds one form as twenty-one String fields, each with a plain getter and setter and no other
 * logic. Every field starts as null and stays null until its setter is called, and nothing here
 * checks or converts a value, so a field a request does not need can simply be left unset. There
 * is only the default constructor and no equals or copying, so two forms built from the same input
 * are distinct objects.
 */
package com.ralvonor.bean;

/**
 * Form of a new or edited entry (a goods for sale, a post, a feedback): the screen fills it in
 * getData() and the biz sends the fields its request needs.
 */
public class AddneedBean {

    private String token;
    private String type;
    private String mode;
    private String category;
    private String factory;
    private String level;
    private String mark;
    private String sourcetype;
    private String nid;
    private String city;
    private String content;
    /**
     * Holds a single String, so several pictures can only travel in it once the caller has joined
     * them into one value.
     */
    private String img;
    private String sending;
    private String shipping;
    private String shopid;
    private String source;
    private String space;
    private String title;
    /**
     * Price and number are text, not numbers, so the form keeps exactly what was typed:
     * setPrice("12.50") stores "12.50", and any parsing or range check happens outside this class.
     */
    private String price;
    private String number;
    private String header;

    /**
     * Returns null until setToken has been called; the bean never fills it itself.
     */
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * type is a String here while DataBean keeps its type as an int, so the two forms do not share
     * one representation of it.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public void setSourcetype(String sourcetype) {
        this.sourcetype = sourcetype;
    }

    public String getNid() {
        return nid;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSending() {
        return sending;
    }

    public void setSending(String sending) {
        this.sending = sending;
    }

    public String getShipping() {
        return shipping;
    }

    public void setShipping(String shipping) {
        this.shipping = shipping;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
