/*
 * Part of the small working replacement of the Sobot web SDK (see SobotWebApi): how a page shows.
 */
package com.sobot.web.model;

public class SobotWebConfig {

    private boolean showNav;
    private boolean showBottomBar;
    private int navBgColor;
    private int navTextColor;
    private int bottomBarBgColor;
    private int bottomBarTextColor;

    public SobotWebConfig setShowNav(boolean showNav) {
        this.showNav = showNav;
        return this;
    }

    public SobotWebConfig setShowBottomBar(boolean showBottomBar) {
        this.showBottomBar = showBottomBar;
        return this;
    }

    public SobotWebConfig setNavBgColor(int navBgColor) {
        this.navBgColor = navBgColor;
        return this;
    }

    public SobotWebConfig setNavTextColor(int navTextColor) {
        this.navTextColor = navTextColor;
        return this;
    }

    public SobotWebConfig setBottomBarBgColor(int bottomBarBgColor) {
        this.bottomBarBgColor = bottomBarBgColor;
        return this;
    }

    public SobotWebConfig setBottomBarTextColor(int bottomBarTextColor) {
        this.bottomBarTextColor = bottomBarTextColor;
        return this;
    }

    public boolean isShowNav() {
        return showNav;
    }

    public boolean isShowBottomBar() {
        return showBottomBar;
    }

    public int getNavBgColor() {
        return navBgColor;
    }

    public int getNavTextColor() {
        return navTextColor;
    }

    public int getBottomBarBgColor() {
        return bottomBarBgColor;
    }

    public int getBottomBarTextColor() {
        return bottomBarTextColor;
    }
}
