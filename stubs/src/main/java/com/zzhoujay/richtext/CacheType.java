/* Stand-in for RichText 3.0.x (com.zzhoujay.richtext, not served by any registry): cache level (this stand-in keeps no cache). */
package com.zzhoujay.richtext;

public enum CacheType {
    none, layout, all
}
