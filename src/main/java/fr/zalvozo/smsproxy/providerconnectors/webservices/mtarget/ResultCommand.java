package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

/**
 * Result of an Sms operation: the result code (see ConstantsMTarget) and, for an accepted send,
 * the provider's ticket for the message.
 */
public class ResultCommand implements java.io.Serializable {
    private static final long serialVersionUID = 1L;

    private int resultcode;

    private String ticket;

    public int getResultcode() {
        return resultcode;
    }

    public void setResultcode(int resultcode) {
        this.resultcode = resultcode;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
