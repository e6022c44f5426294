/* Stand-in for JPush (not served by any registry): only the members this app calls; no push service here, so nothing is registered or delivered. */
package cn.jpush.android.api;

/** Result of a tag, alias or mobile-number operation. */
public class JPushMessage {
    private String alias, checkTag, mobileNumber;
    private int errorCode, sequence;
    private boolean tagCheckStateResult;

    public String getAlias() { return alias; }
    public String getCheckTag() { return checkTag; }
    public boolean getTagCheckStateResult() { return tagCheckStateResult; }
    public String getMobileNumber() { return mobileNumber; }
    public int getErrorCode() { return errorCode; }
    public int getSequence() { return sequence; }
}
