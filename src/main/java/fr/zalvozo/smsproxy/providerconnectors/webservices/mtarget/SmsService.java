/*
 * Declares the factory that hands out Sms ports, either at its own address or at a given URL.
 */
package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

public interface SmsService extends javax.xml.rpc.Service {
    public java.lang.String getSmsPortAddress();

    public Sms getSmsPort() throws javax.xml.rpc.ServiceException;

    public Sms getSmsPort(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
