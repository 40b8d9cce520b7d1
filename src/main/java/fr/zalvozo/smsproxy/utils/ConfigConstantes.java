/*
 * Key names for configuration properties: the HTTP proxy switch, host and port, the SMS sender and
 * a WSDL URL.
 */
package fr.zalvozo.smsproxy.utils;

public class ConfigConstantes {

    public static final String HTTP_PROXY_SET = "HTTP_PROXY_SET";
    public static final String HTTP_PROXY_HOST = "HTTP_PROXY_HOST";
    public static final String HTTP_PROXY_PORT = "HTTP_PROXY_PORT";
    public static final String SMS_SENDER = "SMS_SENDER";
    public static final String MTARGET_WSDL_URL = "MTARGET_WSDL_URL";

}
