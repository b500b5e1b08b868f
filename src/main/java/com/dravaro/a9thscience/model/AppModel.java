/*
 * Immutable holder for one app row, with every value set once in the constructor and read through
 * getters.
 */
package com.dravaro.a9thscience.model;

/**
 * One row of the Apps list: a logo resource, a name and a store link.
 */
public class AppModel {
    private final int appLogo;
    private final String appName;
    private final String appLink;

    public AppModel(int appLogo, String appName, String appLink) {
        this.appLogo = appLogo;
        this.appName = appName;
        this.appLink = appLink;
    }

    /**
     * The int field is boxed on return, so the result is never null.
     */
    public Integer getAppLogo() {
        return appLogo;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppLink() {
        return appLink;
    }
}
