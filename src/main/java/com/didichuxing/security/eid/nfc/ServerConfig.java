package com.didichuxing.security.eid.nfc;

/**
 * 存放服务端环境配置信息
 */
public class ServerConfig {

    /**
     * 服务基地址
     */
    public static String baseUrl = "https://security.example";

}
