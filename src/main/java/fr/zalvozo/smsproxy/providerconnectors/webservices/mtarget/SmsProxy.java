/*
 * Wraps the Sms web-service port so callers hold one object whose endpoint can be set at
 * construction or changed later. The stub comes from SmsServiceLocator.getSmsPort and is kept in
 * sms, while _endpoint mirrors the stub's endpoint address property. Every Sms method first
 * rebuilds the stub if sms is null. It then forwards its arguments unchanged and returns the
 * stub's result, so a RemoteException comes straight from the stub. The class has no
 * synchronization, so concurrent calls that find sms null may each run the lookup, and the last
 * assignment wins.
 */
package fr.zalvozo.smsproxy.providerconnectors.webservices.mtarget;

public class SmsProxy implements Sms {
  /**
   * Holds the endpoint address that is pushed onto the stub or read from it. A null value means
   * the locator's default address is used and then copied here during init.
   */
  private String _endpoint = null;
  /**
   * Holds the cached port stub. It stays null until a lookup returns one, and every forwarding
   * method checks it before use.
   */
  private Sms sms = null;
  
  /**
   * Keeps whatever address the locator's port carries; _initSmsProxy copies that address into
   * _endpoint.
   */
  public SmsProxy() {
    _initSmsProxy();
  }
  
  /**
   * Stores the address before init so that _initSmsProxy sees a non-null value and writes it onto
   * the stub instead of reading the default. Passing null here behaves like the no-argument
   * constructor.
   */
  public SmsProxy(String endpoint) {
    _endpoint = endpoint;
    _initSmsProxy();
  }
  
  /**
   * Builds a fresh SmsServiceLocator on each run and takes its port. For example, new SmsProxy(a)
   * sets the stub's endpoint property to a, while new SmsProxy() leaves the stub as built and
   * copies its address into _endpoint. In both cases getEndpoint then returns the address the stub
   * uses.
   */
  private void _initSmsProxy() {
    // A ServiceException is rethrown with its cause; sms stays null, so the next proxied call
    // repeats this lookup.
    try {
      // If the locator returns null, nothing else happens here, and both fields stay as they were.
      sms = (new SmsServiceLocator()).getSmsPort();
      if (sms != null) {
        // The cast assumes the port implements javax.xml.rpc.Stub; if it does not, a
        // ClassCastException escapes from the constructor or from the forwarding call.
        if (_endpoint != null)
          ((javax.xml.rpc.Stub)sms)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
        else
          _endpoint = (String)((javax.xml.rpc.Stub)sms)._getProperty("javax.xml.rpc.service.endpoint.address");
      }
      
    }
    catch (javax.xml.rpc.ServiceException serviceException) {
      // JAXRPCException is unchecked, so it leaves the constructors and the forwarding methods
      // even though they declare only RemoteException.
      throw new javax.xml.rpc.JAXRPCException(serviceException);
    }
  }
  
  /**
   * Returns the address last set or read. It is null if no address was given and the lookup
   * returned no stub.
   */
  public String getEndpoint() {
    return _endpoint;
  }
  
  /**
   * Updates the field first, so if no stub exists yet, the address is still applied when
   * _initSmsProxy next builds one. A null argument is passed to a live stub as is.
   */
  public void setEndpoint(String endpoint) {
    _endpoint = endpoint;
    if (sms != null)
      ((javax.xml.rpc.Stub)sms)._setProperty("javax.xml.rpc.service.endpoint.address", _endpoint);
    
  }
  
  /**
   * Returns the underlying stub and creates it if needed, so a failed creation throws. Setting
   * the endpoint on the returned stub directly bypasses _endpoint, and getEndpoint then reports
   * the old address.
   */
  public Sms getSms() {
    if (sms == null)
      _initSmsProxy();
    return sms;
  }
  
  /**
   * Every method below follows the same two steps: a lazy init, then a direct call whose result is
   * returned without change.
   */
  public java.util.Calendar getDate() throws java.rmi.RemoteException{
    // If the lookup throws, this line raises JAXRPCException and the remote call is never made.
    if (sms == null)
      _initSmsProxy();
    return sms.getDate();
  }
  
  /**
   * The key is forwarded exactly as given; the proxy does no caching or checking of its own.
   */
  public ResultCommand clearCache(String key) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.clearCache(key);
  }
  
  public String ping() throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.ping();
  }
  
  /**
   * The byte array is handed to the stub without being copied in this method.
   */
  public String createSimpleContentMMS(String filename, byte[] arg1, String text, String htmlbackgroundcolor, String htmltextcolor) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.createSimpleContentMMS(filename, arg1, text, htmlbackgroundcolor, htmltextcolor);
  }
  
  /**
   * The boolean result comes straight from the stub.
   */
  public boolean setDebugContext(String key) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.setDebugContext(key);
  }
  
  public ResultCommand reloadThesaurus(String key) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.reloadThesaurus(key);
  }
  
  public ResultCommand reloadKeywords(String key) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.reloadKeywords(key);
  }
  
  /**
   * shortcodeid is passed through unchanged, and the proxy adds no range check.
   */
  public ResultCommand reloadKeywordsFromShortcode(String key, int shortcodeid) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.reloadKeywordsFromShortcode(key, shortcodeid);
  }
  
  public ResultCommand reloadSynergieChargeGroup(String key) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.reloadSynergieChargeGroup(key);
  }
  
  /**
   * Returns the stub's array directly, so a null or empty result reaches the caller as is.
   */
  public Operator[] getOperators() throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.getOperators();
  }
  
  public Operator getOperator(int id) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.getOperator(id);
  }
  
  /**
   * The number string is forwarded without any formatting or trimming.
   */
  public Operator getOperatorByInternationNumber(String internationalnumber) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.getOperatorByInternationNumber(internationalnumber);
  }
  
  public Country[] getCountries() throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.getCountries();
  }
  
  /**
   * Credentials travel with each call, and the proxy keeps none of them between calls.
   */
  public ResultCommand cancelMessage(String username, String password, String msgid) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.cancelMessage(username, password, msgid);
  }
  
  /**
   * Returns the Recipient array from the stub rather than a ResultCommand, matching the interface.
   */
  public Recipient[] sendTextMultiRecipient(String username, String password, Recipient[] recipients, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextMultiRecipient(username, password, recipients, paycode, serviceid, msgtext);
  }
  
  public ResultCommand sendTextMultiRecipientWithNotification(String username, String password, Recipient[] recipients, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextMultiRecipientWithNotification(username, password, recipients, paycode, serviceid, msgtext, notification);
  }
  
  /**
   * Here recipients is a String and is forwarded without parsing.
   */
  public ResultCommand sendTextMultiRecipientXml(String username, String password, String recipients, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextMultiRecipientXml(username, password, recipients, paycode, serviceid, msgtext);
  }
  
  public ResultCommand sendTextMultiRecipientXmlWithNotification(String username, String password, String recipients, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextMultiRecipientXmlWithNotification(username, password, recipients, paycode, serviceid, msgtext, notification);
  }
  
  /**
   * All arguments are positional, so this call must keep destinationaddress before
   * originatedaddress, and operatorid, paycode and serviceid in that order, exactly as the
   * interface declares them.
   */
  public ResultCommand sendText(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendText(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext);
  }
  
  /**
   * The MMS forms use the same argument list as sendText, so only the method called on the stub
   * differs.
   */
  public ResultCommand sendTextByMMS(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMS(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext);
  }
  
  public ResultCommand sendTextWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithNotification(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, notification);
  }
  
  public ResultCommand sendTextByMMSWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSWithNotification(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, notification);
  }
  
  /**
   * dcs is forwarded in its interface position, between serviceid and msgtext.
   */
  public ResultCommand sendTextWithDcs(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcs(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext);
  }
  
  public ResultCommand sendTextWithDcsWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcsWithNotification(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext, notification);
  }
  
  /**
   * timetosend is passed through with no time-zone or range adjustment in the proxy.
   */
  public ResultCommand sendTextDiffered(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDiffered(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext);
  }
  
  public ResultCommand sendTextByMMSDiffered(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSDiffered(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext);
  }
  
  public ResultCommand sendTextDifferedWithNotification(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDifferedWithNotification(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, notification);
  }
  
  /**
   * The Hashtable is handed to the stub unchanged, and the proxy does not read or copy it.
   */
  public ResultCommand sendTextExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextExtended(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextByMMSExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSExtended(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextExtendedWithNotification(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended, notification);
  }
  
  public ResultCommand sendTextWithDcsExtended(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, Hashtable extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcsExtended(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext, extended);
  }
  
  public ResultCommand sendTextWithDcsExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcsExtendedWithNotification(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext, extended, notification);
  }
  
  public ResultCommand sendTextDifferedExtended(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDifferedExtended(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextByMMSDifferedExtended(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSDifferedExtended(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextDifferedExtendedWithNotification(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, Hashtable extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDifferedExtendedWithNotification(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended, notification);
  }
  
  /**
   * In the _S forms extended is a String, and it is forwarded in the same position as the
   * Hashtable in the forms above.
   */
  public ResultCommand sendTextExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextExtended_S(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextByMMSExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSExtended_S(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, String msgtext, String extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextExtendedWithNotification_S(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, msgtext, extended, notification);
  }
  
  public ResultCommand sendTextWithDcsExtended_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcsExtended_S(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext, extended);
  }
  
  public ResultCommand sendTextWithDcsExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, int operatorid, int paycode, int serviceid, int dcs, String msgtext, String extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextWithDcsExtendedWithNotification_S(username, password, destinationaddress, originatedaddress, operatorid, paycode, serviceid, dcs, msgtext, extended, notification);
  }
  
  public ResultCommand sendTextDifferedExtended_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDifferedExtended_S(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  public ResultCommand sendTextByMMSDifferedExtended_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextByMMSDifferedExtended_S(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended);
  }
  
  /**
   * The last forwarder follows the same pattern: if the stub is still null, it retries the lookup
   * before making the call.
   */
  public ResultCommand sendTextDifferedExtendedWithNotification_S(String username, String password, String destinationaddress, String originatedaddress, java.util.Calendar timetosend, int operatorid, int paycode, int serviceid, String msgtext, String extended, String notification) throws java.rmi.RemoteException{
    if (sms == null)
      _initSmsProxy();
    return sms.sendTextDifferedExtendedWithNotification_S(username, password, destinationaddress, originatedaddress, timetosend, operatorid, paycode, serviceid, msgtext, extended, notification);
  }
}
