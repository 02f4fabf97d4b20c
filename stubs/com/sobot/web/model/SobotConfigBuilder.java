/*
 * Part of the small working replacement of the Sobot web SDK (see SobotWebApi): the user's state.
 * is_vip starts as "0" and the user name is never handed out as null.
 */
package com.sobot.web.model;

import java.util.Map;

public class SobotConfigBuilder {

    private String partnerid;
    private String uname;
    private String is_vip = "0";
    private String vip_level = "";
    private Map<String, String> params;

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
