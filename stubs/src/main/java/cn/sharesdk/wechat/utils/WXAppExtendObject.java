/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.wechat.utils;

/** App data carried by a WeChat message. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;
}
