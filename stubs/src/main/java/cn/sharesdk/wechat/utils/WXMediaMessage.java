/* Stand-in for ShareSDK (not served by any registry): only the members this app calls; no share or sign-in client here, so share and authorize report onError through the listener, never success. */
package cn.sharesdk.wechat.utils;

/** A message WeChat hands to the app. */
public class WXMediaMessage {
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;
}
