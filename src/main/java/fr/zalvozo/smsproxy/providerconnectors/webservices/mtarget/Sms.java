/*
 * Declares the remote operations of an SMS and MMS web service as a java.rmi.Remote interface, and
 * every method can fail with RemoteException. The methods fall into several groups: administration
 * calls that take only a key, lookups of operators and countries, message cancellation, and a
 * large family of send operations. The send variants differ only in their extra parameters. These
 * are the ByMMS forms, a Calendar for the Differed forms, an int dcs, an extended value given as a
 * Hashtable or as a String in the _S forms, and a trailing notification string. SmsProxy
 * implements it by forwarding each call to a stub obtained through SmsServiceLocator.
 */
package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

public interface Sms extends java.rmi.Remote {
    /**
     * Returns a Calendar from the remote side and takes no arguments at all, unlike the send and
     * cancel calls, which need a username and password.
     */
    public java.util.Calendar getDate() throws java.rmi.RemoteException;
    /**
     * clearCache, the reload methods and setDebugContext take a key string but no username or
     * password, and all except setDebugContext report through a ResultCommand.
     */
    public ResultCommand clearCache(String key) throws java.rmi.RemoteException;
    public String ping() throws java.rmi.RemoteException;
    /**
     * The only call with binary input: the bytes go as arg1 beside a file name, a text and two
     * colour strings, and the result comes back as a String rather than a ResultCommand.
     */
    public String createSimpleContentMMS(String filename, byte[] arg1, String text, String htmlbackgroundcolor, String htmltextcolor) throws java.rmi.RemoteException;
    /**
     * Returns a plain boolean instead of a ResultCommand, so callers get no result object from
     * this call.
     */
    public boolean setDebugContext(String key) throws java.rmi.RemoteException;
    public ResultCommand reloadThesaurus(String key) throws java.rmi.RemoteException;
    public ResultCommand reloadKeywords(String key) throws java.rmi.RemoteException;
    /**
     * Same shape as reloadKeywords plus an int shortcode id after the key.
     */
    public ResultCommand reloadKeywordsFromShortcode(String key, int shortcodeid) throws java.rmi.RemoteException;
    public ResultCommand reloadSynergieChargeGroup(String key) throws java.rmi.RemoteException;
    /**
     * getOperators returns the whole array, while getOperator and getOperatorByInternationNumber
     * below each return a single Operator, looked up by int id or by a number string.
     */
    public Operator[] getOperators() throws java.rmi.RemoteException;
    public Operator getOperator(int id) throws java.rmi.RemoteException;
    public Operator getOperatorByInternationNumber(String internationalnumber) throws java.rmi.RemoteException;
    public Country[] getCountries() throws java.rmi.RemoteException;
    /**
     * Cancels by a msgid string, using the same leading username and password pair that every send
     * call takes.
     */
    public ResultCommand cancelMessage(String username, String password, String msgid) throws java.rmi.RemoteException;
    /**
     * Unlike the other send calls, it returns a Recipient array rather than a ResultCommand. It
     * also takes no destination, origin or operator id parameters, only the recipients array.
     */
    public Recipient[] sendTextMultiRecipient(String username, String password, Recipient[] recipients, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    public ResultCommand sendTextMultiRecipientWithNotification(String username, String password, Recipient[] recipients, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException;
    /**
     * The Xml forms take the recipients as a single String instead of a Recipient array, and
     * return a ResultCommand.
     */
    public ResultCommand sendTextMultiRecipientXml(String username, String password, String recipients, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    public ResultCommand sendTextMultiRecipientXmlWithNotification(String username, String password, String recipients, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException;
    /**
     * Base single-recipient send. The positional order username, password, destination, origin,
     * operatorid, paycode, serviceid, msgtext repeats in every variant below. Destination and
     * origin are both Strings, and the three ints share a type, so a swapped pair still compiles.
     */
    public ResultCommand sendText(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    /**
     * Each ByMMS form takes exactly the same parameters as its text counterpart, and there is no
     * ByMMS form with dcs.
     */
    public ResultCommand sendTextByMMS(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    /**
     * Each WithNotification form is its base form with a notification String added as the last
     * parameter.
     */
    public ResultCommand sendTextWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException;
    /**
     * The WithDcs forms insert an int dcs between serviceid and msgtext.
     */
    public ResultCommand sendTextWithDcs(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext) throws java.rmi.RemoteException;
    public ResultCommand sendTextWithDcsWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String notification) throws java.rmi.RemoteException;
    /**
     * The Differed forms insert a Calendar timetosend between originatedaddress and operatorid,
     * moving the three int parameters one place to the right.
     */
    public ResultCommand sendTextDiffered(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSDiffered(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException;
    public ResultCommand sendTextDifferedWithNotification(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException;
    /**
     * The Extended forms add a Hashtable right after msgtext, and in the WithNotification forms it
     * still comes before the notification string.
     */
    public ResultCommand sendTextExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException;
    public ResultCommand sendTextWithDcsExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, Hashtable extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextWithDcsExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException;
    public ResultCommand sendTextDifferedExtended(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSDifferedExtended(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextDifferedExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException;
    /**
     * The eight _S forms mirror the eight Hashtable Extended forms one for one, but pass extended
     * as a String.
     */
    public ResultCommand sendTextExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended, String notification) throws java.rmi.RemoteException;
    public ResultCommand sendTextWithDcsExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextWithDcsExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String extended, String notification) throws java.rmi.RemoteException;
    public ResultCommand sendTextDifferedExtended_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException;
    public ResultCommand sendTextByMMSDifferedExtended_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException;
    /**
     * The widest variant has eleven parameters: the Calendar after the origin address, the
     * extended String after msgtext, and the notification last.
     */
    public ResultCommand sendTextDifferedExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended, String notification) throws java.rmi.RemoteException;
}
