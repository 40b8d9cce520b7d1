package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.encoding.TypeMapping;

import org.apache.axis.encoding.ser.BeanDeserializerFactory;
import org.apache.axis.encoding.ser.BeanSerializerFactory;

/**
 * Supplies the Sms ports as Axis dynamic proxies, which implement Sms and javax.xml.rpc.Stub.
 * No address is built in: SmsProxy is given the MTARGET_WSDL_URL setting as its endpoint.
 */
public class SmsServiceLocator extends org.apache.axis.client.Service implements SmsService {
    private static final long serialVersionUID = 1L;

    /** Namespace of the ResultCommand type in the SOAP answers. */
    public static final String NAMESPACE = "urn:SmsService";

    public SmsServiceLocator() {
        // an answer typed ResultCommand is read back as a ResultCommand bean
        QName resultCommand = new QName(NAMESPACE, "ResultCommand");
        TypeMapping typeMapping = getTypeMappingRegistry().getDefaultTypeMapping();
        typeMapping.register(ResultCommand.class, resultCommand,
                new BeanSerializerFactory(ResultCommand.class, resultCommand),
                new BeanDeserializerFactory(ResultCommand.class, resultCommand));
    }

    public String getSmsPortAddress() {
        return null;
    }

    public Sms getSmsPort() throws ServiceException {
        return (Sms) getPort(getSmsPortAddress(), Sms.class);
    }

    public Sms getSmsPort(java.net.URL portAddress) throws ServiceException {
        return (Sms) getPort(portAddress.toString(), Sms.class);
    }
}
