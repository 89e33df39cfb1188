/*
 * Holds a new shop's details as eight String fields with plain getters and setters; each starts
 * null and nothing is checked or converted. The eight names match eight fields of DataBean, but
 * the classes are unrelated types, so values must be copied field by field to move between them.
 */
package com.ralvonor.bean;

/**
 * Form of a new shop: the screen fills it in getData() and OpenShopBiz sends it.
 */
public class UserShopBean {

    private String token;
    /**
     * A single String, so one picture value per shop form.
     */
    private String img;
    private String title;
    private String name;
    private String city;
    private String address;
    private String info;
    private String operator;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
