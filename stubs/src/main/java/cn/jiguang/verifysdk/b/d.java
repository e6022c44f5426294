/* Stand-in for JVerification one-tap login (not served by any registry): only the members this app calls; one-tap login is not available here, so it reports failure. */
package cn.jiguang.verifysdk.b;

/** Told when a custom view of the auth page is tapped. */
public interface d {
    void a(h triggerMsg);
}
